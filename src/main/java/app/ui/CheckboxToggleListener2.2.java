/*
 * A click listener that flips the agreement checkbox in OnlinePaymentFragment's binding. onClick
 * and dispatch share one handler, keyed by an event code's remainder.
 */
package app.ui;

import android.view.View;

public final class CheckboxToggleListener2 implements View.OnClickListener {
    public final OnlinePaymentFragment holder;

    public CheckboxToggleListener2(OnlinePaymentFragment holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        handleClick(262602, view);
    }

    private Object handleClick(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View it = (View) args[0];
                OnlinePaymentFragment localHolder = this.holder;
                // The handler reads the current checked state and writes its opposite, so each
                // handled click inverts the checkbox; the clicked view itself is not used.
                if (localHolder.binding.agreementCheckBox.isChecked()) {
                    localHolder.binding.agreementCheckBox.setChecked(false);
                } else
                    localHolder.binding.agreementCheckBox.setChecked(true);
                break;
        }
        return null;
    }

    public Object dispatch(int event, Object... args) {
        return handleClick(event, args);
    }

}
