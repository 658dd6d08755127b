/*
 * Handles the server reply to the online payment certification check for OnlinePaymentCertiDialog.
 * A reply flagged unsuccessful, a body that fails to parse, or an unrecognised result code is
 * logged as an OnlinePaymentException and shown with the shared check-failed message. A parsed
 * successful response dismisses the dialog and opens the payment page with the dialog's
 * certificationInfo, while one decoded result code sends the user to payment password reset
 * instead. Both callbacks pass constants into one dispatcher whose remainder picks the branch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.model.setting.PaymentPwResetFromType;

public class CertificationCallback4
extends BaseEventHandler {
    public final OnlinePaymentCertiDialog dialog;

    public CertificationCallback4(OnlinePaymentCertiDialog onlinePaymentCertiDialog) {
        this.dialog = onlinePaymentCertiDialog;
    }

    /**
     * The modulus is MersenneRandom.nextInt() XOR a constant; any remainder other than 1 or 2 does
     * nothing and returns null.
     */
    private Object onEventEnd2(int n, Object... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27)objectArray[0];
                // When NetworkInfoHelper.isUnmetered() is false, this branch only hides progress
                // and shows a dialog with a null second argument; otherwise it logs the body and
                // shows the failure message.
                if (!NetworkInfoHelper.isUnmetered()) {
                    ProgressDialogs.hideProgress();
                    ActivityDialogHelper.showDialog(this.dialog.getActivity(), null);
                    return null;
                }
                String string = OnlinePaymentCertiDialog.getLogPrefix();
                int n2 = RandomGenerator.getSeedInt();
                int n3 = RandomGenerator.getSeedInt();
                String string2 = string
                        + StringDecoder2.decodeWithKeyB("", (short)(~-6016 & n2 | ~n2 & ~0x177F), (short)(~-26111 & n3 | ~n3 & ~0x65FE))
                        + apiResponse27.body;
                ErrorLogger.logHandledException(new OnlinePaymentException(string2));
                ProgressDialogs.hideProgress();
                OnlinePaymentCertiDialog.showError(this.dialog, this.dialog.getResources().getString(R.string.online_payment_auth_certi_check_fail));
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse27 = (ApiResponse27)objectArray[0];
                try {
                    // Branch for a received reply: the success flag is checked before the body is
                    // parsed.
                    boolean success = apiResponse27.success;
                    int n5 = MersenneRandom.nextInt();
                    // This decoded label is reused by both generic failure logs, for an
                    // unsuccessful flag and for an unrecognised code.
                    String string = CertificateUtil.decodeStringB("", (short)((n5 | 0xFFFF9141) & (~n5 | ~-28351)));
                    if (!success) {
                        String message = OnlinePaymentCertiDialog.getLogPrefix() + string + apiResponse27.body;
                        ErrorLogger.logHandledException(new OnlinePaymentException(message));
                        OnlinePaymentCertiDialog.showError(this.dialog, this.dialog.getResources().getString(R.string.online_payment_auth_certi_check_fail));
                        return null;
                    }
                    // Gson returns null for a null or empty body; malformed JSON throws and is
                    // handled by the catch below.
                    ApiResponse51 response = new GsonBuilder().create().fromJson(apiResponse27.body, ApiResponse51.class);
                    if (response != null && response.isSuccess()) {
                        ProgressDialogs.hideProgress();
                        // The dialog is dismissed before the payment page is opened, using the
                        // dialog's activity as the context.
                        this.dialog.dismiss();
                        OnlinePaymentLauncher.openPaymentPage(this.dialog.getActivity(), this.dialog.certificationInfo);
                        return null;
                    }
                    ProgressDialogs.hideProgress();
                    // A null response skips both code comparisons and falls through to the generic
                    // failure log.
                    if (response != null) {
                        short s2 = (short)(SeedProvider.getInt() ^ 0x6414);
                        int[] decoded = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int n7 = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                            int measured = shiftStrategy.measure(code);
                            // doubled is 2 * s2, and the next line adds s2 again, so the
                            // subtracted key is 3 * s2 + n7; with s2 = 1 and n7 = 2 it is 5.
                            int doubled = (s2 & s2) + (s2 | s2);
                            decoded[n7] = shiftStrategy.transform(measured - ((doubled & s2) + (doubled | s2) + n7));
                            // (n7 & 1) + (n7 | 1) equals n7 + 1, so this is a plain increment.
                            n7 = (n7 & 1) + (n7 | 1);
                        }
                        // Matching the first decoded code logs a second decoded label plus the raw
                        // body, then shows the failure message.
                        if (new String(decoded, 0, n7).equals(response.code)) {
                            StringBuilder stringBuilder = new StringBuilder().append(OnlinePaymentCertiDialog.getLogPrefix());
                            short s3 = (short)(PcgRandom.seedInt() ^ 0xFFFF8988);
                            int[] decoded2 = new int["".length()];
                            StringCursor cursor2 = new StringCursor("");
                            int n10 = 0;
                            while (cursor2.hasNext()) {
                                int code = cursor2.nextChar();
                                ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                                int n11 = shiftStrategy.measure(code);
                                int n12 = s3 + s3 + n10;
                                // n12 is 2 * s3 + n10, and (n12 & n11) + (n12 | n11) equals n12 +
                                // n11, so here the key is added rather than subtracted.
                                decoded2[n10] = shiftStrategy.transform((n12 & n11) + (n12 | n11));
                                n10 = (n10 & 1) + (n10 | 1);
                            }
                            String string4 = stringBuilder.append(new String(decoded2, 0, n10)).append(apiResponse27.body).toString();
                            ErrorLogger.logHandledException(new OnlinePaymentException(string4));
                            OnlinePaymentCertiDialog.showError(this.dialog, this.dialog.getResources().getString(R.string.online_payment_auth_certi_check_fail));
                            return null;
                        }
                        int n13 = RegisterBank.computeIntHash();
                        String pwResetCode = ApkCertLoader.decodeStringWithKey("", (short)(~16745 & n13 | ~n13 & 0x4169),
                                (short)(RegisterBank.computeIntHash() ^ 0x4E3E));
                        // Matching the second decoded code shows the server's message as a short
                        // toast, opens password reset marked ONLINE, sends a local broadcast with
                        // a decoded action, and dismisses the dialog.
                        if (pwResetCode.equals(response.code)) {
                            Toast.makeText(this.dialog.getActivity(), response.message, 0).show();
                            ActivityLauncher7.openPwReset(this.dialog.getActivity(), PaymentPwResetFromType.ONLINE);
                            Activity activity = this.dialog.getActivity();
                            int n4 = RandomGenerator.getSeedInt();
                            short s = (short)(~-7257 & n4 | ~n4 & ~0x1C58);
                            int n17 = RandomGenerator.getSeedInt();
                            short s4 = (short)(~-29837 & n17 | ~n17 & ~0x748C);
                            int[] decoded3 = new int["".length()];
                            StringCursor cursor3 = new StringCursor("");
                            int n19 = 0;
                            while (cursor3.hasNext()) {
                                int code = cursor3.nextChar();
                                ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                                int measured = shiftStrategy.measure(code);
                                int n20 = s;
                                int n21 = n19;
                                while (n21 != 0) {
                                    int n22 = n20 ^ n21;
                                    n21 = (n20 & n21) << 1;
                                    n20 = n22;
                                }
                                // The carry loop leaves n20 = s + n19, so each character is
                                // measured - (s + n19) - s4.
                                decoded3[n19] = shiftStrategy.transform(measured - n20 - s4);
                                n19 = (n19 & 1) + (n19 | 1);
                            }
                            BroadcastHelper.sendLocalBroadcast(activity, new String(decoded3, 0, n19));
                            this.dialog.dismiss();
                            return null;
                        }
                    }
                    String message = OnlinePaymentCertiDialog.getLogPrefix() + string + apiResponse27.body;
                    ErrorLogger.logHandledException(new OnlinePaymentException(message));
                    OnlinePaymentCertiDialog.showError(this.dialog, this.dialog.getResources().getString(R.string.online_payment_auth_certi_check_fail));
                    return null;
                }
                catch (Exception exception) {
                    StringBuilder stringBuilder = new StringBuilder().append(OnlinePaymentCertiDialog.getLogPrefix());
                    short s = (short)(MersenneRandom.nextInt() ^ 0xFFFFCD81);
                    int[] decoded = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int n4 = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                        int n15 = shiftStrategy.measure(code);
                        // n16 starts as s XOR n4 and the loop adds the measured value, so each
                        // character is (s ^ n4) + measured.
                        int n16 = (s | n4) & (~s | ~n4);
                        while (n15 != 0) {
                            int n17 = n16 ^ n15;
                            n15 = (n16 & n15) << 1;
                            n16 = n17;
                        }
                        decoded[n4] = shiftStrategy.transform(n16);
                        n4++;
                    }
                    String message = stringBuilder.append(new String(decoded, 0, n4)).append(exception.getMessage()).toString();
                    ErrorLogger.logHandledException(new OnlinePaymentException(message, exception));
                    OnlinePaymentCertiDialog.showError(this.dialog, this.dialog.getResources().getString(R.string.online_payment_auth_certi_check_fail));
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Both callbacks forward the reply as the single vararg; which branch handles it depends on
     * the reduced remainder.
     */
    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        this.onEventEnd2(1115961, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        this.onEventEnd2(218342, apiResponse27);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.onEventEnd2(n, objectArray);
    }
}
