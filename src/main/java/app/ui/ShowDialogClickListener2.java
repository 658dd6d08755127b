/*
 * Click listener that opens a terms dialog from the activity of the MembershipOcbCardFragment. It
 * passes the dialog a ChargeSettingUrlHandler built with this listener as its argument.
 */
package app.ui;

import android.view.View;

public class ShowDialogClickListener2 implements View.OnClickListener {
    public final MembershipOcbCardFragment fragment;

    public ShowDialogClickListener2(MembershipOcbCardFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                {
                    // getActivity() is null while the fragment is detached, so this needs the
                    // fragment to be attached.
                    CompanyInfoUtil.showTermsDialog(this.fragment.getActivity(), new ChargeSettingUrlHandler(this));
                    break;
                }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handle(626502, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
