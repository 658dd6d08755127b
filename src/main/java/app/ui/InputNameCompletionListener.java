/*
 * Callback3 implementation that, once input is complete, passes the activity it holds to the name
 * input activity's static requestUpgrade. dispatchCode runs onComplete only for remainder 6492 and
 * otherwise returns null.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.upgrade.input.name.WelfarePointCardInputNameActivity;

public final class InputNameCompletionListener implements Callback3 {
    public final WelfarePointCardInputNameActivity activity;

    public InputNameCompletionListener(WelfarePointCardInputNameActivity welfarePointCardInputNameActivity) {
        this.activity = welfarePointCardInputNameActivity;
    }

    @Override
    public final void onComplete() {

        WelfarePointCardInputNameActivity.requestUpgrade(activity);

    }

    // Runs the member selected by the given code
    @Override
    public Object dispatchCode(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6492:
                onComplete();
                return null;
            default:
                return null;
        }
    }
}
