/*
 * Click listener that closes the given certificate management activity; onClick routes the view
 * through a code-based dispatcher whose matching branch calls finish.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.main.manage.PaycoCertificateManagementActivity;

public final class FinishOnClickListener16 implements View.OnClickListener{
    public final PaycoCertificateManagementActivity activity;

    public FinishOnClickListener16(PaycoCertificateManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        dispatch(383902, v);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            // Finishes the activity whichever view was clicked; other remainders do nothing and
            // return null.
            case 7872: {
                View v = (View) args[0];
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }
}
