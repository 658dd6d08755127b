/*
 * Dialog button listener for the unsigned-user welfare point card reissue result screen. Each
 * button sends a fixed action code into dispatch, where one case does nothing and the other calls
 * the activity's static handleDialogButton with the held activity. Which case a code reaches
 * depends on the divisor mixed from MersenneRandom.nextInt().
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.result.WelfarePointCardReIssueUnsignedUserIssuanceResultActivity;

public class WelfarePointReissueDialogListener implements DialogButtonListener2 {
    public final WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity;

    public WelfarePointReissueDialogListener(WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        this.dispatch(189829);
    }

    @Override
    public void onClickNegativeButton() {
        this.dispatch(1099577);
    }

    public Object dispatch(int action, Object ... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877: {
                // this button only closes the dialog
                return null;
            }
            case 7879: {
                // A static call that takes the held screen as its argument.
                WelfarePointCardReIssueUnsignedUserIssuanceResultActivity.handleDialogButton(this.activity);
                return null;
            }
        }
        return null;
    }

    @Override
    public Object perform(int action, Object ... args) {
        return this.dispatch(action, args);
    }
}
