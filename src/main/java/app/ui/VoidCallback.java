/*
 * Callback with a single no-argument completion hook plus a selector-based dispatch entry.
 */
package app.ui;

public interface VoidCallback {
  void onCompleted();

  Object dispatch(int selector, Object... args);
}
