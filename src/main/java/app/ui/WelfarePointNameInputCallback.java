/*
 * Completion callback for the welfare point card name input screen. On completion it calls the
 * activity's static requestUpgrade through a code-keyed dispatcher, and any other code reaching
 * the dispatcher does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

public final class WelfarePointNameInputCallback
implements CompletionCallback {

    public final WelfarePointCardInputNameActivity activity;

    public WelfarePointNameInputCallback(WelfarePointCardInputNameActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 6492: {
                WelfarePointCardInputNameActivity.requestUpgrade(this.activity);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onComplete() {
        handleEvent(661512);
    }

    @Override
    public Object dispatch(int what, Object... args) {
        return handleEvent(what, args);
    }
}
