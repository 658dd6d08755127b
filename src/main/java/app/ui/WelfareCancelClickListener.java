/*
 * On click, calls WelfareUpgradeCancelActivity.onCancelClicked with the owner's activity, routing
 * onClick through the shared op-code switch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareUpgradeCancelActivity;

public final class WelfareCancelClickListener implements View.OnClickListener {
    public final WelfareMyCardConfigureResponseHandler owner;

    public WelfareCancelClickListener(WelfareMyCardConfigureResponseHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        dispatchClick(832712, new Object[]{v});
    }

    private Object dispatchClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            // Only a remainder of 7872 under the ClassCapability-derived divisor acts, and the
            // clicked view is cast but not used.
            case 7872:
                View view = (View) args[0];
                WelfareUpgradeCancelActivity.onCancelClicked(this.owner.activity);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchClick(op, args);
    }
}
