package com.aldatra.base.math.v2;

public final class R {}
