/*
 * When tapped, requests the receive account for the item currently selected in the activity's
 * list.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.receive.ReceiveAccountActivity;
import com.milevo.payapp.model.sendmoney.ReceiverSearchMyList;

public class ReceiveAccountClickListener3 implements View.OnClickListener {
    public final ReceiveAccountActivity activity;

    public ReceiveAccountClickListener3(ReceiveAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The loading indicator appears before the request starts.
        ProgressDialogs.showLoading(this.activity, false);
        ReceiverSearchMyList item = this.activity.adapter.getSelectedItem();
        // The selected item must be non-null; its easyPaymentPgSeq is sent as a string along with
        // the activity's transfer number and amount, and the callback gets that same activity and
        // item.
        BankRequestClient.requestReceiveAccount(this.activity, this.activity.sendMoneyNo, this.activity.tradeAmount, String.valueOf(item.easyPaymentPgSeq), new EasyAccountReceiveCallback(this.activity, item));
    }

    // Routes a selector to the matching member.
    public Object dispatch(int selector, Object... args) {
        // Only remainder 7872 reaches onClick.
        switch (selector % (0x586c8949 ^ KeypadIndexKey.value())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
