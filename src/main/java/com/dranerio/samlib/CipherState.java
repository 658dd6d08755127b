/*
 * Groups public mutable fields: a 32-int work buffer, three four-int arrays, and int count, index
 * and flags.
 */
package com.dranerio.samlib;

/**
 * State holder for cipher operations.
 */
public final class CipherState {
  public WorkBuffer buffer = new WorkBuffer();
  public int count = 0;
  public int[] chain = new int[4];
  public int[] register = new int[4];
  public int index = 0;
  public int[] output = new int[4];
  public int flags = 0;
}
