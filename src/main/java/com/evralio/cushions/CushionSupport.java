package com.evralio.cushions;

import net.minecraft.util.StringRepresentable;

/**
 * What a cushion rests on, with the vertical pixel offsets of the cushion's
 * bottom and top.
 */
public enum CushionSupport implements StringRepresentable {
    TOP("top", 0, 4),
    HALF("half", -8, -4),
    BED("bed", -7, -3),
    STACK("stack", -12, -8);

    private final String name;
    /** Offset of the cushion's bottom, in pixels. */
    public final int bottomPixels;
    /** Offset of the cushion's top, in pixels. */
    public final int topPixels;

    CushionSupport(String name, int bottomPixels, int topPixels) {
        this.name = name;
        this.bottomPixels = bottomPixels;
        this.topPixels = topPixels;
    }

    @Override
    public String m_7912_() {
        return name;
    }
}
