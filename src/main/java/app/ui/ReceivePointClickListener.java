/*
 * Click handler that tells the send-money receive screen's presenter which receive row was chosen.
 * It passes the activity and its receiveRow field, both read at click time, so the current row
 * value is used rather than one captured at construction.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.receive.view.SendMoneyReceivePointActivity;

public class ReceivePointClickListener implements View.OnClickListener {
    public final SendMoneyReceivePointActivity activity;

    /**
     * The branch is chosen by i modulo a SwitchKey-derived divisor, and the View is not used.
     */
    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 7872:
                View view = (View) objArr[0];
                this.activity.presenter.onReceiveSelected(this.activity, this.activity.receiveRow);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(590112, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    public ReceivePointClickListener(SendMoneyReceivePointActivity sendMoneyReceivePointActivity) {
        this.activity = sendMoneyReceivePointActivity;
    }
}
