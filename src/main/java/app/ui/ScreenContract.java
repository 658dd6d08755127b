/*
 * Contract for a screen that exposes its AuthHeader presenter along with the integer-coded
 * dispatch inherited from CallbackTask.
 */
package app.ui;

public interface ScreenContract extends CallbackTask {
    AuthHeader getPresenter();

    @Override
    Object dispatch(int i, Object... objArr);
}
