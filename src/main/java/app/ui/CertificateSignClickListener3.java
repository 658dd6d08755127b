/*
 * Click listener whose onClick goes through handleClick. Only when the remainder of the request
 * number against a MersenneRandom value is 7872 does it pass the clicked view to the sign
 * activity's static consumeView; otherwise it does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

/**
 * 클릭을 PaycoCertificateSignActivity 로 전달
 */
public final class CertificateSignClickListener3 implements View.OnClickListener {

    private Object handleClick(int methodType, Object... arguments) {
        switch (methodType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                PaycoCertificateSignActivity.consumeView((View) arguments[0]);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleClick(723542, view);
    }

    public Object dispatch(int methodType, Object... arguments) {
        return handleClick(methodType, arguments);
    }
}
