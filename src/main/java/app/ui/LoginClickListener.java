/*
 * Submits login credentials from a PinInputFragment when a view is clicked. It reads the id and
 * password fields, trims both and passes them to screen.host.submitPin along with a
 * GiftChargeResultPresenter that also receives the same two values.
 */
package app.ui;

import android.view.View;

public class LoginClickListener implements View.OnClickListener {

    public final PinInputFragment screen;

    public LoginClickListener(PinInputFragment screen) {
        this.screen = screen;
    }

    // Routes a call id to the matching case.
    private Object handleCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View v = (View) args[0];
                    PinInputFragment screen = this.screen;
                    // trim() strips leading and trailing whitespace, so "  abc " becomes "abc". An
                    // empty field gives an empty string, not null.
                    String id = screen.idEdit.getText().toString().trim();
                    String pass = screen.passEdit.getText().toString().trim();
                    // The same trimmed values go to submitPin and to the result presenter, so both
                    // work with identical credentials.
                    screen.host.submitPin(id, pass, new GiftChargeResultPresenter(screen, id, pass));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleCall(917622, v);
    }

    public Object dispatch(int callId, Object... args) {
        return handleCall(callId, args);
    }
}
