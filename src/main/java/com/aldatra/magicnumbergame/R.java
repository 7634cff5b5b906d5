package com.aldatra.magicnumbergame;

public final class R {
    public static final class anim {}

    public static final class animator {}

    public static final class attr {}

    public static final class bool {}

    public static final class color {}

    public static final class dimen {}

    public static final class drawable {}

    public static final class font {}

    public static final class id {}

    public static final class integer {}

    public static final class interpolator {}

    public static final class layout {}

    public static final class plurals {}

    public static final class string {}

    public static final class style {}

    public static final class styleable {
        public static final int[] MagicView = {2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759,
                2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767,
                2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774};
    }

    public static final class xml {}
}
