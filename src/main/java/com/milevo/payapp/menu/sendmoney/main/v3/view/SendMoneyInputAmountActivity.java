/*
 * Amount entry screen for sending money. Static launchers build an intent through createIntent
 * with a landing type plus extras, and onCreate reads back the landing type and any prefilled
 * amount. The confirm button is meant to be enabled only while an account search result is held
 * and the amount field is nonempty. handleSearchAccountResult stores the result and recomputes
 * that state. The remaining static helpers forward to instance members or show alert dialogs, and
 * setInputMode toggles the account and phone detail views.
 */
package com.milevo.payapp.menu.sendmoney.main.v3.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.sendmoney.main.v3.SendmoneyLandingType;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.FdsMessage;
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;
import com.milevo.payapp.menu.sendmoney.widget.AccountSearchMaxErrorDialogView;

import app.ui.ActivitySendmoneyInputAmountBinding;
import app.ui.ConfirmRequest;
import app.ui.DialogMessage;
import app.ui.FidoAuthPresenter2;
import app.ui.InputAmountPendingState;
import app.ui.PaycoAlertDialog;
import app.ui.SendMoneyInputMode;
import app.ui.SendMoneyRequest2;
import app.ui.TransferDetails;

public class SendMoneyInputAmountActivity extends PaycoCompatActivity {

    /**
     * Extra keys written by the launchers; onCreate reads the landing type and amount keys.
     */
    public static final String EXTRA_LANDING_TYPE = "landing_type";
    public static final String EXTRA_BANK_CODE = "bank_code";
    public static final String EXTRA_ACCOUNT_NUMBER = "account_number";
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_RECEIVER = "receiver";
    public static final String EXTRA_RECEIVER_INFO = "receiver_info";
    public static final String EXTRA_OPTION = "option";
    public static final String EXTRA_LINK_VALUE = "link_value";

    /**
     * Taken from the runtime class, so a subclass gets its own tag.
     */
    public final String logTag = getClass().getSimpleName();

    /**
     * Stays NONE when the intent carries no landing type.
     */
    public SendmoneyLandingType landingType = SendmoneyLandingType.NONE;
    /**
     * Set by handleSearchAccountResult; its presence is one of the two conditions onCreate checks
     * for the confirm button.
     */
    public SearchAccountResult searchAccountResult;
    public FidoAuthPresenter2 completeDialogHelper;
    public AccountSearchMaxErrorDialogView accountSearchMaxErrorDialog;

    public ActivitySendmoneyInputAmountBinding binding;
    public EditText amountEditText;
    public Button confirmButton;

    /**
     * Field defaults only; the account and phone views are not toggled until setInputMode runs.
     */
    public SendMoneyInputMode inputMode = SendMoneyInputMode.KEY_PAD;
    public InputAmountPendingState inputState = InputAmountPendingState.DEFAULT;
    public TransferDetails transferDetailsToAutoComplete;

    public static Intent createIntent(Context context, SendmoneyLandingType landingType) {
        Intent intent = new Intent(context, SendMoneyInputAmountActivity.class);
        // The enum is stored as a Serializable extra, which onCreate reads back with
        // getSerializableExtra.
        intent.putExtra(EXTRA_LANDING_TYPE, landingType);
        return intent;
    }

    /**
     * Lands as SET_ACCOUNT_SCHEME with bank code, account number and amount; onCreate prefills
     * only the amount.
     */
    public static void launch(Activity activity, String bankCode, String accountNumber, String amount) {
        Intent intent = createIntent(activity, SendmoneyLandingType.SET_ACCOUNT_SCHEME);
        intent.putExtra(EXTRA_BANK_CODE, bankCode);
        intent.putExtra(EXTRA_ACCOUNT_NUMBER, accountNumber);
        intent.putExtra(EXTRA_AMOUNT, amount);
        activity.startActivity(intent);
    }

    public static void launchInput(Activity activity) {
        activity.startActivity(createIntent(activity, SendmoneyLandingType.NONE));
    }

    public static void startSendMoneyInput(Activity activity, String amount) {
        // SET_INFO_SCHEME with only an amount; a null or empty amount leaves the field blank in
        // onCreate.
        Intent intent = createIntent(activity, SendmoneyLandingType.SET_INFO_SCHEME);
        intent.putExtra(EXTRA_AMOUNT, amount);
        activity.startActivity(intent);
    }

    public static void launchFromRecent(Activity activity, String receiver, String receiverInfo, String option) {
        Intent intent = createIntent(activity, SendmoneyLandingType.RETRY_SEND_FROM_HISTORY);
        intent.putExtra(EXTRA_RECEIVER, receiver);
        intent.putExtra(EXTRA_RECEIVER_INFO, receiverInfo);
        intent.putExtra(EXTRA_OPTION, option);
        activity.startActivity(intent);
    }

    /**
     * A requestCode above 0 starts the screen for a result; 0 or a negative value starts it
     * plainly. For example, 7 goes to startActivityForResult and 0 to startActivity.
     */
    public static void launchWithValue(Activity activity, String value, int requestCode) {
        Intent intent = createIntent(activity, SendmoneyLandingType.SET_INFO_SCHEME);
        intent.putExtra(EXTRA_LINK_VALUE, value);
        if (requestCode > 0) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * result must be non-null. Its holder-confirmed flag is recorded on the result itself before
     * the result is stored. Confirm is then enabled by the amount alone, since a result is now
     * held.
     */
    public static void handleSearchAccountResult(SendMoneyInputAmountActivity activity, SearchAccountResult result, boolean confirmed) {
        result.setConfirmedAccountHolder(confirmed);
        activity.searchAccountResult = result;
        setConfirmEnabled(activity, !TextUtils.isEmpty(activity.amountEditText.getText()));
    }

    public static void launchInputAmount(SendMoneyInputAmountActivity activity) {
        activity.amountEditText.requestFocus();
    }

    /**
     * When the request carries an FdsMessage, that message's own title and description are shown.
     * Otherwise a generic receiver-info error string is shown.
     */
    public static void showInputError(SendMoneyInputAmountActivity activity, SendMoneyRequest2 request) {
        FdsMessage fdsMessage = request.getFdsMessage();
        if (fdsMessage != null) {
            PaycoAlertDialog.showTitleMessage(activity, fdsMessage.title, fdsMessage.description);
        } else {
            PaycoAlertDialog.showSimple(activity, activity.getString(R.string.sendmoney_input_reciver_info_error));
        }
    }

    public static void setConfirmEnabled(SendMoneyInputAmountActivity activity, boolean enabled) {
        activity.confirmButton.setEnabled(enabled);
    }

    /**
     * Forwards to the instance method, which changes only the amount field, not the confirm
     * button.
     */
    public static void setInputEnabled(SendMoneyInputAmountActivity activity, boolean enabled) {
        activity.setInputEnabled(enabled);
    }

    public static void showDialogMessage(SendMoneyInputAmountActivity activity, ConfirmRequest request) {
        PaycoAlertDialog.showTitleMessage(activity, request.getTitle(), request.getMessage());
    }

    /**
     * The overloads pick the dialog source by argument type; both show a title-and-message alert.
     */
    public static void showDialogMessage(SendMoneyInputAmountActivity activity, DialogMessage message) {
        PaycoAlertDialog.showTitleMessage(activity, message.getTitleMessage(), message.getDescMessage());
    }

    public void setInputEnabled(boolean enabled) {
        amountEditText.setEnabled(enabled);
    }

    public static void setInputMode(SendMoneyInputAmountActivity activity, SendMoneyInputMode mode) {
        activity.setInputMode(mode);
    }

    public void setInputMode(SendMoneyInputMode mode) {
        inputMode = mode;
        // The account view shows only for ACCOUNT and the phone view only for PHONE. Any other
        // mode, for example KEY_PAD, hides both.
        binding.receiverAdditionInfoAccountView.setVisibility(mode == SendMoneyInputMode.ACCOUNT ? View.VISIBLE : View.GONE);
        binding.receiverAdditionInfoPhoneView.setVisibility(mode == SendMoneyInputMode.PHONE ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySendmoneyInputAmountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Must be assigned before the amount prefill and the confirm check below, which both use
        // it.
        amountEditText = binding.amountInputView.getAmountEditText();
        confirmButton = binding.confirmButton;
        completeDialogHelper = new FidoAuthPresenter2();

        Intent intent = getIntent();
        // A missing extra yields null, which leaves landingType at NONE.
        SendmoneyLandingType type = (SendmoneyLandingType) intent.getSerializableExtra(EXTRA_LANDING_TYPE);
        if (type != null) {
            landingType = type;
        }
        String amount = intent.getStringExtra(EXTRA_AMOUNT);
        // Null and empty are treated alike; for example, "5000" fills the field and a missing
        // extra leaves it empty.
        if (!TextUtils.isEmpty(amount)) {
            amountEditText.setText(amount);
        }
        // Nothing earlier in this method sets searchAccountResult, so the button starts disabled
        // even when an amount was prefilled.
        setConfirmEnabled(this, searchAccountResult != null && !TextUtils.isEmpty(amountEditText.getText()));
    }
}
