/*
 * Presenter that drives a TransferContract view for a point withdrawal account screen.
 * initialize() reads a change-mode flag and a bank code from the Intent, then calls launch().
 * launch() shows progress and posts an empty JSON object to the member account info endpoint,
 * routing the reply through a NetworkResponseCallback that wraps a ReceivedListUpdater built with
 * this presenter, the context and the filter. execute() lists items in a dialog and starts the
 * view's flow for the chosen one. onItemClicked() posts the selected pgSeq to the refund account
 * registration endpoint.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import api.ApiClient4;

import com.ixdatro.payco.api.ApiUrlV2;

import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class PointWithdrawPresenter {
    private static final String EXTRA_CHANGE_MODE = "";
    private static final String EXTRA_BANK_CODE = "";
    private static final String PARAM_EASY_PAYMENT_PG_SEQ = "";

    public final TransferContract view;
    public final RequestSender requestSender;
    public boolean isChangeMode;
    /**
     * Stays null until assigned from outside this class. execute() does nothing while it is null
     * or empty.
     */
    public List<RefundFormData> items;

    public PointWithdrawPresenter(TransferContract view) {
        this.view = view;
        this.requestSender = new RequestSender();
    }

    public void initialize(Context context, Intent intent) {
        // The extra defaults to false when it is absent. Only a true value switches the view to
        // its withdrawal button, and that switch happens before the account load starts.
        isChangeMode = intent.getBooleanExtra(EXTRA_CHANGE_MODE, false);
        if (isChangeMode) {
            view.setWithdrawalButton();
        }
        launch(context, intent.getStringExtra(EXTRA_BANK_CODE));
    }

    public void launch(Context context, String filter) {
        view.showProgress();
        // The request body is an empty JSON object. The filter is not sent; it is handed to
        // ReceivedListUpdater together with this presenter and the context.
        ApiClient4.postJson(ApiUrlV2.MEMBER_ACCOUNT_INFO, context, new JSONObject(new HashMap()),
                new NetworkResponseCallback(requestSender, new ReceivedListUpdater(this, context, filter)));
    }

    public void execute(Activity activity) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Labels come from each item's code field in list order, so the dialog's which index maps
        // straight back to items.get(which). For example, with three items, tapping the second
        // entry starts the flow with items.get(1).
        String[] bankNames = new String[items.size()];
        for (int i = 0; i < bankNames.length; i++) {
            bankNames[i] = items.get(i).code;
        }
        new AlertDialog.Builder(activity)
                .setItems(bankNames, (dialog, which) -> view.startFlow(activity, items.get(which)))
                .show();
    }

    public void onItemClicked(Context context, Long pgSeq) {
        view.showProgress();
        HashMap<String, String> args = new HashMap<>();
        // String.valueOf on a Long object gives the text "null" for a null pgSeq, so the request
        // is still sent rather than failing here.
        args.put(PARAM_EASY_PAYMENT_PG_SEQ, String.valueOf(pgSeq));
        ApiClient4.postJson(ApiUrlV2.POINT_REFUND_ACCOUNT_REGIST, context, new JSONObject(args),
                new RefundAccountSaveHandler(AuthResultResponse.class, new PointWithdrawCallback(this, context)));
    }

    public void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent intent) {
    }

    public void release() {
    }
}
