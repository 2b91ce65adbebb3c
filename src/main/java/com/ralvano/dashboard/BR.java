/*
 * Ids for bindable names that are passed to binding setters; _all (0) stands for every property.
 */
package com.ralvano.dashboard;

public class BR {
  public static final int _all = 0;

  public static final int adapterPosition = 1;

  public static final int item = 2;

  public static final int loginViewModel = 3;

  public static final int viewModel = 4;

  public static final int viewmodel = 5;
}
