/*
 * Starts bank requests from an activity: an authentication for a workplace code, and a send-money
 * request for one fixed bank code. Each shows a progress dialog, then hands the bank client a
 * callback object built with this requester and the activity. The authentication path stores the
 * caller's callback in the shared field. The static response handler later reads that field to
 * call onCancel or onConfirm, so an answer reaches the caller only after requestAuthentication has
 * stored a callback.
 */
package app.ui;

import android.app.Activity;

public class PaymentBankRequester {

    public static final String TAG;
    public static final String LABEL;
    /**
     * Written only by the authentication branch; the static handler skips its calls while this is
     * null.
     */
    public ActionCallback10 callback;

    static {
        // Both TAG and LABEL depend on seeds read once at class load, so they stay fixed
        // afterwards.
        int seedKey = PrimarySeed.value() ^ (0x1f2048b5 ^ 0x479f5649);
        int tagKey = SecondarySeed.value();
        TAG = StringShifter.decode("", (short) (tagKey ^ seedKey));

        int mixed = ~169364586 & 0x865b1ea | ~140882410 & 0xa184c6a;
        int firstKey = mixed ^ 0xfd827b2f;
        int secondKey = 0x707d0388 ^ 0x8f82dcfb;
        short shift = (short) (ShiftSeed.value() ^ firstKey);
        short offset = (short) (ShiftSeed.value() ^ secondKey);
        // Each code point is shifted by the keys and its position
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.forCodePoint(codePoint);
            // shift and offset are simply added, so only their sum plus the position matters, e.g.
            // index 2 raises a code point by shift + offset + 2.
            codePoints[index] = mapper.encode(shift + index + mapper.decode(codePoint) + offset);
            index++;
        }
        LABEL = new String(codePoints, 0, index);
    }

    public void requestAuthentication(Activity activity,
                                      String workplaceCode,
                                      ActionCallback10 callback) {
        // A null workplace code makes the handler throw IllegalArgumentException before anything
        // is stored.
        handle(667152, activity, workplaceCode, callback);
    }

    public void requestSendMoney(Activity activity, EventCallback callback) {
        handle(824841, activity, callback);
    }

    public static void handleAllianceServiceResponse(PaymentBankRequester paymentBankRequester, String workplaceCode,
                                                     ApiResponse32 response) {
        // Receives the alliance service list and decides which method of the stored callback is
        // called.
        handleStatic(667155, paymentBankRequester, workplaceCode, response);
    }

    public static Object handleStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 5: {
                PaymentBankRequester paymentBankRequester = (PaymentBankRequester) objArr[0];
                String workplaceCode = (String) objArr[1];
                // Only the first entry whose code equals the workplace code decides the outcome;
                // later matches are never reached.
                for (AllianceServiceInfo info : ((ApiResponse32) objArr[2]).result) {
                    // equals is called on workplaceCode, so a null entry code simply fails to
                    // match.
                    if (!workplaceCode.equals(info.allianceServiceCode)) {
                        continue;
                    }

                    String useYn = info.useYn;
                    // A useYn equal to the decoded marker leads to a cancel; any other value,
                    // including null, leads to a confirm.
                    if (StringMasker.decode("", (short) (PrimarySeed.value() ^ 0x2fdb)).equals(useYn)) {
                        if (paymentBankRequester.callback != null) {
                            paymentBankRequester.callback.onCancel();
                        }
                    } else {
                        if (paymentBankRequester.callback != null) {
                            paymentBankRequester.callback.onConfirm();
                        }
                    }

                    return null;
                }

                // When no entry matches, the request is confirmed as well.
                if (paymentBankRequester.callback != null) {
                    paymentBankRequester.callback.onConfirm();
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ SwitchKey.value())) {
            case 1: {
                Activity activity = (Activity) objArr[0];
                EventCallback eventCallback = (EventCallback) objArr[1];
                ProgressDialogHelper2.showProgressDialog(activity, false);
                // Uses the SC bank type's code; the callback gets this requester, the caller's
                // event callback and the activity.
                BankRequestClient.sendMoney(activity, SendMoneyConstants.SendMoneyBankType.SC.bankCode,
                        new AtmPasswordCallback(this, eventCallback, activity));
                break;
            }
            case 2: {
                Activity activity = (Activity) objArr[0];
                String str2 = (String) objArr[1];
                ActionCallback10 actionCallback = (ActionCallback10) objArr[2];
                // Checked before the field is written, so a null code leaves any earlier callback
                // in place.
                if (str2 == null) {
                    throw new IllegalArgumentException();
                }
                // Replaces any earlier callback, so only the callback from the latest
                // authentication request is answered.
                this.callback = actionCallback;
                ProgressDialogHelper2.showProgressDialog(activity, false);
                BankRequestClient.authenticate(activity, str2, new ServerResponseCallback(this, str2, activity));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

}
