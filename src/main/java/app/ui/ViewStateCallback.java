/*
 * Callback contract for bounds checks, selection and range changes, plus a generic opcode dispatch
 * entry.
 */
package app.ui;

public interface ViewStateCallback {
  boolean isWithinBounds(int start, int end);

  void onSelect(int position);

  void onRangeChanged(int start, int count);

  Object dispatch(int opc, Object... params);
}
