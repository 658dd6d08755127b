/*
 * Clears input state on the welfare card registration screen: the password view loses focus, the
 * number keypad is reset, and then the activity's static helper clears the remaining focus.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegisterActivity;

public final class WelfareCardRegisterHandler implements ActivityTask {
    public final WelfarePointCardUseRegisterActivity activity;
    public WelfareCardRegisterHandler(WelfarePointCardUseRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.activity.cardPasswordView.clearFocus();
        this.activity.numberKeypad.reset();
        // Takes the held activity as its argument, the same screen whose views were just cleared.
        WelfarePointCardUseRegisterActivity.clearAllFocus(this.activity);
    }
    // Routes a numeric call code to the matching method.
    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7430:
                run();
                return null;
            default:
                return null;
        }
    }
}
