/*
 * Click handler for MembershipRegisterActivity that stores false under a decoded settings key and
 * removes the activity's auto-saving header from its list view. All work runs in handle, selected
 * by an integer code.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.MembershipRegisterActivity;

public class MembershipRegisterClickListener2 implements View.OnClickListener {
    public final MembershipRegisterActivity activity;

    public MembershipRegisterClickListener2(MembershipRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        handle(626502, view);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PaycoSettings settings = PaycoSettings.getInstance();
                int seed = ResourceId.getSeed();
                int seed2 = ResourceId.getSeed();
                // Both keys reduce to seed XOR a constant, since 0x4c16 is 19478 and 0x622c is
                // 25132. Every click that reaches this branch writes false.
                settings.putBoolean(StringDecoder2.decodeWithKeyA("", (short) (~19478 & seed | ~seed & 0x4c16), (short) (~25132 & seed2 | ~seed2 & 0x622c)), false);
                // The header field is set to null after removal, so later clicks leave the list
                // view alone.
                if (this.activity.autoSavingHeader != null) {
                    this.activity.listView.removeHeaderView(this.activity.autoSavingHeader);
                    this.activity.autoSavingHeader = null;
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
