package com.aldatra.courses;

/**
 * Ids of the variables the courses' data-binding layouts declare (the app's ids, and
 * courseViewModel); _all stands for every one.
 */
public class BR {
  public static final int _all = 0;

  public static final int item = 2;

  public static final int viewModel = 5;

  public static final int courseViewModel = 6;
}
