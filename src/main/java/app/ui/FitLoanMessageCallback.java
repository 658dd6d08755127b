/*
 * Routes Handler messages to the static handleMessage on the loan product list activity, passing
 * the held activity with each message. The boolean that tells the Handler whether the message was
 * consumed comes straight from that method.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity;

public final class FitLoanMessageCallback implements Handler.Callback {
    public final FitLoanPossibleProductListActivity activity;

    public FitLoanMessageCallback(FitLoanPossibleProductListActivity fitLoanPossibleProductListActivity) {
        this.activity = fitLoanPossibleProductListActivity;
    }

    @Override
    public final boolean handleMessage(Message message) {
        return FitLoanPossibleProductListActivity.handleMessage(this.activity, message);
    }
}
