package app.ui;

import android.content.Context;
import android.view.View;

import com.milevo.payapp.PaycoApplication;

/**
 * Click listener whose dispatch case 7872 shows a toast, built from an application string
 * resource, saying that the send-money partner cannot be edited.
 */
public final class PartnerDontEditClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        dispatchClick(396032, view);
    }

    private Object dispatchClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // Uses the application instance as the context, so the toast doesn't depend on the
                // clicked view's activity.
                CustomToast.showResource((Context) PaycoApplication.instance, ResourceIds6.string.sendmoney_request_partner_dontedit);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchClick(code, args);
    }
}
