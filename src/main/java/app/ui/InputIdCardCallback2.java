/*
 * Adapts a completion callback so that completion hides the keyboard of the held ID-card input
 * activity. onComplete passes a fixed seed to handle, which reduces it modulo a key-derived
 * divisor; only remainder 6492 hides the keyboard, and any other remainder does nothing and
 * returns null.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class InputIdCardCallback2 implements Callback3 {

    public final PaycoPointCardInputIdCardActivity activity;

    private Object handle(final int seed, final Object... args) {

        switch (seed % (0x586c8949 ^ DispatchKey.get())) {
            case 6492:
                this.activity.hideKeyboard();
                return null;
            default:
                return null;
        }
    }

    public InputIdCardCallback2(final PaycoPointCardInputIdCardActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onComplete() {
        this.handle(819202);
    }

    @Override
    public Object dispatch(final int i, final Object... args) {
        return this.handle(i, args);
    }
}
