/*
 * Connects a two-button dialog to the welfare point card issuance result screen. Both button
 * callbacks go through handle with fixed keys; one remainder opens the invite code screen for the
 * stored activity, another does nothing, and every path returns null.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.signed.result.WelfarePointCardSignedUserIssuanceResultActivity;

public class DialogButtonListener4 implements DialogButtonListener2 {
    public final WelfarePointCardSignedUserIssuanceResultActivity activity;

    private Object handle(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // A no-op branch: it breaks and returns null like the default.
            case 7877:
                break;
            case 7879:
                WelfarePointCardSignedUserIssuanceResultActivity.openInviteCodeScreen(this.activity);
                break;
            default:
                return null;
        }
        return null;
    }

    public DialogButtonListener4(WelfarePointCardSignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickNegativeButton() {
        this.handle(1087447);
    }

    @Override
    public void onClickPositiveButton() {
        this.handle(723549);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return this.handle(key, args);
    }
}
