/*
 * Full-screen dialog that asks the user to run phone certification for an online payment and logs
 * each outcome. Its lifecycle overrides and helpers forward a fixed code to route or
 * staticDispatch, which choose a branch from the code's remainder modulo a divisor derived from
 * MersenneRandom.nextInt(). onCreateView inflates the layout, reads certificationInfo from the
 * arguments, wires the two buttons and registers two local broadcast receivers, which onDestroy
 * unregisters. startCertification launches AuthPhoneCertiWebActivity for a result.
 * onActivityResult then re-sends the order report, shows an error alert, or only records the
 * request and result codes.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.menu.auth.AuthPhoneCertiReasonType;
import com.milevo.payapp.menu.auth.AuthPhoneCertiWebActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import java.net.URLEncoder;

public class OnlinePaymentCertiDialog extends FullScreenDialog {

    /**
     * Both static strings are built once in the static initializer below. logPrefix starts every
     * exception message this class logs.
     */
    public static final String TAG;
    public static String logPrefix;
    /**
     * Kept as is when the dialog has no arguments; otherwise onCreateView overwrites it from the
     * arguments bundle.
     */
    public String certificationInfo = StringDecoder.decode("", (short) (KeyBase.value() ^ 0x420c), (short) (KeyBase.value() ^ 0x4697));
    public View dialogView;

    /**
     * The request code passed to startActivityForResult. onActivityResult interprets result codes
     * only for this request.
     */
    private static final int REQUEST_PHONE_CERTI = 201;
    /**
     * Result codes onActivityResult separates for REQUEST_PHONE_CERTI: 312 logs and shows the
     * failure alert, and 310 re-sends the order report using order info read from the returned
     * Intent.
     */
    private static final int REQUEST_PHONE_CERTI_FAIL_API = 312;
    private static final int REQUEST_PHONE_CERTI_FAIL_EXCB = 310;

    /**
     * Each receiver is given this dialog. Both are registered in onCreateView and unregistered in
     * onDestroy, so adding one means handling it in both places.
     */
    public BroadcastReceiver certificationReceiver = new DismissReceiver(this);
    public BroadcastReceiver paymentReceiver = new ShareDialogReceiver(this);

    private void initCertification() {
        route(72788);
    }

    public static String getLogPrefix() {
        return (String) staticDispatch(412424);
    }

    public static void startCertification(OnlinePaymentCertiDialog dialog, String orderNo) {
        staticDispatch(570111, dialog, orderNo);
    }

    private void sendCertification(String orderNo) {
        route(303257, orderNo);
    }

    public static void showError(OnlinePaymentCertiDialog dialog, String msg) {
        staticDispatch(460949, dialog, msg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        route(279000, requestCode, resultCode, data);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) route(873371, inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        route(897632);
    }

    @Override
    public void onStart() {
        route(460953);
    }

    static {
        // Builds logPrefix from the code points of the source string. Each code point is mapped to
        // an index, reduced by key plus its position, increased by key2, and mapped back, so equal
        // characters at different positions come out different.
        logPrefix = "";
        short key = (short) (KeyMask.value() ^ 0x1b12);
        int mask = KeyMask.value();
        short key2 = (short) (~7004 & mask | ~mask & 0x1b5c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            int sum = key;
            int carry = index;
            // Adds carry into sum without +: XOR gives the bits without carries, and AND shifted
            // left gives the carries, repeated until none remain. For 5 + 3: 6 with carry 2, then
            // 4 with carry 4, then 0 with carry 8, then 8 with carry 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = value - sum;
            // (a & b) + (a | b) equals a + b, so this adds key2 to shifted. For 6 and 3 it gives 2
            // + 7 = 9.
            codes[index] = mapper.fromIndex((shifted & key2) + (shifted | key2));
            int step = 1;
            // The same carry addition with 1, so index counts the code points written and ends as
            // the length passed to new String.
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        logPrefix = new String(codes, 0, index);
        int salt = KeySalt.value();
        TAG = TextDecoder.decode("", (short) (~3690 & salt | ~salt & 0xe6a), (short) (KeySalt.value() ^ 0x18b0));
    }

    private Object route(int number, Object... objects) {
        int index = number % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 7: {
                // Backs sendCertification. It shows the progress dialog before the order report
                // request so the user waits while it runs. The response goes to
                // CertificationCallback4, and showError or onDestroy hide the progress.
                String orderNo = (String) objects[0];
                ProgressDialogs.showProgress(getActivity(), "", false, 1291845632);
                PaymentRequests2.requestReportOrder(getActivity(), new RequestParams3(), orderNo, new CertificationCallback4(this));
                break;
            }

            case 8: {
                // Backs initCertification. url is a bridge template and format a certificate
                // template, both from string resources. The certificate URL takes the reason code
                // and a string built below, is URL-encoded, and then fills the bridge template.
                String url = getResources().getString(R.string.cell_phone_certificate_bridge);
                String format = getResources().getString(R.string.cell_phone_certificate);
                String certReason = AuthPhoneCertiReasonType.FDS_USER_CERTIFY.getCode();

                short key = (short) (KeyShift.value() ^ 0xffffd2ed);
                int shift = KeyShift.value();
                short key2 = (short) ((shift | 0xffff9854) & (~shift | ~-26540));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int codeIndex = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toIndex(codePoint);
                    short tableKey = KeyTable.VALUES[codeIndex % KeyTable.VALUES.length];
                    // (key & key) + (key | key) is key + key, so sum starts at twice key, and the
                    // carry loop adds codeIndex * key2 to it.
                    int sum = (key & key) + (key | key);
                    int carry = codeIndex * key2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (t | s) & (~t | ~s) equals t ^ s, for example 12 and 10 give 6. The loop
                    // after it adds value to that mixed key.
                    int mixed = (tableKey | sum) & (~tableKey | ~sum);
                    while (value != 0) {
                        int partial = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = partial;
                    }
                    codes[codeIndex] = mapper.fromIndex(mixed);
                    codeIndex++;
                }

                // The encoded URL goes in a one-element array passed as varargs, so it fills the
                // bridge template's placeholder.
                Object[] formatArgs = new Object[1];
                String certificateUrl = String.format(format, certReason, new String(codes, 0, codeIndex));
                int salt = KeySalt.value();
                String charset = LiteralDecoder.decode("", (short) (~10637 & salt | ~salt & 0x298d));

                try {
                    // URLEncoder.encode throws UnsupportedEncodingException for an unknown charset
                    // name. In that case no login starts, and the catch only logs the message and
                    // the exception.
                    formatArgs[0] = URLEncoder.encode(certificateUrl, charset);
                    LoginBridge.startLoginAsync(String.format(url, formatArgs), false, false, new PhoneCertificationCallback(this));
                } catch (Exception e) {
                    int salt2 = KeySalt.value();
                    short messageKey = (short) (~23951 & salt2 | ~salt2 & 0x5d8f);
                    int salt3 = KeySalt.value();
                    short messageKey2 = (short) ((salt3 | 0x172) & (~salt3 | ~370));
                    int[] messageCodes = new int["".length()];
                    CodePointReader messageReader = new CodePointReader("");
                    int messageIndex = 0;
                    while (messageReader.hasNext()) {
                        int codePoint = messageReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // Adds messageKey and messageIndex with the (a & b) + (a | b) identity.
                        // value and messageKey2 are then added the same way, so each character
                        // moves by key, position and key2.
                        int sum = (messageKey & messageIndex) + (messageKey | messageIndex);
                        messageCodes[messageIndex] = mapper.fromIndex((sum & value) + (sum | value) + messageKey2);
                        int step = 1;
                        while (step != 0) {
                            int next = messageIndex ^ step;
                            step = (messageIndex & step) << 1;
                            messageIndex = next;
                        }
                    }
                    ErrorLogger.logHandledException(new OnlinePaymentException(logPrefix + new String(messageCodes, 0, messageIndex) + e.getMessage(), e));
                }
                break;
            }

            case 10: {
                // Backs onActivityResult. The superclass handles the result before any branch
                // here.
                int requestCode = (int) objects[0];
                int resultCode = (int) objects[1];
                Intent data = (Intent) objects[2];
                super.onActivityResult(requestCode, resultCode, data);

                int offset = KeyOffset.value();
                // Separates the request code from the result code in every log message below.
                String separator = ConstantDecoder.decode("", (short) ((offset | 0x6b6a) & (~offset | ~27498)));

                // Every branch inside this check returns, so the report after it runs only for
                // request codes other than REQUEST_PHONE_CERTI.
                if (REQUEST_PHONE_CERTI == requestCode) {
                    switch (resultCode) {
                        case REQUEST_PHONE_CERTI_FAIL_EXCB: {
                            short key = (short) (KeySeed.value() ^ 0xffff9728);
                            int seed = KeySeed.value();
                            short key2 = (short) ((seed | 0xffffd632) & (~seed | ~-10702));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int codeIndex = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.toIndex(codePoint);
                                int sum = key;
                                int carry = codeIndex;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                codes[codeIndex] = mapper.fromIndex(sum - key2);
                                codeIndex++;
                            }
                            // Reads order info from the returned Intent under a key built above.
                            // It goes into the log and is used as the order number for a repeated
                            // report request.
                            String orderInfo = data.getStringExtra(new String(codes, 0, codeIndex));
                            String stepMessage = LiteralDecoder.unmask("", (short) (KeyPad.value() ^ 0xffffff42));
                            int seed2 = KeySeed.value();
                            ErrorLogger.reportHandledException(new OnlinePaymentException(logPrefix + stepMessage + requestCode + separator + resultCode
                                    + ConstantDecoder.unmask("", (short) ((seed2 | 0xffffce8e) & (~seed2 | ~-12658))) + orderInfo));
                            ProgressDialogs.showProgress(getActivity(), "", false, 1291845632);
                            // Same request as sendCertification, but with the order info from the
                            // result Intent instead of a caller's order number.
                            PaymentRequests2.requestReportOrder(getActivity(), new RequestParams3(), orderInfo, new CertificationCallback4(this));
                            return null;
                        }
                        case REQUEST_PHONE_CERTI_FAIL_API: {
                            int shift = KeyShift.value();
                            short key = (short) ((shift | 0xffffce33) & (~shift | ~-12749));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int codeIndex = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.toIndex(codePoint);
                                // doubled is 2 * key, and sum adds codeIndex to it. The loop then
                                // adds value, so each character becomes 2 * key + position +
                                // value.
                                int doubled = (key & key) + (key | key);
                                int sum = (doubled & codeIndex) + (doubled | codeIndex);
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                codes[codeIndex] = mapper.fromIndex(sum);
                                int step = 1;
                                while (step != 0) {
                                    int next = codeIndex ^ step;
                                    step = (codeIndex & step) << 1;
                                    codeIndex = next;
                                }
                            }
                            ErrorLogger.logHandledException(new OnlinePaymentException(logPrefix + new String(codes, 0, codeIndex) + requestCode + separator + resultCode));
                            // showError also hides any progress dialog before showing the failure
                            // alert.
                            OnlinePaymentCertiDialog.showError(this, getResources().getString(R.string.online_payment_auth_certi_fail));
                            return null;
                        }
                        default: {
                            int seed = KeySeed.value();
                            short key = (short) (~-28673 & seed | ~seed & ~0x7000);
                            int seed2 = KeySeed.value();
                            short key2 = (short) ((seed2 | 0xffffb6f6) & (~seed2 | ~-18698));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int codeIndex = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                int value = mapper.toIndex(codePoint);
                                int product = codeIndex * key2;
                                // ~key & product | ~product & key is key ^ product. Each value is
                                // therefore reduced by key XOR (position * key2).
                                codes[codeIndex] = mapper.fromIndex(value - (~key & product | ~product & key));
                                // (i & 1) + (i | 1) equals i + 1. For i = 4: 0 + 5 = 5.
                                codeIndex = (codeIndex & 1) + (codeIndex | 1);
                            }
                            ErrorLogger.reportHandledException(new OnlinePaymentException(logPrefix + new String(codes, 0, codeIndex) + requestCode + separator + resultCode));
                            return null;
                        }
                    }
                }

                int seed = KeySeed.value();
                int seed2 = KeySeed.value();
                // Reached only for request codes that are not REQUEST_PHONE_CERTI. The pair is
                // recorded with no further action.
                ErrorLogger.reportHandledException(new OnlinePaymentException(logPrefix
                        + MessageDecoder.decode("", (short) (~-7893 & seed | ~seed & ~0x1ed4), (short) (~-2558 & seed2 | ~seed2 & ~0x9fd))
                        + requestCode + separator + resultCode));
                break;
            }

            case 11: {
                LayoutInflater inflater = (LayoutInflater) objects[0];
                ViewGroup container = (ViewGroup) objects[1];
                Bundle savedInstanceState = (Bundle) objects[2];

                // requestFeature must come before the window's content is set, so it runs before
                // the view is returned to the dialog.
                getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                // attachToRoot is false because the fragment, not the inflater, attaches the
                // returned view.
                dialogView = inflater.inflate(R.layout.online_payment_auth_certi, container, false);

                Bundle args = getArguments();
                if (args != null) {
                    short key = (short) (KeySeed.value() ^ 0xffffa000);
                    int[] keyCodes = new int["".length()];
                    CodePointReader keyReader = new CodePointReader("");
                    int keyIndex = 0;
                    while (keyReader.hasNext()) {
                        int codePoint = keyReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        // ~i & key | ~key & i is key ^ keyIndex. The next line adds value to it
                        // with the (a & b) + (a | b) identity.
                        int mixed = ~keyIndex & key | ~key & keyIndex;
                        keyCodes[keyIndex] = mapper.fromIndex((mixed & value) + (mixed | value));
                        keyIndex++;
                    }
                    String argumentKey = new String(keyCodes, 0, keyIndex);

                    int pad = KeyPad.value();
                    short key2 = (short) (~-29170 & pad | ~pad & ~0x71f1);
                    int[] defaultCodes = new int["".length()];
                    CodePointReader defaultReader = new CodePointReader("");
                    int defaultIndex = 0;
                    while (defaultReader.hasNext()) {
                        int codePoint = defaultReader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toIndex(codePoint);
                        short tableKey = KeyTable.VALUES[defaultIndex % KeyTable.VALUES.length];
                        // Twice key2 plus the position, XORed with a KeyTable entry that cycles
                        // with the position, then added to value.
                        int sum = (key2 & key2) + (key2 | key2) + defaultIndex;
                        defaultCodes[defaultIndex] = mapper.fromIndex((~sum & tableKey | ~tableKey & sum) + value);
                        int step = 1;
                        while (step != 0) {
                            int next = defaultIndex ^ step;
                            step = (defaultIndex & step) << 1;
                            defaultIndex = next;
                        }
                    }
                    // Bundle.getString returns the default when the key is missing or maps to
                    // null, so certificationInfo is never left unset by this call.
                    certificationInfo = args.getString(argumentKey, new String(defaultCodes, 0, defaultIndex));
                }

                View btnCertification = dialogView.findViewById(R.id.online_payment_auth_certi_btn);
                View btnCancel = dialogView.findViewById(R.id.online_payment_auth_certi_cancel_btn);

                // Each listener is given this dialog. The cancel button gets
                // DialogDismissClickListener6.
                btnCertification.setOnClickListener(new PhoneCertificationClickListener(this));
                btnCancel.setOnClickListener(new DialogDismissClickListener6(this));

                // Both registrations use the activity's LocalBroadcastManager, so onDestroy must
                // unregister through the same instance.
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(certificationReceiver, new IntentFilter(NameDecoder.decode("", (short) (KeySeed.value() ^ 0xffffe930))));
                int base = MersenneRandom.nextInt();
                LocalBroadcastManager.getInstance(getActivity()).registerReceiver(paymentReceiver, new IntentFilter(SymbolDecoder.decode("", (short) ((base | 0xffffcfb0) & (~base | ~-12368)))));

                return dialogView;
            }

            case 12:
                // Undoes both registrations from onCreateView and hides any progress still showing
                // before the superclass teardown runs.
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(certificationReceiver);
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(paymentReceiver);
                ProgressDialogs.hideProgress();
                super.onDestroy();
                break;

            case 13: {
                // The window is styled only after super.onStart. ColorDrawable(0) is fully
                // transparent, so only the inflated layout's own background shows.
                super.onStart();
                Dialog dialog = getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    window.setBackgroundDrawable(new ColorDrawable(0));
                    window.getAttributes().horizontalMargin = 0;
                }
                break;
            }

            default:
                // Forwards the remainder rather than the original code.
                return super.dispatch(index, objects);
        }
        return null;
    }

    public static Object staticDispatch(int number, Object... objects) {
        switch (number % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Backs startCertification. It puts a menu type, the auth_certification title and
                // the order number into the Intent extras. Starting it with REQUEST_PHONE_CERTI
                // sends the result back through onActivityResult.
                OnlinePaymentCertiDialog dialog = (OnlinePaymentCertiDialog) objects[0];
                String orderNo = (String) objects[1];
                Intent intent = new Intent(dialog.getActivity(), AuthPhoneCertiWebActivity.class);
                intent.putExtra(TokenDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xfffffaa7)), SubGnbType.CELL_PHONE_CERTIFICATE);
                String title = dialog.getResources().getString(R.string.auth_certification);
                int pad = KeyPad.value();
                intent.putExtra(NameDecoder.decode("", (short) (~-2554 & pad | ~pad & ~0x9f9)), title);

                int shift = KeyShift.value();
                short key = (short) (~-15577 & shift | ~shift & ~0x3cd8);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int codeIndex = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Each code point is raised by key + position through the (a & b) + (a | b)
                    // identity before being mapped back.
                    codes[codeIndex] = mapper.fromIndex((key & codeIndex) + (key | codeIndex) + mapper.toIndex(codePoint));
                    codeIndex++;
                }
                intent.putExtra(new String(codes, 0, codeIndex), orderNo);
                dialog.startActivityForResult(intent, REQUEST_PHONE_CERTI);
                int shift2 = KeyShift.value();
                // Logged right after launch, before any result arrives, so the log shows every
                // certification that was started.
                ErrorLogger.reportHandledException(new OnlinePaymentException(logPrefix + PhraseDecoder.decode("", (short) ((shift2 | 0xffffe905) & (~shift2 | ~-5883)))));
                break;
            }

            case 4:
                return logPrefix;

            case 9: {
                OnlinePaymentCertiDialog dialog = (OnlinePaymentCertiDialog) objects[0];
                String message = (String) objects[1];
                // Hides any progress dialog first, then shows the message in an alert without a
                // listener.
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showWithCancelFlags(dialog.getActivity(), message, null, false, true);
                break;
            }

            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int number, Object... objects) {
        return route(number, objects);
    }
}
