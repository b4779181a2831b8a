/*
 * Assigns each bindable variable name an integer id, counting from zero.
 */
package com.selvera.ideabag2;

public class BR {
  public static final int _all = 0;

  public static final int category = 1;

  public static final int comment = 2;

  public static final int idea = 3;

  public static final int note = 4;

  public static final int viewmodel = 5;
}
