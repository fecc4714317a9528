/*
 * Drives the cushion blocks through a Level and a Player much as play would: placement support,
 * layering into a stack, sitting, small decorations, shapes, reactions to the block below, falls,
 * plant support and item round trips. JUnit makes a fresh instance for each test, so each one
 * starts from a new level whose constructor lays stone at x 0 to 4 on y 0. Helpers either set
 * states directly with flag 3 or send a main-hand click to a top face, and drops collects and then
 * removes item entities so that later checks see only new drops.
 */
package com.evralio.cushions;

import static com.evralio.cushions.CushionBlock.*;
import static com.evralio.cushions.CushionSupport.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.item.DyeColor.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.block.state.properties.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;
import net.minecraftforge.fml.ModLoader;

class CushionJobsTest {
    private static final BlockPos FLOOR = new BlockPos(0, 0, 0), PAD = FLOOR.m_7494_();
    private final Level level = new Level(false);
    private final Player player = new Player(level);

    CushionJobsTest() {
        ModLoader.load();
        for (int x = 0; x < 5; x++)
            level.m_7731_(at(x, 0), Blocks.STONE.m_49966_(), 3);
    }

    private static BlockPos at(int x, int y) { return new BlockPos(x, y, 0); }
    private static Block cushion(DyeColor color) { return ModBlocks.CUSHIONS.get(color).get(); }
    private BlockState state(BlockPos pos) { return level.m_8055_(pos); }
    private CushionSupport support(BlockPos pos) { return state(pos).m_61143_(SUPPORT); }
    private CushionBlockEntity pad(BlockPos pos) { return (CushionBlockEntity) level.m_7702_(pos); }
    private List<SeatEntity> seats() { return level.m_45976_(SeatEntity.class, new AABB(0, 0, 0, 5, 5, 1)); }

    /**
     * The hit point is the column centre at height pos.y + hitY. So hitY 1 lands on the top face
     * and a fraction aims inside the block: 0.53 on at(1, 1) gives y 1.53.
     */
    private BlockHitResult top(BlockPos pos, double hitY) {
        return new BlockHitResult(new Vec3(pos.x() + 0.5, pos.y() + hitY, 0.5), Direction.UP, pos);
    }

    /**
     * The caller's stack goes into the hand as is, so its count afterwards shows how many items
     * the click used.
     */
    private InteractionResult click(Player who, ItemStack held, BlockPos pos, double hitY) {
        who.setItemInHand(MAIN_HAND, held);
        return level.useItemOn(who, MAIN_HAND, top(pos, hitY));
    }

    private InteractionResult click(ItemStack held, BlockPos pos) { return click(player, held, pos, 1); }

    private void pad(BlockPos pos, CushionSupport support, int layers) {
        level.m_7731_(pos, cushion(RED).m_49966_().m_61124_(SUPPORT, support).m_61124_(LAYERS, layers), 3);
    }

    private void stack(BlockPos pos, int count) {
        level.m_7731_(pos, ModBlocks.CUSHION_STACK.get().m_49966_().m_61124_(CushionStackBlock.COUNT, count), 3);
    }

    /**
     * Removing the collected entities means a second call on the same cell, or a later loop pass,
     * returns only items dropped since.
     */
    private List<Item> drops(BlockPos pos) {
        List<ItemEntity> items = level.m_45976_(ItemEntity.class, new AABB(pos.x(), pos.y(), 0, pos.x() + 1, pos.y() + 1, 1));
        items.forEach(Entity::m_146870_);
        return items.stream().map(e -> e.getItem().m_41720_()).toList();
    }

    /**
     * Six cushions go down from a stack of nine. They are placed on stone, on a wool slab, against
     * the floor at hit height 0.70, and three times while sneaking onto existing pads, so the
     * clicks build upward instead of adding layers or sitting.
     */
    @Test
    void placingACushionTakesItsSupportFromWhatItIsPlacedOn() {
        ItemStack reds = new ItemStack(cushion(RED), 9);
        click(reds, FLOOR);
        level.m_7731_(at(1, 1), ModBlocks.WOOL_SLABS.get(RED).get().m_49966_(), 3);
        // The slab at at(1, 1) is hit at height 0.53, so the new cushion lands in at(1, 2).
        click(player, reds, at(1, 1), 0.53);
        click(player, reds, at(2, 0), 0.70);
        pad(at(3, 1), TOP, 4);
        pad(at(4, 1), TOP, 1);
        pad(at(4, 1)).setDecoration(Blocks.TORCH.m_49966_());
        player.setShiftKeyDown(true);
        for (int x : new int[] { 0, 3, 4 })
            click(reds, at(x, 1));
        // Expected supports: TOP on stone, HALF on the slab, BED from the 0.70 hit, STACK over the
        // one-layer PAD, and TOP over both the four-layer pad and the decorated pad.
        assertEquals(List.of(TOP, HALF, BED, STACK, TOP, TOP), List.of(support(PAD), support(at(1, 2)),
                support(at(2, 1)), support(at(0, 2)), support(at(3, 2)), support(at(4, 2))));
        assertEquals(PASS, level.useItemOn(player, MAIN_HAND, new BlockHitResult(new Vec3(0.5, 0.5, 0), Direction.NORTH, FLOOR)));
        // Six placements leave 9 − 6 = 3, so the north-side hit used nothing.
        assertEquals(3, reds.getCount());
    }

    /**
     * A red pad grows by layers, then becomes a stack that records one colour per cushion, keeps
     * them through a save and drops them in order.
     */
    @Test
    void cushionsAddLayersThenMakeAStackThatKeepsItsColours() {
        pad(PAD, TOP, 1);
        ItemStack reds = new ItemStack(cushion(RED), 2);
        assertEquals(CONSUME, click(reds, PAD));
        assertEquals(List.of(2, 1), List.of(state(PAD).m_61143_(LAYERS), reds.getCount()));
        click(new ItemStack(cushion(BLUE)), PAD);
        // With f_35937_ set, the green clicks below do not use up the single green.
        player.m_150110_().f_35937_ = true;
        ItemStack greens = new ItemStack(cushion(GREEN));
        click(greens, PAD);
        click(greens, PAD);
        // COUNT 4 matches the four colours checked next: the pad's two reds, the blue and one
        // green. So only one of the two green clicks added a cushion.
        assertEquals(List.of(4, 1), List.of(state(PAD).m_61143_(CushionStackBlock.COUNT), greens.getCount()));
        // A new block entity loaded through m_142466_ from the placed one's m_187482_ tag must
        // report the same colours in placement order.
        CushionStackBlockEntity loaded = new CushionStackBlockEntity(PAD, state(PAD));
        loaded.m_142466_(level.m_7702_(PAD).m_187482_());
        assertEquals(List.of(RED, RED, BLUE, GREEN), loaded.getColors());
        level.m_46961_(PAD, true);
        assertEquals(loaded.getColors().stream().map(c -> cushion(c).asItem()).toList(), drops(PAD));
    }

    @Test
    void anEmptyHandSitsOnAPadOrStackUntilThePlayerGetsOffOrItBreaks() {
        pad(PAD, TOP, 2);
        stack(at(1, 1), 3);
        player.setShiftKeyDown(true);
        assertEquals(PASS, click(ItemStack.EMPTY, PAD));
        player.setShiftKeyDown(false);
        assertEquals(CONSUME, click(ItemStack.EMPTY, PAD));
        SeatEntity seat = seats().get(0);
        assertEquals(List.of(player), seat.m_20197_());
        assertEquals(PASS, click(new Player(level), ItemStack.EMPTY, PAD, 1));
        assertEquals(PASS, click(ItemStack.EMPTY, at(1, 1)));
        // After getting off and one tick, the seat is gone and the player stands 0.6 above where
        // the seat was.
        player.stopRiding();
        level.tick();
        assertEquals(List.of(), seats());
        assertEquals(seat.m_20186_() + 0.6, player.m_20186_(), 1e-9);
        click(ItemStack.EMPTY, at(1, 1));
        // Seat height is the top less 0.33. Two layers reach 8/16, giving 1 + 0.5 − 0.33 = 1.17,
        // and a three-cushion stack reaches 12/16, giving 1.42. Here seat still refers to the
        // removed first seat.
        assertEquals(List.of(1 + 8 / 16.0 - 0.33, 1 + 12 / 16.0 - 0.33), List.of(seat.m_20186_(), seats().get(0).m_20186_()));
        level.m_46961_(at(1, 1), false);
        level.tick();
        assertEquals(List.of(), seats());
        assertFalse(player.m_20159_());
    }

    /**
     * A torch becomes the pad's decoration and raises its light to 14. An empty hand takes the
     * torch back into the inventory or, when the inventory is full, drops it on the ground.
     */
    @Test
    void aSmallBlockRestsOnAPadAndLightsItUntilTakenBack() {
        pad(PAD, TOP, 1);
        ItemStack torches = new ItemStack(Blocks.TORCH, 2);
        assertEquals(CONSUME, click(torches, PAD));
        assertEquals(List.of(Blocks.TORCH.m_49966_(), 14, 1), List.of(pad(PAD).getDecoration(), state(PAD).m_60791_(), torches.getCount()));
        click(ItemStack.EMPTY, PAD);
        assertEquals(List.of(true, 0), List.of(pad(PAD).getDecoration().m_60795_(), state(PAD).m_60791_()));
        assertEquals(Blocks.TORCH.asItem(), player.inventory.get(0).m_41720_());
        click(torches, PAD);
        while (player.m_36356_(new ItemStack(Blocks.STONE)));
        click(ItemStack.EMPTY, PAD);
        assertEquals(List.of(Blocks.TORCH.asItem()), drops(PAD.m_7494_()));
        click(new ItemStack(Blocks.TORCH), PAD);
        level.m_46961_(PAD, true);
        assertEquals(List.of(cushion(RED).asItem(), Blocks.TORCH.asItem()), drops(PAD));
    }

    /**
     * Items that are not small decorations get PASS from the cushion's m_6227_. A lever is kept
     * with its face set to FLOOR and comes back unchanged from both a save and the update packet.
     */
    @Test
    void otherBlocksPassAndAnAttachedOneRestsOnTheFloorAsSavedAndSent() {
        pad(PAD, TOP, 4);
        for (ItemStack held : List.of(new ItemStack(Blocks.STONE), new ItemStack(cushion(BLUE)),
                new ItemStack(new BlockItem(ModBlocks.CUSHION_STACK.get(), new Item.Properties())),
                new ItemStack(Blocks.OAK_DOOR), new ItemStack(Blocks.RED_BED))) {
            player.setItemInHand(MAIN_HAND, held);
            assertEquals(PASS, cushion(RED).m_6227_(state(PAD), level, PAD, player, MAIN_HAND, top(PAD, 1)));
        }
        click(new ItemStack(Blocks.LEVER), PAD);
        BlockState lever = pad(PAD).getDecoration();
        assertEquals(AttachFace.FLOOR, lever.m_61143_(BlockStateProperties.f_61376_));
        CushionBlockEntity loaded = new CushionBlockEntity(PAD, state(PAD));
        loaded.m_142466_(pad(PAD).m_187482_());
        // The level built with true receives the same state, then reads the tag of the packet from
        // m_58483_.
        Level client = new Level(true);
        client.m_7731_(PAD, state(PAD), 3);
        ((CushionBlockEntity) client.m_7702_(PAD)).m_142466_(((ClientboundBlockEntityDataPacket) pad(PAD).m_58483_()).tag());
        assertEquals(List.of(lever, lever), List.of(loaded.getDecoration(), ((CushionBlockEntity) client.m_7702_(PAD)).getDecoration()));
    }

    /**
     * A three-layer TOP pad is 3 × 0.25 = 0.75 tall. A one-layer HALF pad sits half a block lower,
     * from −0.5 to −0.25, and its torch adds a box from 0.375 to 0.625 across, rising to 0.125. A
     * two-cushion stack is 0.5 tall.
     */
    @Test
    void shapesFollowSupportLayersAndDecoration() {
        pad(PAD, TOP, 3);
        pad(at(1, 1), HALF, 1);
        click(new ItemStack(Blocks.TORCH), at(1, 1));
        stack(at(2, 1), 2);
        assertEquals(List.of(new AABB(0, 0, 0, 1, 0.75, 1)), shape(PAD));
        assertEquals(List.of(new AABB(0, -0.5, 0, 1, -0.25, 1), new AABB(0.375, -0.5, 0.375, 0.625, 0.125, 0.625)), shape(at(1, 1)));
        assertEquals(List.of(new AABB(0, 0, 0, 1, 0.5, 1)), shape(at(2, 1)));
    }

    private List<AABB> shape(BlockPos pos) { return state(pos).m_60651_(level, pos, CollisionContext.empty()).toAabbs(); }

    /**
     * A pad and a stack each drop their own item once the block below becomes f_50016_. A HALF pad
     * turns TOP when its slab becomes stone. After a tick, raised pads settle to match what lies
     * below.
     */
    @Test
    void padsWithoutSupportBreakAndRaisedOnesSettleWhenTheBlockBelowChanges() {
        stack(at(1, 1), 1);
        ((CushionStackBlockEntity) level.m_7702_(at(1, 1))).setColors(List.of(BLUE));
        pad(at(2, 1), TOP, 1);
        level.m_7731_(at(1, 0), Blocks.f_50016_.m_49966_(), 3);
        level.m_7731_(at(2, 0), Blocks.f_50016_.m_49966_(), 3);
        assertEquals(List.of(cushion(BLUE).asItem(), cushion(RED).asItem()), List.of(drops(at(1, 1)).get(0), drops(at(2, 1)).get(0)));
        level.m_7731_(PAD, ModBlocks.WOOL_SLABS.get(RED).get().m_49966_(), 3);
        pad(at(0, 2), HALF, 1);
        level.m_7731_(PAD, Blocks.STONE.m_49966_(), 3);
        assertEquals(TOP, support(at(0, 2)));
        level.m_7731_(at(2, 0), Blocks.STONE.m_49966_(), 3);
        pad(at(2, 1), TOP, 2);
        pad(at(2, 2), STACK, 1);
        pad(at(3, 1), TOP, 1);
        pad(at(3, 2), STACK, 1);
        pad(at(4, 1), BED, 1);
        level.m_7731_(at(1, 1), cushion(RED).m_49966_(), 2);
        level.tick();
        // The STACK over two layers becomes TOP, the STACK over one layer stays STACK, and the BED
        // pad on bare stone becomes TOP. Meanwhile the cushion set at at(1, 1) with flag 2 breaks
        // for lack of support.
        assertEquals(List.of(TOP, STACK, TOP), List.of(support(at(2, 2)), support(at(3, 2)), support(at(4, 1))));
        assertEquals(List.of(cushion(RED).asItem()), drops(at(1, 1)));
        assertNull(((EntityBlock) cushion(RED)).m_142354_(new Level(true), state(PAD), ModBlockEntities.CUSHION.get()));
    }

    /**
     * Health goes from 20 to 13. The seven points match LivingEntity's ceil((10 − 3) × 1) for a
     * single full-rate fall, the one on stone, so the pad and the stack add none.
     */
    @Test
    void fallsOnPadsAndStacksDoNoDamage() {
        pad(PAD, TOP, 1);
        stack(at(1, 1), 1);
        for (BlockPos pos : List.of(PAD, at(1, 1), FLOOR))
            state(pos).m_60734_().m_142072_(level, state(pos), pos, player, 10);
        assertEquals(13, player.getHealth());
    }

    @Test
    void padsAndStacksSustainPlantsOnTheirTopFaceOnly() {
        for (Block block : List.of(cushion(RED), ModBlocks.CUSHION_STACK.get()))
            for (Direction face : Direction.values())
                assertEquals(face == Direction.UP, block.canSustainPlant(block.m_49966_(), level, PAD, face, null));
    }

    /**
     * Every wool slab, wool stair and cushion item placed on FLOOR must produce its own block at
     * PAD. Broken with drops, that block must give back exactly that item.
     */
    @Test
    void eachBlockItemPlacesItsBlockThatDropsTheItemWhenBroken() {
        for (var items : List.of(ModItems.WOOL_SLAB_ITEMS, ModItems.WOOL_STAIR_ITEMS, ModItems.CUSHION_ITEMS))
            for (var item : items.values()) {
                click(new ItemStack(item.get()), FLOOR);
                assertEquals(((BlockItem) item.get()).m_40614_(), state(PAD).m_60734_());
                level.m_46961_(PAD, true);
                assertEquals(List.of(item.get()), drops(PAD));
            }
    }
}
