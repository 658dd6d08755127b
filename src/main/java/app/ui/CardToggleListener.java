/*
 * Bridges a CompoundButton's checked-state change to CardConfigureController. onCheckedChanged
 * boxes the new state and hands it, with a fixed selector, to handleCheckedChanged, which resolves
 * the selector against a DispatchKey-derived modulus.
 */
package app.ui;

import android.widget.CompoundButton;

public class CardToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CardConfigureController controller;

    private Object handleCheckedChanged(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7857:
                CompoundButton compoundButton = (CompoundButton) objArr[0];
                boolean booleanValue = ((Boolean) objArr[1]).booleanValue();
                // The controller is notified the same way whether the button was checked or
                // unchecked; neither the button nor the state is passed on.
                CardConfigureController.onCardToggled(this.controller);
                return null;
            default:
                return null;
        }
    }

    public CardToggleListener(CardConfigureController cardConfigureController) {
        this.controller = cardConfigureController;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        handleCheckedChanged(153417, compoundButton, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCheckedChanged(i, objArr);
    }
}
