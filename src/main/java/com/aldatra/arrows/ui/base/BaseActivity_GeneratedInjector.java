package com.aldatra.arrows.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for BaseActivity, with no injection methods of its own.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface BaseActivity_GeneratedInjector {
}
