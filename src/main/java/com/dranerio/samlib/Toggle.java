package com.dranerio.samlib;

/**
 * Holds an int value; {@link #ONE} and {@link #ZERO} are the predefined instances.
 */
public final class Toggle {

  public static final Toggle ONE = new Toggle(1);
  public static final Toggle ZERO = new Toggle(0);

  public int value;

  /**
   * @param value The int value to hold
   */
  public Toggle(int value) {
    this.value = value;
  }

}
