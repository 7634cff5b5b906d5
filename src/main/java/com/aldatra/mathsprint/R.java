package com.aldatra.mathsprint;

/** @noinspection all*/
public final class R {

    /** @noinspection all*/
    public static final class animator {
    }

    /** @noinspection all*/
    public static final class anim {
    }

    /** @noinspection all*/
    public static final class xml {
    }

    /** @noinspection all*/
    public static final class plurals {
    }

    /** @noinspection all*/
    public static final class style {
    }

    /** @noinspection all*/
    public static final class string {
    }

    /** @noinspection all*/
    public static final class raw {
    }

    /** @noinspection all*/
    public static final class layout {
    }

    /** @noinspection all*/
    public static final class integer {
    }

    /** @noinspection all*/
    public static final class drawable {
    }

    /** @noinspection all*/
    public static final class interpolator {
    }

    /** @noinspection all*/
    public static final class id {
    }

    /** @noinspection all*/
    public static final class font {
    }

    /** @noinspection all*/
    public static final class dimen {
    }

    /** @noinspection all*/
    public static final class color {
    }

    /** @noinspection all*/
    public static final class bool {
    }

    /** @noinspection all*/
    public static final class attr {
    }

    /** @noinspection all*/
    public static final class styleable {
    }
}
