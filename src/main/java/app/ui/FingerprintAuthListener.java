/*
 * A FailCallback that ignores completion and failure and returns null from dispatch for any id.
 */
package app.ui;

public class FingerprintAuthListener implements FailCallback {
    @Override
    public void onComplete() {
    }

    @Override
    public void onFail() {
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}
