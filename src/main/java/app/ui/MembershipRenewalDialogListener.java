/*
 * Bottom-sheet listener bound to the membership renewal screen. Each of the four dialog callbacks
 * sends a fixed code to route, where every case, listed or default, returns null without touching
 * the activity, so none of these callbacks has a visible effect.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public class MembershipRenewalDialogListener implements BottomSheetListener {
    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipRenewalDialogListener(MembershipSelfRegisterRenewalActivity membershipSelfRegisterRenewalActivity) {
        this.activity = membershipSelfRegisterRenewalActivity;
    }

    private Object route(int code, Object... args) {
        // Cases 7815, 7816, 7877 and 7879 give the same result as the default; which one a code
        // reaches depends on the DispatchKey-derived divisor.
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 7815:
            case 7816:
            case 7877:
            case 7879:
                return null;
            default:
                return null;
        }
    }

    @Override // app.ui.BottomSheetListener
    public void onClickPositiveButton() {
        route(214089);
    }

    @Override // app.ui.BottomSheetListener
    public void onClickNegativeButton() {
        route(177697);
    }

    @Override // app.ui.BottomSheetListener
    public void onBottomSheetDialogShow() {
        route(1099516);
    }

    @Override // app.ui.BottomSheetListener
    public void onBottomSheetDialogDismiss() {
        route(116985);
    }

    @Override // app.ui.BottomSheetListener
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
