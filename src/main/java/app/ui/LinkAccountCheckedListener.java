/*
 * Switch listener for a linked account's charge setting. When the checked state changes, it asks
 * the activity's presenter to update the setting for the account's id, then notifies the activity
 * with the same state. The callback and dispatch both route through one private method keyed by a
 * numeric code.
 */
package app.ui;

import android.widget.CompoundButton;

import com.milevo.payapp.menu.point.linkaccount.setting.PaycoPointLinkAccountSettingActivity;

public class LinkAccountCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PaycoPointLinkAccountSettingActivity activity;

    public LinkAccountCheckedListener(PaycoPointLinkAccountSettingActivity paycoPointLinkAccountSettingActivity) {
        this.activity = paycoPointLinkAccountSettingActivity;
    }

    /**
     * The branch comes from code modulo a constant XOR MersenneRandom.nextInt(). Other remainders
     * return null without acting.
     */
    private Object onCheckedImpl(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7857: {
                CompoundButton compoundButton = (CompoundButton) args[0];
                boolean booleanValue = ((Boolean) args[1]).booleanValue();
                // Reads the id through activity.linkAccount.info, so all three must already be set
                // before the switch can change.
                this.activity.presenter.updateChargeSetting(this.activity.linkAccount.info.id, booleanValue);
                PaycoPointLinkAccountSettingActivity.onPaycoLinkAccountStatusChargeChecked(this.activity, booleanValue);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        onCheckedImpl(1196597, compoundButton, Boolean.valueOf(z));
    }

    public Object dispatch(int code, Object... args) {
        return onCheckedImpl(code, args);
    }
}
