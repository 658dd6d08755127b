/*
 * Back-press handler for the welfare point card registration result screen. In its one handled
 * case it sends the user on through the activity's proceedToMain, which replaces the default back
 * behaviour. The case is chosen from a fixed code's remainder against a divisor computed at run
 * time.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.welfarepoint.card.issuance.register.WelfarePointCardUseRegistResultActivity;

public class WelfareBackPressCallback extends OnBackPressedCallback {
    public final WelfarePointCardUseRegistResultActivity activity;

    public WelfareBackPressCallback(WelfarePointCardUseRegistResultActivity activity, boolean enabled) {
        // enabled decides whether the back-press dispatcher routes presses to this callback at
        // all.
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        handleBack(752066);
    }

    private Object handleBack(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6:
                WelfarePointCardUseRegistResultActivity.proceedToMain(this.activity);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return handleBack(opcode, args);
    }
}
