/*
 * Dialog button handler for the welfare point card reissue alias screen. The positive button
 * advances through the activity's static handleNext, and the negative button does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.alias.WelfarePointCardReIssueUnsignedUserInputAliasActivity;

public class ReissueAliasDialogHandler implements DialogButtonListener2 {
    public final WelfarePointCardReIssueUnsignedUserInputAliasActivity activity;
    public ReissueAliasDialogHandler(WelfarePointCardReIssueUnsignedUserInputAliasActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClickPositiveButton() {
        WelfarePointCardReIssueUnsignedUserInputAliasActivity.handleNext(activity);
    }
    @Override
    public void onClickNegativeButton() {

    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Remainder 7877 runs the negative handler and 7879 runs the positive one; every path
        // returns null.
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 7877:
                onClickNegativeButton();
                break;
            case 7879:
                onClickPositiveButton();
                break;
            default:
                return null;
        }
        return null;
    }
}
