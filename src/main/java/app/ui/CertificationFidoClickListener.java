/*
 * When the view is clicked, finishes the PaycoCertificationFidoActivity given at construction with
 * result code 300 and that activity's requestKeyId. onClick routes through an index-based dispatch
 * that $m$ also reaches.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.password.PaycoCertificationFidoActivity;

public final class CertificationFidoClickListener implements View.OnClickListener {

    public final PaycoCertificationFidoActivity activity;

    public CertificationFidoClickListener(PaycoCertificationFidoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        dispatch(966142, view);
    }

    // routes a call to its body by the index left after the modulo
    private Object dispatch(int methodId, Object... args) {
        // Remainders other than 7872 return null without finishing the activity.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                PaycoCertificationFidoActivity.finishWithResult(activity, 300, activity.requestKeyId);
                return null;
            }
        }
        return null;
    }

    public Object $m$(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
