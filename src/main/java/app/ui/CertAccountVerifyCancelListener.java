/*
 * Click listener that, in its live branch, ends the account-verification activity as cancelled.
 * onClick and dispatch both go through handle, where any remainder other than 7872 returns null
 * without touching the activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class CertAccountVerifyCancelListener implements View.OnClickListener {
    public final PaycoPasswordAccountVerifyActivity activity;

    public CertAccountVerifyCancelListener(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                break;
            default:
                return null;
        }
        View view = (View) args[0];
        // 0 is Activity.RESULT_CANCELED; it has to be set before finish() so the caller receives
        // it.
        this.activity.setResult(0);
        this.activity.finish();
        return null;
    }

    @Override
    public final void onClick(View view) {
        handle(141302, view);
    }

    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }
}
