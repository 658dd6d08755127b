/*
 * Callback for swipe start, end and reset, plus a generic entry point that takes a token.
 */
package app.ui;

public interface TouchSwipeCallback {
    public abstract void onSwipeEnd();

    public abstract void onSwipeReset();

    public abstract void onSwipeStart();

    Object invokeDispatch(int i, Object... objArr);
}
