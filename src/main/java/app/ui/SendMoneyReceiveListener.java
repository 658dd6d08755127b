/*
 * Contract for reacting when a received money row is chosen, given the activity it was chosen in.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.sendmoney.history.model.ReceiveRow;

public interface SendMoneyReceiveListener extends ActivityResultHandler4 {

    void onReceiveSelected(Activity activity, ReceiveRow receiveRow);

    public Object invoke(int i, Object... objArr);
}
