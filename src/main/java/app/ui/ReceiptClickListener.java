/*
 * On a click, opens a web view screen titled with the business receipts string, then logs an
 * analytics event whose name is built at run time. The screen is started from the host's activity,
 * so the host must be attached when the click arrives or requireActivity throws.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.gnb.SubGnbType;

public final class ReceiptClickListener implements View.OnClickListener {
    public final ActivityHost host;

    public ReceiptClickListener(ActivityHost host) {
        this.host = host;
    }

    @Override
    public final void onClick(View v) {
        ActivityHost activityHost = this.host;
        ActivityLauncher11 launcher = new ActivityLauncher11(activityHost.requireActivity());
        SubGnbType menuType = SubGnbType.WEBVIEW_CAN_GO_BACK;
        // The builder chain sets the menu type, the title and a false flag before calling
        // startActivity.
        ActivityLauncher11 launcher2 = launcher.putMenuType(menuType);
        String title = activityHost.getString(AppResources2.string.income_tax_deduction_business_receipts);
        launcher2.putTextC(title).putFlagI(false).startActivity();
        // The event is logged after the start request and carries no parameters.
        Analytics.logEventWithParams(DexHelper.decrypt("", ((short) (SecureSeed.randomInt() ^ 32388)), ((short) (SecureSeed.randomInt() ^ 20778))), null);
    }

    // Routes an encoded call id to the matching method
    public Object dispatch(int id, Object... args) {
        // Only one remainder reaches onClick, and every path returns null.
        switch (id % (0x586c8949 ^ RuntimeKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
