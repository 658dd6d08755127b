/*
 * Enables or disables CommonTermsActivity's send button as a toggle changes: onToggled passes the
 * flag to dispatch, whose single branch applies it with setEnabled.
 */
package app.ui;

import com.milevo.payapp.menu.terms.CommonTermsActivity;

public class TermsViewPresenter implements ToggleListener2 {

    public final CommonTermsActivity activity;

    public TermsViewPresenter(CommonTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggled(boolean enabled) {
        dispatch(716700, enabled);
    }

    private Object dispatch(int opcode, Object... args) {
        // The case reached depends on the modulus from KeyProvider2.nextInt(); an unmatched opcode
        // leaves the button as it is.
        switch (opcode % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 1030:
                // move passes caller arguments straight through, so args[0] must be a non-null
                // Boolean or unboxing throws.
                boolean enabled = (Boolean) args[0];
                activity.sendButton.setEnabled(enabled);
                break;
        }
        return null;
    }

    @Override
    public Object move(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
