/*
 * Plays a fixed scene through the mod in an in-memory level and prints what each right-click
 * leaves behind. After ModLoader.load, three stone blocks are laid along x at y 0, and the spots
 * above them are clicked with cushions, a torch and an empty hand. The static level and player are
 * shared by all steps, so each click sees the blocks, riding and drops left by earlier steps.
 */
import static net.minecraft.world.InteractionHand.MAIN_HAND;

import com.evralio.cushions.*;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class CushionsExample {
    static final Level level = new Level(false);
    static final Player player = new Player(level);

    public static void main(String[] args) {
        ModLoader.load();
        for (int x = 0; x < 3; x++)
            level.m_7731_(new BlockPos(x, 0, 0), Blocks.STONE.m_49966_(), 3);
        BlockPos red = new BlockPos(0, 1, 0), white = new BlockPos(1, 1, 0), green = new BlockPos(2, 1, 0);
        // The clicked stone is not air, so the placement context moves one block along the hit's
        // UP face, which lands the cushion at red.
        click("Red cushion placed on stone", cushion(DyeColor.RED), red.m_7495_(), red);
        click("Red cushion used on it", cushion(DyeColor.RED), red, red);
        click("Blue cushion used on it", cushion(DyeColor.BLUE), red, red);
        click("Empty hand used on it", null, red, red);
        // The player is dismounted directly, then one tick runs so that block entity and entity
        // tickers can react before the state is printed.
        player.stopRiding();
        level.tick();
        show("Got up, one tick later", red);
        click("White cushion placed on stone", cushion(DyeColor.WHITE), white.m_7495_(), white);
        click("Torch used on it", Blocks.TORCH, white, white);
        click("Empty hand used on it", null, white, white);
        click("Green cushion placed on stone", cushion(DyeColor.GREEN), green.m_7495_(), green);
        // Flag 3 makes the stone's removal send a neighbour change and a shape update to the
        // cushion above before it is shown.
        level.m_7731_(green.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
        show("Stone under it taken away", green);
    }

    static ItemLike cushion(DyeColor color) { return ModItems.CUSHION_ITEMS.get(color).get(); }

    static void click(String step, ItemLike item, BlockPos clicked, BlockPos shown) {
        // Each click replaces the main-hand stack, so a stack that shrank in an earlier step never
        // carries over to the next one.
        player.setItemInHand(MAIN_HAND, item == null ? ItemStack.EMPTY : new ItemStack(item));
        // Aims at the top centre of clicked, with z fixed at 0.5 because every block here sits at
        // z 0.
        level.useItemOn(player, MAIN_HAND, new BlockHitResult(new Vec3(clicked.x() + 0.5, clicked.y() + 1, 0.5), Direction.UP, clicked));
        show(step, shown);
    }

    static void show(String step, BlockPos pos) {
        BlockState state = level.m_8055_(pos);
        StringBuilder text = new StringBuilder(step + ": " + ForgeRegistries.BLOCKS.getKey(state.m_60734_()));
        state.values().forEach((property, value) -> text.append(", ").append(property.getName()).append(' ').append(value));
        if (level.m_7702_(pos) instanceof CushionBlockEntity pad)
            text.append(", decoration ").append(ForgeRegistries.BLOCKS.getKey(pad.getDecoration().m_60734_()));
        if (level.m_7702_(pos) instanceof CushionStackBlockEntity stack)
            text.append(", colours ").append(stack.getColors());
        // Seated means the player has a vehicle. Drops lists the item entities within 9 blocks of
        // the origin on each axis, which covers all three spots.
        System.out.println(text + "\n  seated " + player.m_20159_() + ", drops " + level.m_45976_(ItemEntity.class,
                new AABB(-9, -9, -9, 9, 9, 9)).stream().map(e -> ForgeRegistries.ITEMS.getKey(e.getItem().m_41720_())).toList());
    }
}
