/*
 * Shows one parcel's history detail on a half-height screen. onCreate reads the parcel id and
 * order text from the launching intent, connects the detail view to a ViewActionListener, then
 * starts an authenticated GET for the detail and a DestinationSaver lookup. Replies arrive through
 * callback objects built around this activity. loadDetail is the static launcher that fills the
 * intent this screen reads. Further helpers copy text to the clipboard, send a DELETE to cancel
 * the parcel, and show blocking error alerts.
 */
package com.milevo.payapp.menu.parcel.history;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.api.ApiUrlMethodType;
import com.ixdatro.payco.api.ApiUrlV2;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelDetailHalfView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.HashMap;

import app.ui.ActivityNavigator;
import app.ui.AlertDialogBuilder;
import app.ui.CancelCallback;
import app.ui.CancelResponseHandler;
import app.ui.DestinationSaver;
import app.ui.DetailCallback;
import app.ui.DetailOpenCallback;
import app.ui.DetailResponseHandler;
import app.ui.DialogTemplate;
import app.ui.ErrorDismissListener;
import app.ui.MessageDismissListener;
import app.ui.ParcelCancelResponse;
import app.ui.ParcelDetailResponse;
import app.ui.ResultCallback;
import app.ui.StringUtils2;
import app.ui.CustomToast;
import app.ui.ViewActionListener;

public class ParcelDetailHalfActivity extends PaycoCompatActivity {
    public ParcelDetailHalfView detailView;
    public CustomToast toast;

    /**
     * Defaults to 0 when the intent lacks the extra. It is the trailing argument of the detail,
     * cancel and delivery requests.
     */
    public long parcelId;
    /**
     * Stays null if the extra is absent. loadParcelDetail sends it as a request parameter.
     */
    public String extraText;

    /**
     * loadDetail writes and onCreate reads these two keys as a pair, so a change to either key
     * must hold on both sides.
     */
    public static final String extraKeyId = "";
    public static final String extraKeyOrder = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494677);

        PaycoAppBar appBar = findViewById(R.id.common_app_bar);
        detailView = findViewById(R.id.half_detail);

        appBar.withTitle(getString(2131826064)).withBackListener(null)
                .setTheme(2131100260, 2131100230);

        Intent intent = this.getIntent();
        // Both fields must be set here, before loadParcelDetail runs, because that method reads
        // them from the activity rather than taking them as arguments.
        parcelId = intent.getLongExtra(extraKeyId, 0);
        extraText = intent.getStringExtra(extraKeyOrder);

        detailView.setOnViewActionListener(new ViewActionListener(this));

        ParcelDetailHalfActivity.loadParcelDetail(ParcelDetailHalfActivity.this);

        ResultCallback requestCallback = new ResultCallback(ParcelDetailHalfActivity.this);
        DestinationSaver.requestByKey(this, "", requestCallback);
    }

    /**
     * Static, so it takes the activity as its argument. It shows the progress dialog, then reads
     * the id and order from the activity's fields. Call it only after onCreate has filled those
     * fields.
     */
    public static void loadParcelDetail(ParcelDetailHalfActivity activity) {
        activity.showProgressDialog();
        long parcelId = activity.parcelId;
        String orderId = activity.extraText;
        DetailCallback requestCallback = new DetailCallback(activity);

        HashMap<String, String> params = new HashMap<>();
        params.put("", "");
        params.put("", orderId);
        // The same DetailCallback instance fills both callback slots of the handler. parcelId
        // travels as the final argument, separate from the parameter map.
        ApiUrlV2.PARCEL_HISTORY_DETAIL.requestAuthHeader(activity, ApiUrlMethodType.GET, params,
                new DetailResponseHandler(ParcelDetailResponse.class, requestCallback, requestCallback), parcelId);
    }

    /**
     * Puts the id and order under the keys onCreate reads, starts this screen, then applies the
     * open transition on the calling activity.
     */
    public static void loadDetail(Activity activity, long parcelId, String orderId) {
        Intent intent = new Intent(activity, ParcelDetailHalfActivity.class);
        intent.putExtra(extraKeyId, parcelId);
        intent.putExtra(extraKeyOrder, orderId);
        activity.startActivity(intent);
        ActivityNavigator.overrideOpenTransition(activity);
    }

    /**
     * The dialog is not cancelable, so it can only be closed through its single right button,
     * whose listener receives the activity.
     */
    public static void showErrorAlert(ParcelDetailHalfActivity activity) {
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
        builder.setTitleRes(2131820634);
        builder.setMessageRes(2131821605);
        builder.setCancelable(false);
        builder.setRightButton(2131821241, new ErrorDismissListener(activity));
        builder.show();
    }

    /**
     * Compares the new text with the text of the first item in the current primary clip. When they
     * match, the clipboard is left as it is. A null clip, item or text counts as a mismatch and is
     * overwritten. The toast shows in both branches.
     */
    public static void copyToClipboard(ParcelDetailHalfActivity activity, String label, String text) {
        ClipboardManager manager = (ClipboardManager) activity.getSystemService("");
        ClipData data = manager.getPrimaryClip();
        ClipData.Item item = data != null ? data.getItemAt(0) : null;
        CharSequence existingData = item != null ? item.getText() : null;

        if (existingData != null && existingData.toString().equals(text)) {
            activity.showCopiedToast();
        } else {
            ClipData clip = ClipData.newPlainText(label, text);
            manager.setPrimaryClip(clip);
            activity.showCopiedToast();
        }
    }

    /**
     * Cancels the previous toast so that quick repeated copies replace it rather than queue behind
     * it. The field keeps only the newest toast.
     */
    private void showCopiedToast() {
        if (toast != null)
            toast.cancel();
        toast = CustomToast.makeWithIconAndText(this, 2131231633, 2131821254, 0);
        toast.show();
    }

    /**
     * A null or empty message falls back to the overload that uses the fixed resource message.
     * Otherwise the given text is shown with a different dismiss listener.
     */
    public static void showErrorAlert(ParcelDetailHalfActivity activity, String message) {
        if (StringUtils2.isEmpty(message)) {
            showErrorAlert(activity);
        } else {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity, DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
            builder.setTitleRes(2131820634);
            builder.setMessageText(message);
            builder.setCancelable(false);
            builder.setRightButton(2131821241, new MessageDismissListener(activity));
            builder.show();
        }
    }

    /**
     * Sends a DELETE with an empty parameter map and the parcel id as the trailing argument. As
     * with the detail request, one callback fills both handler slots.
     */
    private void cancelParcel() {
        showProgressDialog();
        long parcelId = this.parcelId;
        CancelCallback requestCallback = new CancelCallback(this);

        HashMap<String, String> params = new HashMap<>();
        ApiUrlV2.PARCEL_ORDER_C2C.requestAuthHeader(
                this, ApiUrlMethodType.DELETE, params,
                new CancelResponseHandler(ParcelCancelResponse.class, requestCallback, requestCallback),
                parcelId);
    }

    private void checkDelivery() {
        // Looks up by this screen's parcel id, unlike requestDestination, which looks up by key.
        DestinationSaver.requestById(this, this.parcelId, new DetailOpenCallback(this));
    }

    private void requestDestination() {
        // Repeats the lookup that ends onCreate, using a fresh ResultCallback.
        ResultCallback requestCallback = new ResultCallback(this);
        DestinationSaver.requestByKey(this, "", requestCallback);
    }

    // Button handler of the error alert without a message; closes this screen.
    public void _lambda$showErrorAlert$0$com_milevo_payapp_menu_parcel_history_ParcelDetailHalfActivity(View view) {
        finish();
    }

    // Button handler of the error alert with a message; closes this screen.
    public void _lambda$showErrorAlert$1$com_milevo_payapp_menu_parcel_history_ParcelDetailHalfActivity(View view) {
        finish();
    }

}
