/*
 * Forwards a click to the owning callback's activity, asking it to select the certificate data
 * this listener was built with. onClick passes the view as the only argument to dispatch with a
 * fixed code. dispatch picks a branch by the remainder of that code against a value derived from
 * MersenneRandom.nextInt(), and its one acting branch does not use the view.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public final class CertDataClickListener2 implements View.OnClickListener {
    public final PointCardUnsignedRegisterCallback owner;
    public final NumberKeypadInfo.CertData certData;

    public CertDataClickListener2(PointCardUnsignedRegisterCallback pointCardUnsignedRegisterCallback, NumberKeypadInfo.CertData certData) {
        this.owner = pointCardUnsignedRegisterCallback;
        this.certData = certData;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                final View view = (View) objArr[0];
                PointCardUnsignedRegisterCallback pointCardCertificationRegisterModel = owner;
                NumberKeypadInfo.CertData certData = this.certData;

                pointCardCertificationRegisterModel.activity.selectCertData(certData);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(772062, view);
    }

    /**
     * Lets callers reach the same branch table as onClick with any code and arguments.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
