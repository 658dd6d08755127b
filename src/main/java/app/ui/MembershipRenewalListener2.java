package app.ui;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public final class MembershipRenewalListener2 implements PaymentStateListener3 {
    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipRenewalListener2(MembershipSelfRegisterRenewalActivity activity){
        this.activity=activity;
    }

    // Routes a call to its handler by operation code.
    private Object handleCall(int operation, Object... args) {
        switch (operation % (0x586c8949 ^ SeedProvider3.computeShortHash())) {
            case 8987:
                {
                    ((Boolean) args[0]).booleanValue();
                    MembershipSelfRegisterRenewalActivity.updateSubmitButton(this.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onStateChanged(boolean isCheck){
        handleCall(979387, isCheck);
    }

    public Object dispatch(int operation, Object... args) {
        return handleCall(operation, args);
    }
}
