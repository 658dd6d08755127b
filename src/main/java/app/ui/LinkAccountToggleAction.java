/*
 * Kotlin Function0 that flips the direct-debit switch on the link-account setting screen and
 * refreshes its guide messages to match the new position.
 */
package app.ui;

import com.milevo.payapp.menu.point.linkaccount.setting.PaycoPointLinkAccountSettingActivity;

import kotlin.jvm.functions.Function0;

public final class LinkAccountToggleAction implements Function0 {
    public final PaycoPointLinkAccountSettingActivity settingActivity;

    public LinkAccountToggleAction(PaycoPointLinkAccountSettingActivity paycoPointLinkAccountSettingActivity) {
        this.settingActivity = paycoPointLinkAccountSettingActivity;
    }

    private Object handleToggle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                PaycoPointLinkAccountSettingActivity paycoPointLinkAccountSettingActivity = this.settingActivity;
                // The listener is detached so that the programmatic setChecked does not fire
                // checkedChangeListener. It is restored afterwards, so these two calls must stay
                // paired around the flip.
                paycoPointLinkAccountSettingActivity.directDebitSwitch.setOnCheckedChangeListener(null);
                boolean isChecked = paycoPointLinkAccountSettingActivity.directDebitSwitch.isChecked();
                paycoPointLinkAccountSettingActivity.directDebitSwitch.setChecked(!isChecked);
                // The guide text receives the same inverted value. For example, a switch that was
                // on becomes off, and updateGuideMessages is called with false.
                PaycoPointLinkAccountSettingActivity.updateGuideMessages(paycoPointLinkAccountSettingActivity, !isChecked);
                paycoPointLinkAccountSettingActivity.directDebitSwitch.setOnCheckedChangeListener(paycoPointLinkAccountSettingActivity.checkedChangeListener);
                return null;
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return handleToggle(152222);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleToggle(i, objArr);
    }
}
