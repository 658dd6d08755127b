/*
 * Runs a charge screen where the user types an amount and submits a charge after a payment
 * authentication step. Every lifecycle and callback override boxes its arguments and forwards
 * them, with a fixed number, to dispatch. Dispatch reduces that number modulo a key-derived
 * divisor and switches to the matching helper, and unmatched results go to the superclass
 * dispatcher. The creation path asks for the phone-state permission, binds views, starts the
 * account load and shows the auth flow. A charge ends in requestCharge, which hands the amount,
 * auth key and encrypted values to an AuthSession.
 */
package com.milevo.payapp.transportation.zalbenix.prepaidcharge;
import app.ui.ProgressDialogs;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.ixdatro.payco.permission.Permission;
import com.milevo.payapp.transportation.main.TransportationMainActivity;
import com.milevo.payapp.widget.BackPressedEditText;

import app.ui.AccountLoadListener;
import app.ui.AccountLoader;
import app.ui.ActivityNavigator;
import app.ui.ActivityState;
import app.ui.AlertDialogHelper;
import app.ui.AmountBackPressListener;
import app.ui.AmountFocusListener;
import app.ui.AmountTextWatcher;
import app.ui.AuthAnalyticsListener;
import app.ui.AuthFlow;
import app.ui.AuthFlowListener;
import app.ui.AuthResultListener;
import app.ui.AuthSession;
import app.ui.CancelClickListener;
import app.ui.CharCodec;
import app.ui.ChargeClickListener;
import app.ui.ChargeRequest;
import app.ui.CipherHelper;
import app.ui.CodePointIterator;
import app.ui.ConfirmClickListener;
import app.ui.RequestParams3;
import app.ui.PaycoAlertDialog;
import app.ui.EditorActionListener;
import app.ui.EncodingHelper;
import app.ui.ErrorDialogListener;
import app.ui.FocusClickListener;
import app.ui.IndexMath;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.LoadCallback;
import app.ui.LoaderHelper;
import app.ui.LoopMath;
import app.ui.MaskProvider;
import app.ui.PaymentLauncher;
import app.ui.StepKinds;
import app.ui.PermissionRequester;
import app.ui.PermissionResultListener;
import app.ui.RetryListener;
import app.ui.SeedProvider;
import app.ui.ShortMath;
import app.ui.TemplateFactory;
import app.ui.CustomToast;
import app.ui.TokenProvider;

public class ZalbenixPrepaidPaycoPointChargeActivity extends SubGnbPaymentAuthActivity {
    /**
     * Assigned only once, by the static initializer below, so it is ready before any instance
     * exists.
     */
    public static final String defaultValue;

    public AuthFlow authFlow;
    public BackPressedEditText amountEditText;
    /**
     * Created with the instance but attached to amountEditText only in bindViews, so edits before
     * binding are not observed.
     */
    public TextWatcher amountWatcher = new AmountTextWatcher(this);
    public Button cancelButton;
    public Button chargeButton;
    public RelativeLayout confirmLayout;
    public View focusView;
    public LinearLayout keypadLayout;
    public int lastError;
    public CustomToast payListener;
    public TextView messageView;
    /**
     * Read by openChargeScreen, where it feeds IntMath.choose for the request's defaultTag.
     */
    public boolean pointsChargeEnabled;
    public int retryCount;
    public int stepIndex;
    public int pendingAmount;
    public int maxAmount;
    public TextView subtitleView;
    public TextView titleView;

    // Decodes the encoded constant at class load.
    static {
        // The per-character key is the seed value XORed with this mixed constant and truncated to
        // 16 bits.
        int seedMask = IntMath.mix(1606062612, -1606071013);
        short key = (short) (SeedProvider.value() ^ seedMask);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            int shift = ShortMath.mix(key, key);
            // Because (a & b) + (a | b) equals a + b for ints, offset is shift plus the current
            // index.
            int offset = (shift & index) + (shift | index);
            // The same identity makes the stored code offset + value, so each character's shift
            // grows by one per position.
            codes[index] = codec.fromCode((offset & value) + (offset | value));
            // This carry loop adds 1 to index without using +; for example, index 5 becomes 4 with
            // carry 2, then 6 with carry 0.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // index has been advanced once per consumed code point, so it is exactly the number of
        // filled entries in codes.
        defaultValue = new String(codes, 0, index);
    }

    private void showErrorCode(int code) {
        AlertDialogHelper.showError(this, code, new ErrorDialogListener(this));
    }

    public static void showErrorCodeFor(ZalbenixPrepaidPaycoPointChargeActivity activity, int code) {
        AlertDialogHelper.showError(activity, code, new ErrorDialogListener(activity));
    }

    /**
     * Shows a non-cancelable loading dialog, then hands the outcome to AuthResultListener, which
     * receives every argument so the result handler can rebuild the charge.
     */
    private void requestCharge(String authType, String amount, String authKey, String encryptedFirst, String encryptedSecond) {
        ProgressDialogs.showLoading(this, false);
        AuthSession authSession = new AuthSession(this);
        // The amount is set before the listener is attached and request() runs, so the session
        // carries it for the whole call.
        authSession.setAmount(amount);
        AuthResultListener authResultListener = new AuthResultListener(this, authSession, authType, amount, authKey, encryptedFirst, encryptedSecond);
        authSession.setResultListener(authResultListener);
        authSession.analyticsAction = new AuthAnalyticsListener(this);
        authSession.request();
    }

    private void loadAccount() {
        ProgressDialogs.showLoading(this, false);
        AccountLoader.load(this, new RequestParams3(), new AccountLoadListener(this));
    }

    private void loadCoupons() {
        ProgressDialogs.showLoading(this, false);
        LoaderHelper.load(this, new RequestParams3(), new LoadCallback(this));
    }

    private void showError(String message) {
        PaycoAlertDialog.show(this, message, false);
    }

    /**
     * Must run before authFlow, focusView or amountEditText are used, because this is where they
     * are assigned; the creation path calls it before authFlow.show().
     */
    private void bindViews() {
        titleView = (TextView) findViewById(R.id.titleTextView);
        subtitleView = (TextView) findViewById(R.id.subTitleTextView);
        messageView = (TextView) findViewById(R.id.messageTextView);
        cancelButton = (Button) findViewById(R.id.cancelButton);
        chargeButton = (Button) findViewById(R.id.chargeButton);
        amountEditText = (BackPressedEditText) findViewById(R.id.amountEditText);
        confirmLayout = (RelativeLayout) findViewById(R.id.confirmLayout);
        focusView = findViewById(R.id.auth_focusView);
        keypadLayout = (LinearLayout) findViewById(R.id.keypadLayout);
        amountEditText.setOnBackPressListener(new AmountBackPressListener(this));
        amountEditText.setOnFocusChangeListener(new AmountFocusListener(this));
        amountEditText.addTextChangedListener(this.amountWatcher);
        amountEditText.setOnEditorActionListener(new EditorActionListener(this));
        // The button starts disabled and is re-enabled only by updateChargeButton once the field
        // holds text.
        chargeButton.setEnabled(false);
        chargeButton.setOnClickListener(new ChargeClickListener(this));
        cancelButton.setOnClickListener(new CancelClickListener(this));
        focusView.setOnClickListener(new FocusClickListener(this));
        confirmLayout.setOnClickListener(new ConfirmClickListener(this));
        this.authFlow = new AuthFlow(this);
        this.authFlow.setListener(new AuthFlowListener(this));
        this.authFlow.templates = new TemplateFactory(this);
    }

    /**
     * Builds a ChargeRequest at the CONFIRM_GET_VKA step and passes it to PaymentLauncher with the
     * given activity as context.
     */
    public static void openChargeScreen(ZalbenixPrepaidPaycoPointChargeActivity activity) {
        ChargeRequest chargeRequest = new ChargeRequest();
        chargeRequest.response = StepKinds.StepKindType.CONFIRM_GET_VKA;
        // key and mask come from the same provider value XORed with different constants, both
        // truncated to 16 bits.
        short key = (short) (MaskProvider.value() ^ 0xffff9bac);
        short mask = (short) (MaskProvider.value() ^ 0xffff9d77);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toCode(codePoint);
            // The inner carry loop sets shift to key + index, so the subtrahend grows by one per
            // character.
            int shift = key;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            int difference = value - shift;
            // Using the identity again, each stored code is value - (key + index) + mask.
            codes[index] = codec.fromCode((difference & mask) + (difference | mask));
            // index doubles as the output length passed to the String constructor below.
            index = IndexMath.add(index, 1);
        }
        chargeRequest.listener = new String(codes, 0, index);
        chargeRequest.collapsedLimit = TokenProvider.getToken();
        chargeRequest.defaultTag = IntMath.choose(activity.pointsChargeEnabled, true);
        chargeRequest.analyticsLabel = false;
        chargeRequest.keyPrefix = true;
        new PaymentLauncher().launch(activity, chargeRequest);
    }

    /**
     * The title and message resources are shown with the request, and PermissionResultListener
     * receives the outcome.
     */
    private void requestPhonePermission() {
        new PermissionRequester(this).request(Permission.READ_PHONE_STATE.getPermissions(), getResources().getString(R.string.prepaid_transport_payco_point_cert_permission_title_text), getResources().getString(R.string.prepaid_transport_payco_point_cert_permission_message_text), new PermissionResultListener(this));
    }

    public static void navigateToMain(ZalbenixPrepaidPaycoPointChargeActivity activity) {
        Intent intent = new Intent(activity, TransportationMainActivity.class);
        // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing TransportationMainActivity in
        // the task is brought forward and the activities above it are finished.
        intent.addFlags(67108864);
        ActivityNavigator.start(activity, intent);
    }

    public static void updateChargeButton(ZalbenixPrepaidPaycoPointChargeActivity activity) {
        // The button depends only on the text length: an empty field disables it, and any
        // character, even a non-digit, enables it.
        if (activity.amountEditText.length() > 0) {
            activity.chargeButton.setEnabled(true);
        } else {
            activity.chargeButton.setEnabled(false);
        }
    }

    // Routes static calls by their reduced code.
    public static Object dispatchStatic(int code, Object... args) {
        // Java's % takes the sign of the dividend, so the positive codes passed here give a
        // remainder of zero or more, whatever the divisor's sign.
        switch (code % (0xa00ffc5f ^ KeyProvider.value())) {
            case 39:
                navigateToMain((ZalbenixPrepaidPaycoPointChargeActivity) args[0]);
                return null;
            case 40:
                updateChargeButton((ZalbenixPrepaidPaycoPointChargeActivity) args[0]);
                return null;
            case 41:
                showErrorCodeFor((ZalbenixPrepaidPaycoPointChargeActivity) args[0], ((Integer) args[1]).intValue());
                return null;
            case 46:
                openChargeScreen((ZalbenixPrepaidPaycoPointChargeActivity) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Routes instance calls by their reduced code; unknown codes go to the superclass.
    private Object dispatch(int code, Object... args) {
        int reducedCode = code % (0xa00ffc5f ^ KeyProvider.value());
        switch (reducedCode) {
            // Each case casts args by position, so a caller must pass the exact boxed types and
            // order the matching override uses.
            case 1:
                requestPhonePermission();
                return null;
            case 7:
            case 8:
            case 21:
            case 22:
            case 23:
                // These results are accepted and ignored, and do not reach the superclass.
                return null;
            case 12:
                return Integer.valueOf(R.layout.activity_transport_zalbenix_prepaid_payco_point_charge);
            case 14:
                return SubGnbType.TMONEY_CHARGE_PREPAID_TYPE_PAYCO_POINT;
            // Encrypts both plain values with the amount as a parameter and encodes them, then
            // starts the charge with the auth key.
            case 24: {
                String authKey = (String) args[0];
                String plainFirst = (String) args[1];
                String plainSecond = (String) args[2];
                long amount = ((Long) args[3]).longValue();
                try {
                    String encryptedFirst = EncodingHelper.encode(CipherHelper.encrypt(amount, plainFirst));
                    String encryptedSecond = EncodingHelper.encode(CipherHelper.encrypt(amount, plainSecond));
                    requestCharge("", String.valueOf(amount), authKey, encryptedFirst, encryptedSecond);
                } catch (Exception e) {
                    ProgressDialogs.hideProgress();
                    AlertDialogHelper.showMessage(this, "", 2131823025, new RetryListener(this));
                }
                return null;
            }
            case 32:
                // Here the amount arrives boxed as a Long at index 1 and the auth type at index 2,
                // while the key and encrypted values are left blank.
                requestCharge((String) args[2], String.valueOf(((Long) args[1]).longValue()), "", "", "");
                return null;
            case 33:
                showError((String) args[1]);
                return null;
            case 42:
                showErrorCode(((Integer) args[0]).intValue());
                return null;
            case 43:
                loadAccount();
                return null;
            case 44:
                loadCoupons();
                return null;
            case 45:
                bindViews();
                return null;
            case 47: {
                String authType = (String) args[0];
                String amount = (String) args[1];
                String authKey = (String) args[2];
                String encryptedFirst = (String) args[3];
                String encryptedSecond = (String) args[4];
                requestCharge(authType, amount, authKey, encryptedFirst, encryptedSecond);
                return null;
            }
            // The superclass sees every result first; only resultCode 4705 reopens the charge
            // screen.
            case 54: {
                int requestCode = ((Integer) args[0]).intValue();
                int resultCode = ((Integer) args[1]).intValue();
                super.onActivityResult(requestCode, resultCode, (Intent) args[2]);
                if (resultCode == 4705) {
                    openChargeScreen(this);
                }
                return null;
            }
            // Creation path: super.onCreate must come first, and bindViews must precede
            // authFlow.show() and focusView.requestFocus(), since both fields are assigned there.
            case 60: {
                Bundle bundle = (Bundle) args[0];
                super.onCreate(bundle);
                requestPhonePermission();
                // 32 is WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN, so the window pans
                // rather than resizes when the keyboard opens.
                getWindow().setSoftInputMode(32);
                bindViews();
                ProgressDialogs.showLoading(this, false);
                AccountLoader.load(this, new RequestParams3(), new AccountLoadListener(this));
                ProgressDialogs.showLoading(this, false);
                this.authFlow.show();
                this.focusView.requestFocus();
                return null;
            }
            // Resume path: it clears the amount field's focus and reloads through LoaderHelper
            // each time the screen returns, so it assumes the views are already bound.
            case 61:
                super.onResume();
                this.amountEditText.clearFocus();
                ProgressDialogs.showLoading(this, false);
                LoaderHelper.load(this, new RequestParams3(), new LoadCallback(this));
                return null;
            // Checks each requested permission in order and calls the denial handler for the first
            // one not granted (checkSelfPermission returns 0 for granted), so the handler runs at
            // most once.
            case 5339: {
                String[] permissions = (String[]) args[1];
                int length = permissions.length;
                for (int index = 0; index < length; index = LoopMath.add(index, 1)) {
                    if (PermissionChecker.checkSelfPermission(this, permissions[index]) != 0) {
                        ActivityState.handlePermissionDenied(this);
                        break;
                    }
                }
                return null;
            }
            default:
                // The already reduced code, not the original, is what the superclass receives.
                return super.dispatchVarargs(reducedCode, args);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Each override passes a fixed number, and which case handles it depends on the remainder
        // computed in dispatch.
        dispatch(399414, Integer.valueOf(requestCode), Integer.valueOf(resultCode), intent);
    }

    @Override
    public void onAuthFailed(String message) {
        dispatch(714262, message);
    }

    @Override
    public void onCreate(Bundle bundle) {
        dispatch(430140, bundle);
    }

    @Override
    public void onCancelled() {
        dispatch(207368, new Object[0]);
    }

    @Override
    public void onSessionExpired() {
        dispatch(706583, new Object[0]);
    }

    @Override
    public void onServerError(int code, String msg) {
        dispatch(99873, Integer.valueOf(code), msg);
    }

    @Override
    public int getLayoutResId() {
        // Relies on the matching case returning a boxed Integer; a null result would throw on
        // unboxing.
        return ((Integer) dispatch(215052, new Object[0])).intValue();
    }

    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatch(552974, new Object[0]);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        dispatch(397019, Integer.valueOf(requestCode), permissions, grantResults);
    }

    @Override
    public void onResume() {
        dispatch(7741, new Object[0]);
    }

    @Override
    public void onPaymentAuthRequested(SubGnbPaymentAuthActivity activity, long amount, String authType) {
        dispatch(69152, activity, Long.valueOf(amount), authType);
    }

    @Override
    public void onPasswordCancelled() {
        dispatch(529941, new Object[0]);
    }

    @Override
    public void onAuthSucceeded() {
        dispatch(138247, new Object[0]);
    }

    @Override
    public void onChargeRequested(String authKey, String plainFirst, String plainSecond, long amount) {
        dispatch(307224, authKey, plainFirst, plainSecond, Long.valueOf(amount));
    }

    /**
     * Calls made through the superclass's varargs entry point are routed into this class's
     * dispatch first.
     */
    @Override
    public Object dispatchVarargs(int code, Object... args) {
        return dispatch(code, args);
    }

    public void showLoading() {
        // Dispatches a fixed number with no arguments and returns nothing, so whatever the
        // matching case returns is discarded.
        dispatch(552961, new Object[0]);
    }
}
