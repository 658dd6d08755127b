/*
 * Finishes the terms activity when the back press reaches this callback, which is active only
 * while the enabled flag given to the superclass is true. The handler runs through a switch on the
 * opcode modulo a generator-mixed value; unmatched values return null.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.certification.terms.PaycoCertificationTermsActivity;

public class TermsBackPressedCallback extends OnBackPressedCallback {
    public final PaycoCertificationTermsActivity activity;

    public TermsBackPressedCallback(PaycoCertificationTermsActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        finishActivity(800586);
    }

    public Object invokeMethod(int method, Object... args) {
        return finishActivity(method, args);
    }

    private Object finishActivity(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            default:
                return null;
            case 6:
                // Calling finish closes the activity instead of running the default back
                // navigation.
                this.activity.finish();
                return null;
        }
    }
}
