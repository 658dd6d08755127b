/*
 * Click listener for the receive-account screen that hides the soft keyboard for whichever view
 * was clicked. The activity passed in is kept in a field.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.receive.ReceiveAccountActivity;

public class ReceiveAccountClickListener implements View.OnClickListener {
    public final ReceiveAccountActivity activity;

    public ReceiveAccountClickListener(ReceiveAccountActivity receiveAccountActivity) {
        this.activity = receiveAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        SoftInputHelper.hideKeyboardForView(view);
    }

    private Object handle(int i, Object... objArr) {
        // A remainder of 7872 runs onClick with objArr[0] as the view; other remainders return
        // null without acting.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
