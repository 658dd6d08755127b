/*
 * Click listener for the close button of a payment password account verification screen: onClick
 * routes through onCloseClick, which sets result code 1 on the activity and finishes it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

/**
 * Close 클릭 리스너
 */
public final class CertificationCloseListener implements View.OnClickListener {
    public final PaycoPasswordAccountVerifyActivity activity;

    public CertificationCloseListener(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    /**
     * Close 클릭
     */
    private Object onCloseClick(int signature, Object... args) {
        // Only the matching remainder closes the screen; any other signature does nothing and
        // returns null.
        switch (signature % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                View v = (View) args[0];
                PaycoPasswordAccountVerifyActivity activity = this.activity;
                // The result is set before finish so that the caller receives code 1.
                activity.setResult(1);
                activity.finish();
                break;
        }
        return null;
    }


    @Override
    public final void onClick(View v) {
        onCloseClick(1172352, v);
    }

    public Object dispatch(int signature, Object... args) {
        return onCloseClick(signature, args);
    }
}
