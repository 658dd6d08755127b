/*
 * Applies a picked color: the activity's card view is recolored, the adapter records the color as
 * selected and redraws, and the activity stores the code in colorCode.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public final class MembershipColorListener implements MembershipColorCallback {
    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipColorListener(MembershipSelfRegisterRenewalActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onColorSelected(String color) {
        MembershipSelfRegisterRenewalActivity activity = this.activity;
        activity.cardView.setColor(color);
        MembershipColorPickerAdapter adapter = activity.colorAdapter;
        adapter.selectedItem = color;
        // notifyDataSetChanged rebinds every row, so the previously selected row is redrawn as
        // well.
        adapter.notifyDataSetChanged();
        activity.colorCode = color;
    }
}
