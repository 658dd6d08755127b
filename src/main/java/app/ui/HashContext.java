/*
 * Mutable work state made of four-int arrays, a SlotTable block and counters. The constructor
 * zeroes every one of them explicitly, including each entry of dataBlock.slots.
 */
package app.ui;

public final class HashContext {
  public int[] chainState = new int[4];
  public SlotTable dataBlock = new SlotTable();
  public int[] countBits = new int[4];
  public int length;
  public int[] resultBuffer = new int[4];
  public int position = 0;
  public int offset;

  public HashContext() {
    chainState[0] = 0;
    chainState[1] = 0;
    chainState[2] = 0;
    chainState[3] = 0;
    // Loops over the table's own length, so it works for any slot count.
    for (int i = 0; i < dataBlock.slots.length; i++) {
      dataBlock.slots[i] = 0;
    }
    countBits[0] = 0;
    countBits[1] = 0;
    countBits[2] = 0;
    countBits[3] = 0;
    length = 0;
    resultBuffer[0] = 0;
    resultBuffer[1] = 0;
    resultBuffer[2] = 0;
    resultBuffer[3] = 0;
    offset = 0;
  }
}
