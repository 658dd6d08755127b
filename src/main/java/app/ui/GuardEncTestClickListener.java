package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.guard.AppGuardEncTestActivity;

public final class GuardEncTestClickListener implements View.OnClickListener {

    public final AppGuardEncTestActivity activity;

    public GuardEncTestClickListener(AppGuardEncTestActivity act) {
        this.activity = act;
    }

    // routes a call id to its handler
    private Object handleCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ SeedProviderX.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    AppGuardEncTestActivity activity = this.activity;
                    AppGuardHelper.requestAppGuardTokenVerify(activity.getBaseContext(),
                        activity.statusText,
                        activity.tokenData,
                            new EncTestPresenter(activity));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleCall(493072, view);
    }

    public Object dispatch(int callId, Object... args) {
        return handleCall(callId, args);
    }
}
