/*
 * A click shows the terms dialog from CompanyInfoUtil over the fragment's activity, with a
 * OneClickChargeUrlHandler bound to this listener.
 */
package app.ui;

import android.view.View;

public class ShowDialogClickListener implements View.OnClickListener {

    public final MembershipOcbCardFragment fragment;

    public ShowDialogClickListener(MembershipOcbCardFragment membershipOcbCardFragment) {
        this.fragment = membershipOcbCardFragment;
    }

    @Override
    public void onClick(View view) {
        CompanyInfoUtil.showTermsDialog(this.fragment.getActivity(), new OneClickChargeUrlHandler(this));
    }

    /**
     * Only key 7872, after the modulo, reaches onClick.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
