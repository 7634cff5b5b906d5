package de.dralelia.multiplication.table;

/**
 * Ids of the variables the data-binding layouts declare; _all stands for every one.
 */
public class BR {
  public static final int _all = 0;

  public static final int avatarsViewModel = 1;

  public static final int item = 2;

  public static final int model = 3;

  public static final int presenter = 4;

  public static final int viewModel = 5;
}
