/*
 * Click listener that keeps its sign activity and, on each click, sends the view through a branch
 * table whose 7872 branch opens that activity's password screen.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.sign.PaycoCertificateSignActivity;

public final class CertificateConfirmListener implements View.OnClickListener {
    public final PaycoCertificateSignActivity activity;

    public CertificateConfirmListener(PaycoCertificateSignActivity paycoCertificateSignActivity) {
        this.activity = paycoCertificateSignActivity;
    }

    /**
     * Only the 7872 branch acts, by calling the activity's static showPasswordScreen with the
     * stored activity. Every path returns null.
     */
    private Object handleClick(int opcode, final Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                PaycoCertificateSignActivity.showPasswordScreen(this.activity);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.handleClick(650762, view);
    }

    public Object dispatch(int opcode, final Object... args) {
        return handleClick(opcode, args);
    }
}
