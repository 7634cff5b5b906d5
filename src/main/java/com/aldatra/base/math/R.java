package com.aldatra.base.math;

public final class R {}
