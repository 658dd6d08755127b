/*
 * Click listener for a PasscodeInputDialog: a click routes through handleClick, whose matching
 * case reports digit 4 to the dialog through the static onDigitEntered.
 */
package app.ui;

import android.view.View;

public final class PanelHideListener implements View.OnClickListener {
    public final PasscodeInputDialog panel;

    public PanelHideListener(PasscodeInputDialog panel) {
        this.panel = panel;
    }

    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                // The digit is fixed at 4 whichever view triggered the click.
                PasscodeInputDialog.onDigitEntered(this.panel, 4);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        handleClick(274732, v);
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
