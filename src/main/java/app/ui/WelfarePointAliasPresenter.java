/*
 * Answers the two buttons of a dialog on the welfare point alias screen; the action switch either
 * does nothing or submits the alias through the activity's static submitAlias.
 */
package app.ui;

import com.milevo.payapp.menu.welfarepoint.card.issuance.unsigned.alias.WelfarePointCardUnsignedUserInputAliasActivity;

public class WelfarePointAliasPresenter implements DialogButtonListener2 {
    public final WelfarePointCardUnsignedUserInputAliasActivity activity;

    public WelfarePointAliasPresenter(WelfarePointCardUnsignedUserInputAliasActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int action, Object... args) {
        switch (action % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 7877:
                // This action code finishes without doing anything.
                return null;
            case 7879:
                // submitAlias is static and gets the activity passed in explicitly.
                WelfarePointCardUnsignedUserInputAliasActivity.submitAlias(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        // Each button passes its own action code; which case it selects depends on the divisor
        // computed in handleClick.
        handleClick(80657, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        handleClick(335389, new Object[0]);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handleClick(action, args);
    }
}
