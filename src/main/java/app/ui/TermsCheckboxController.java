/*
 * Forwards a toggle event to the terms screen's next button, enabling or disabling it through a
 * selector switch.
 */
package app.ui;

import com.milevo.payapp.menu.terms.finhub.FinhubCommonTermsActivity;

public class TermsCheckboxController implements ToggleListener2 {

    public final FinhubCommonTermsActivity activity;

    public TermsCheckboxController(FinhubCommonTermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onToggled(boolean enabled) {
        setEnabledInternal(73810, enabled);
    }

    @Override
    public Object move(int op, Object... args) {
        return setEnabledInternal(op, args);
    }

    // Selects the branch by the selector modulo a divisor computed at runtime.
    private Object setEnabledInternal(int op, Object... args) {
        // Only a remainder of 1030 acts; every other value returns null.
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1030:
                // Unboxing throws NullPointerException if args[0] is null.
                boolean enabled = (Boolean) args[0];
                this.activity.nextButton.setEnabled(enabled);
                break;
        }
        return null;
    }
}
