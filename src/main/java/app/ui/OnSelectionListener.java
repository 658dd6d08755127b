/*
 * Listener that receives a selected key and value, and also offers a generic dispatch entry point.
 */
package app.ui;

public interface OnSelectionListener {
  void onSelected(int key, int value);

  Object dispatch(int opcode, Object... args);
}
