/*
 * Switches a meal ticket bring fragment between Dutch and direct split modes when the payment type
 * radio selection changes. The amount input is shown only in Dutch mode, and the fragment's
 * adapter is given the new mode.
 */
package app.ui;

import android.view.View;
import android.widget.RadioGroup;

public final class PaymentTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final MealTicketBringFragment owner;

    public PaymentTypeCheckedListener(MealTicketBringFragment owner) {
        this.owner = owner;
    }

    private Object handleCheckedChange(int code, Object... args) {
        RadioGroup group;
        int checkedId;
        MealTicketBringFragment fragment;
        boolean isDutch;

        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7858:
                group = (RadioGroup) args[0];
                checkedId = (int) args[1];

                fragment = owner;
                // Any checked id other than the Dutch button selects DIRECT, including the -1 that
                // RadioGroup sends when its selection is cleared.
                isDutch = (checkedId == ResourceIds6.id.radio_dutch_button);
                if (isDutch) {
                    fragment.splitMode = SplitType.DUTCH;
                    fragment.inputArea.setVisibility(View.VISIBLE);
                    // In Dutch mode the go button's state depends on the entered amount, while
                    // direct mode enables the button unconditionally.
                    MealTicketBringFragment.updateGoButton(fragment, fragment.editorAmount.value);
                } else {
                    fragment.splitMode = SplitType.DIRECT;
                    fragment.inputArea.setVisibility(View.GONE);
                    fragment.buttonGoMembers.setEnabled(true);
                }

                // Runs after either branch, so the adapter always matches splitMode.
                fragment.adapter.setSplitType(fragment.splitMode);
                break;
        }

        return null;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        handleCheckedChange(638618, group, checkedId);
    }

    public Object dispatch(int code, Object... args) {
        return handleCheckedChange(code, args);
    }
}
