/*
 * Dialog button listener for the welfare point card reissue address screen. Both button callbacks
 * and dispatch funnel into runClick with their own selector: one case does nothing, and another
 * calls requestReIssue on the stored activity.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.address.WelfarePointCardReIssueUnsignedUserInputAddressActivity;

public class AddressInputListener implements DialogButtonListener2 {
    private Object runClick(int i, Object... objArr) {
        // The selector is reduced modulo a value mixed from MersenneRandom.nextInt(), and only a
        // matching case runs; anything else returns null with no effect.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7877:
                break;
            case 7879:
                WelfarePointCardReIssueUnsignedUserInputAddressActivity.requestReIssue(this.activity, "", 0L);
                break;
        }
        return null;
    }

    public final WelfarePointCardReIssueUnsignedUserInputAddressActivity activity;

    public AddressInputListener(WelfarePointCardReIssueUnsignedUserInputAddressActivity welfarePointCardReIssueUnsignedUserInputAddressActivity) {
        this.activity = welfarePointCardReIssueUnsignedUserInputAddressActivity;
    }

    @Override
    public void onClickNegativeButton() {
        runClick(505207, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        runClick(226219, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return runClick(i, objArr);
    }
}
