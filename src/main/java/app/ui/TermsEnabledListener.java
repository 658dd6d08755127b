/*
 * Keeps the enabled state of the next button on PaycoCertificationTermsActivity equal to the value
 * reported through ToggleListener2. Each change goes through handleEnabled, which sets the button
 * to exactly the boolean received, so it passes on disabling as well as enabling.
 */
package app.ui;

import com.milevo.payapp.menu.certification.terms.PaycoCertificationTermsActivity;

public final class TermsEnabledListener implements ToggleListener2 {
    public final PaycoCertificationTermsActivity activity;

    public TermsEnabledListener(PaycoCertificationTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onEnabledChanged(boolean enabled) {
        handleEnabled(486230, enabled);
    }

    private Object handleEnabled(int k, Object... args) {
        switch (k % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1030: {
                boolean enabled = (Boolean) args[0];
                this.activity.nextButton.setEnabled(enabled);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int k, Object... args) {
        return handleEnabled(k, args);
    }
}
