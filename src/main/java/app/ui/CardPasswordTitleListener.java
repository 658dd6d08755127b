/*
 * Handles title-bar events for an AllianceCardPasswordActivity. onTitleEvent and dispatch both
 * pass an op code to route, which picks a branch from the op modulo a runtime divisor.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.cardpassword.AllianceCardPasswordActivity;
import com.milevo.payapp.widget.menu.TitleMenuView;

public class CardPasswordTitleListener implements TitleEventListener {

    public CardPasswordTitleListener(AllianceCardPasswordActivity activity) {
        this.activity = activity;
    }
    public final AllianceCardPasswordActivity activity;

    @Override
    public void onTitleEvent(TitleMenuView.TitleEventType titleEventType) {
        route(561017, (Object) titleEventType);
    }

    private Object route(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3037:
                TitleMenuView.TitleEventType titleEventType = (TitleMenuView.TitleEventType) args[0];

                // Two-step close. While finished is false and an input has focus, an event only
                // sets finished and hides the keyboard. Once finished is true, or when no input
                // has focus, the event finishes the activity.
                if (!this.activity.finished && AllianceCardPasswordActivity.hasFocusedInput(this.activity)) {
                    this.activity.finished = true;
                    AllianceCardPasswordActivity.hideKeyboard(this.activity);
                } else {
                    this.activity.finish();
                }

                return null;

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return route(op, args);
    }
}
