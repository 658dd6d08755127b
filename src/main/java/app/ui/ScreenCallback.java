/*
 * Callback contract with an int change notification and generic action dispatch.
 */
package app.ui;

public interface ScreenCallback {
   void notifyChanged(int value);


   Object dispatch(int actionId, Object... params);
}
