/*
 * Reacts to the stages of a FIDO fingerprint payment authentication for the owning
 * PaymentAuthCallbackImpl. onStart, setListener and handleResult each forward a fixed code to
 * handle. Its branches log, hide the progress dialog, and then either fall back to the password
 * prompt, pass two cached values to the activity's payment request, or map a failure code to a
 * dialog. Every branch reaches the activity, presenter, controller and request through the owner.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;
import com.pridalio.android.fidouaf.rp.Errors;

import java.util.Hashtable;

public class FidoAuthCallback4 extends ListenerBase {
    /**
     * Supplies the activity, presenter, controller and request that the branches act on; set once
     * in the constructor.
     */
    public final PaymentAuthCallbackImpl owner;

    private Object handle(int operationIndex, Object... payloadArray) {
        switch (operationIndex % (0x586c8949 ^ PseudoRandomizer.getSeedInt())) {
            case 1: {
                // Branch with no payload: it logs, hides progress and hands control to the
                // password flow.
                int seed = SeedSource.getSeedInt();
                String tag = LogTagDecoder.decode("", (short) (~21839 & seed | ~seed & 0x554f), (short) (SeedSource.getSeedInt() ^ 0x6eaf));
                short key = (short) (HashSeed.getSeedInt() ^ 0x1ae1);
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int curInt = cursor.getCurInt();
                    ShiftStrategy shiftStrategy = ShiftStrategy.of(curInt);
                    // Since + binds tighter than ^, each ShortTable entry is XORed with key + i2,
                    // not with key alone, and the result is subtracted from the decoded code
                    // point.
                    iArr[i2] = shiftStrategy.encode(shiftStrategy.decode(curInt) - (ShortTable.values[i2 % ShortTable.values.length] ^ key + i2));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                ErrorLogger.info(tag, new String(iArr, 0, i2));
                SubGnbPaymentAuthActivity activity = this.owner.activity;
                ProgressDialogs.hideProgress();
                // The prompt state is marked visible before startAuthFlow receives it.
                this.owner.presenter.visible = true;
                this.owner.controller.startAuthFlow(this.owner.activity, this.owner.presenter);
                return null;
            }
            case 2: {
                // The payload is a single StringCache; two values are read from its table by keys
                // built at run time and passed on with the request's authKey and authData.
                StringCache cache = (StringCache) payloadArray[0];
                short key = (short) (SeedSource.getSeedInt() ^ 0x1898);
                short shift = (short) (SeedSource.getSeedInt() ^ 0x6aa6);
                int[] iArr2 = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i3 = 0;
                while (cursor.hasNext()) {
                    int curInt2 = cursor.getCurInt();
                    ShiftStrategy shiftStrategy2 = ShiftStrategy.of(curInt2);
                    int decoded = shiftStrategy2.decode(curInt2);
                    // (key & i3) + (key | i3) equals key + i3, so each code point is offset by key
                    // plus its position, minus shift.
                    int i4 = (key & i3) + (key | i3);
                    iArr2[i3] = shiftStrategy2.encode((i4 & decoded) + (i4 | decoded) - shift);
                    i3 = (i3 & 1) + (i3 | 1);
                }
                String tag = new String(iArr2, 0, i3);
                int seed = HashSeed.getSeedInt();
                ErrorLogger.info(tag, CertificateUtil.MD5A("", (short) (~16593 & seed | ~seed & 0x40d1)));
                SubGnbPaymentAuthActivity activity = this.owner.activity;
                ProgressDialogs.hideProgress();
                // Hashtable.get returns null for a missing key, so first or second may reach
                // onPaymentAuthRequested as null.
                Hashtable<String, String> cache2 = cache.getCache();
                int seed2 = SeedSource.getSeedInt();
                String first = cache2.get(PayloadCodec.SHA384("", (short) (~8927 & seed2 | ~seed2 & 0x22df)));
                String second = cache2.get(KeyedDecoder.decode("", (short) (HashSeed.getSeedInt() ^ 0x28c4)));
                this.owner.activity.onPaymentAuthRequested(this.owner.request.authKey, first, second, this.owner.request.authData);
                return null;
            }
            case 461: {
                // The payload is the failure's ErrorInfo2; its code, reason and message are
                // logged, and the code selects the dialog.
                ErrorInfo2 resultInfo = (ErrorInfo2) payloadArray[0];
                int seed = PseudoRandomizer.getSeedInt();
                short key = (short) (~-4354 & seed | ~seed & ~0x1101);
                int seed2 = PseudoRandomizer.getSeedInt();
                short step = (short) ((seed2 | 0xffffa9e1) & (~seed2 | ~-22047));
                int[] iArr3 = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i5 = 0;
                while (cursor.hasNext()) {
                    int curInt3 = cursor.getCurInt();
                    ShiftStrategy shiftStrategy3 = ShiftStrategy.of(curInt3);
                    // Each decoded code point is reduced by the position times step, XORed with
                    // key.
                    iArr3[i5] = shiftStrategy3.encode(shiftStrategy3.decode(curInt3) - (i5 * step ^ key));
                    i5++;
                }
                String message = new String(iArr3, 0, i5);
                int seed3 = SecureSeed.randomInt();
                short key2 = (short) (~28367 & seed3 | ~seed3 & 0x6ecf);
                int seed4 = SecureSeed.randomInt();
                short shift = (short) ((seed4 | 0x13c7) & (~seed4 | ~5063));
                int[] iArr4 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i6 = 0;
                while (cursor2.hasNext()) {
                    int curInt4 = cursor2.getCurInt();
                    ShiftStrategy shiftStrategy4 = ShiftStrategy.of(curInt4);
                    iArr4[i6] = shiftStrategy4.encode(shiftStrategy4.decode(curInt4) - ((key2 & i6) + (key2 | i6)) - shift);
                    i6 = (i6 & 1) + (i6 | 1);
                }
                String tag = new String(iArr4, 0, i6);
                ErrorLogger.info(tag, message);
                SubGnbPaymentAuthActivity currentActivity = this.owner.activity;
                ProgressDialogs.hideProgress();
                // The format arguments are the info object itself, then its code, reason and
                // message, in that order.
                Object[] objArr = new Object[4];
                Integer code = resultInfo.code;
                String reason = resultInfo.reason;
                String detail = resultInfo.message;
                objArr[0] = resultInfo;
                objArr[1] = code;
                objArr[2] = reason;
                objArr[3] = detail;
                int seed5 = RandomGenerator.getSeedInt();
                String format = String.format(ByteUtils4.decodeFormat("", (short) (~-20433 & seed5 | ~seed5 & ~0x4fd0)), objArr);
                // Reported under the FIDO pass-auth failure enum, using the tag built above.
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, format);
                PaymentAuthHelper controller = this.owner.controller;
                SubGnbPaymentAuthActivity activity = this.owner.activity;
                PasswordPromptState passwordPromptState = this.owner.presenter;
                // resultInfo.code is an Integer compared with an int, so it is unboxed here; a
                // null code throws NullPointerException before any dialog appears.
                if (resultInfo.code == Errors.ERROR_NO_INPUT.code) {
                    DialogHelper6.showWithMessage(activity, activity.getString(R.string.fido_fingerprint_no_input_title), activity.getString(R.string.fido_fingerprint_no_input_message));
                } else if (resultInfo.code == Errors.CANCELED.code) {
                    // Cancel and lockout both skip any dialog and go straight to the password
                    // prompt, just as onStart does.
                    passwordPromptState.visible = true;
                    controller.startAuthFlow(activity, passwordPromptState);
                } else if (resultInfo.code == Errors.LOCKED_OUT.code) {
                    passwordPromptState.visible = true;
                    controller.startAuthFlow(activity, passwordPromptState);
                } else if (resultInfo.code == Errors.ERROR_REQUEST_TIMEOUT.code) {
                    // The timeout dialog offers password entry or cancel; the positive action
                    // receives controller, prompt state and activity, and the negative action
                    // receives only the controller.
                    DialogHelper6.createFull(activity, activity.getString(R.string.fido_fingerprint_error_request_timeout_title), activity.getString(R.string.fido_fingerprint_error_request_timeout_message), false, activity.getString(R.string.fido_fingerprint_input_password), activity.getString(R.string.cancel), null, new PaymentAuthInvoker2(controller, passwordPromptState, activity), new CancelAction(controller));
                } else if (resultInfo.code == Errors.ERROR_INVALID_AUTHENTICATION.code) {
                    DialogHelper6.createFull(activity, activity.getString(R.string.fido_fingerprint_error_invalid_authentication_title), activity.getString(R.string.fido_fingerprint_error_invalid_authentication_msg), false, activity.getString(R.string.fido_fingerprint_input_password), activity.getString(R.string.cancel), null, new AuthLaunchAction(controller, activity, passwordPromptState), new CancelAction3(controller));
                } else if (resultInfo.code == Errors.ERROR_NETWORK.code) {
                    // Network errors show a dialog with no button labels and a single callback
                    // built from the controller alone.
                    DialogHelper6.createWithCallbacks(activity, activity.getString(R.string.fido_fingerprint_error_network_title), activity.getString(R.string.fido_fingerprint_error_network_message), false, null, null, new CancelCallback3(controller));
                } else if (resultInfo.code == Errors.BIOMETRIC_CHANGED.code) {
                    // A biometric change uses a single callback that carries controller, prompt
                    // state and activity.
                    DialogHelper6.createWithCallbacks(activity, activity.getString(R.string.fido_fingerprint_change_biometric_setting_error_title), activity.getString(R.string.fido_fingerprint_change_biometric_setting_error_msg), false, null, null, new PaymentAuthAction(controller, passwordPromptState, activity));
                } else {
                    // Every code not matched above lands here; this is the only full dialog that
                    // passes true for the boolean flag.
                    DialogHelper6.createFull(activity, activity.getString(R.string.fido_fingerprint_on_payment_error_title), activity.getString(R.string.fido_fingerprint_on_payment_error_message), true, activity.getString(R.string.fido_fingerprint_input_password), activity.getString(R.string.cancel), null, new AuthPaymentStarter(controller, passwordPromptState, activity), new CancelCallback6(controller));
                }
                return null;
            }
            default:
                return null;
        }
    }

    public FidoAuthCallback4(PaymentAuthCallbackImpl paymentAuthCallbackImpl) {
        super();
        this.owner = paymentAuthCallbackImpl;
    }

    @Override
    public void onStart() {
        handle(1128091);
    }

    @Override
    public void handleResult(ErrorInfo2 resultInfo) {
        // The result info travels as the only payload element.
        handle(970861, resultInfo);
    }

    @Override
    public void setListener(StringCache stringCache) {
        handle(1091702, stringCache);
    }

    @Override
    public Object dispatch(int operationIndex, Object... payloadArray) {
        return handle(operationIndex, payloadArray);
    }
}
