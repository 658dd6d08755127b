/*
 * Finishes the send-money receiver selection activity on click. onClick and dispatch pass a code
 * to handleEvent, which acts only when the code's remainder modulo a run-time value is 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.sendmain.view.SendMoneySelectReceiverTabActivity;

public class FinishClickListener18 implements View.OnClickListener {

    public final SendMoneySelectReceiverTabActivity activity;

    public FinishClickListener18(SendMoneySelectReceiverTabActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int requestCode, Object... args) {
        switch (requestCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                // The clicked view is cast but not otherwise used.
                View clickedView = (View) args[0];
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleEvent(238342, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
