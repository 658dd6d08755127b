/*
 * Checkbox listener that keeps an agreement counter on OnlinePaymentFragment in step with a box's
 * checked state. onCheckedChanged forwards the button and flag to handleCheckedChange, where only
 * a remainder of 0x1eb1 from the masked modulus acts.
 */
package app.ui;

import android.widget.CompoundButton;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final OnlinePaymentFragment fragment;

    public CheckedChangeHandler(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    private Object handleCheckedChange(int command, Object... payload) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 0x1eb1:
                CompoundButton button = (CompoundButton) payload[0];
                boolean isChecked = (Boolean) payload[1];
                OnlinePaymentFragment fragmentRef = fragment;
                // Checking adds one to checkedAgreementCount and checks the all-agree box, while
                // unchecking subtracts one and clears it. Both branches then call
                // authenticateFingerprint, so that call runs on every change in either direction.
                if (isChecked) {
                    fragmentRef.checkedAgreementCount += 1;
                    fragmentRef.binding.allAgreeCheckBox.setChecked(true);
                    OnlinePaymentFragment.authenticateFingerprint(fragmentRef);
                } else {
                    fragmentRef.checkedAgreementCount -= 1;
                    fragmentRef.binding.allAgreeCheckBox.setChecked(false);
                    OnlinePaymentFragment.authenticateFingerprint(fragmentRef);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean bl) {
        handleCheckedChange(262587, compoundButton, bl);
    }

    public Object dispatch(int i, Object... objArray) {
        return handleCheckedChange(i, objArray);
    }
}
