package com.aldatra.blockpuzzle;

public final class BuildConfig {}
