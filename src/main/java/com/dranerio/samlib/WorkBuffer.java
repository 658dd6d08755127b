package com.dranerio.samlib;

/**
 * A working buffer of 32 ints.
 */
public final class WorkBuffer {
  public int[] words = new int[8*4];

  public final void clear() {
    for (int i = 0; i < words.length; i++) {
      words[i] = 0;
    }
  }
}
