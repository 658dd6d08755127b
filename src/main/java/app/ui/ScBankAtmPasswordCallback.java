/*
 * Handles the outcome of an ATM balance password-confirmation request for
 * ScBankPwConfirmAtmBalanceActivity. Both event callbacks wrap the response and go through
 * `dispatch` to `route`, where the reduced id picks one of two cases. One case restores the
 * screen, hides progress and shows a network error. The other parses the JSON body with Gson and
 * reacts to its code: failures are reported and then finish the screen, open an external intent,
 * or show the server message. On success, the balance value goes into the result intent and a
 * broadcast, and the screen finishes.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmAtmBalanceActivity;

public class ScBankAtmPasswordCallback extends BaseEventHandler {

    public final ScBankPwConfirmAtmBalanceActivity activity;

    public ScBankAtmPasswordCallback(ScBankPwConfirmAtmBalanceActivity scBankPwConfirmAtmBalanceActivity) {
        this.activity = scBankPwConfirmAtmBalanceActivity;
    }

    // Routes a call id to its handler; ids are reduced by a runtime key.
    private Object route(int cmd, Object... args) {
        // Only remainders 1 and 2 are handled; any other remainder returns null.
        switch (cmd % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The screen is restored before the progress dialog is hidden and the error is
                // shown.
                this.activity.handleBack();

                ProgressDialogs.hideProgress();

                this.activity.showError(R.string.sc_atm_password_network_error);
                break;
            }
            case 2: {
                ApiResponse27 onEventEnd = (ApiResponse27) args[0];

                int seed = RegisterBank.computeIntHash();
                // 26130 is 0x6612, so the key is `seed ^ 0x6612`. The tag is built before the try
                // because both the failure report and the exception log use it.
                String noConstKeyA = CertificateUtil.decodeStringA("", (short) (~26130 & seed | ~seed & 0x6612));
                ProgressDialogs.hideProgress();

                try {

                    // Gson.fromJson returns null for a null body, so the `.code` read below throws
                    // and is caught at the end of this case.
                    ApiResponse47 scBankConfirmAtmBalanceApiResponse = new GsonBuilder().create().fromJson(onEventEnd.body, ApiResponse47.class);
                    int result = scBankConfirmAtmBalanceApiResponse.code;
                    // Any non-zero code is first reported with the raw body, then handled by a
                    // code-specific branch that returns without setting a result.
                    if (result != 0) {
                        ErrorLogger.reportSimple(noConstKeyA, NeloThrowableEnum.SCBANK_ATM_ACCOUNT_PASS_CONFIRM_FAIL, onEventEnd.body);

                        if (result == 4522) {
                            this.activity.finishWithResult();
                            return null;
                        } else if (result == 4523) {
                            this.activity.handleBack();
                            this.activity.openExternalIntent();
                            return null;
                        } else {
                            this.activity.handleBack();
                            this.activity.showMessageDialog(scBankConfirmAtmBalanceApiResponse.message);
                            return null;
                        }
                    }
                    ScBankPwConfirmAtmBalanceActivity scBankPwConfirmAtmBalanceActivity = this.activity;
                    // `result.value` is read only on the success path, after the code has been
                    // confirmed to be 0.
                    int value = scBankConfirmAtmBalanceApiResponse.result.value;
                    Intent intent = new Intent();
                    // The same extra key is used for the result intent and the broadcast intent,
                    // so both carry the value under one name.
                    String noConstKeyA2 = StringDecoder2.decodeWithKeyA("", (short) (SecureSeed.randomInt() ^ 0x4c9e), (short) (SecureSeed.randomInt() ^ 0x54d6));

                    intent.putExtra(noConstKeyA2, value);
                    // The result is set before `finish()` so that the calling activity receives
                    // it.
                    scBankPwConfirmAtmBalanceActivity.setResult(320, intent);
                    Object[] logArgs = {value};

                    int intValue = KeyTable.getIntValue();
                    // 483 is 0x1e3, so `s` is `intValue ^ 0x1e3`.
                    short s = (short) ((intValue | 0x1e3) & (~intValue | ~483));
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy switchStrategy = ShiftStrategy.forCode(nextChar);
                        // Each character's shift is the cycled table entry XOR (`s` + position).
                        iArr[i] = switchStrategy.transform(switchStrategy.measure(nextChar) - (ShortTable.values[i % ShortTable.values.length] ^ (s + i)));
                        i++;
                    }
                    String str = new String(iArr, 0, i);

                    short lR = (short) (SecureSeed.randomInt() ^ 0x6c63);
                    int randomInt = SecureSeed.randomInt();
                    // 30362 is 0x769a, so the second key is `randomInt ^ 0x769a`.
                    String format = PairKeyDecoder.decodeWithKeyB("", lR, (short) ((randomInt | 0x769a) & (~randomInt | ~30362)));
                    ErrorLogger.warnf(str, format, logArgs);

                    int seedInt = RandomGenerator.getSeedInt();
                    // -8101 as a 32-bit value is 0xffffe05b, so `s2` is `seedInt ^ 0xffffe05b` cut
                    // to a short.
                    short s2 = (short) ((seedInt | 0xffffe05b) & (~seedInt | ~-8101));
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar2 = stringCursor2.nextChar();
                        ShiftStrategy switchStrategy2 = ShiftStrategy.forCode(nextChar2);
                        iArr2[i2] = switchStrategy2.transform(switchStrategy2.measure(nextChar2) - (s2 + i2));
                        i2++;
                    }
                    // The decoded string becomes the broadcast intent's action.
                    Intent intent2 = new Intent(new String(iArr2, 0, i2));
                    int nextInt = DispatchSeed.nextInt();
                    // `~-32122` is 0x7d79, so `s3` is `~(nextInt ^ 0x7d79)`, and the loop uses
                    // three times `s3` plus the position.
                    short s3 = (short) (~-32122 & nextInt | ~nextInt & ~0x7d79);
                    int[] iArr3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int i3 = 0;
                    while (stringCursor3.hasNext()) {
                        int nextChar3 = stringCursor3.nextChar();
                        ShiftStrategy switchStrategy3 = ShiftStrategy.forCode(nextChar3);
                        int transform = switchStrategy3.measure(nextChar3);
                        iArr3[i3] = switchStrategy3.transform(transform - ((s3 + s3 + s3) + i3));
                        i3++;
                    }
                    String str2 = new String(iArr3, 0, i3);
                    int intValue2 = KeyTable.getIntValue();
                    // 32256 is 0x7e00, so the key is `intValue2 ^ 0x7e00`.
                    String extraValue = PayloadCodec.decodeString("", (short) (~32256 & intValue2 | ~intValue2 & 0x7e00));
                    intent2.putExtra(str2, extraValue);
                    intent2.putExtra(noConstKeyA2, value);
                    // The broadcast goes out before the activity finishes, while it is still a
                    // valid context.
                    BroadcastHelper.sendIntent(scBankPwConfirmAtmBalanceActivity, intent2);

                    // The close animation is requested before `finish()` so that it applies to
                    // this exit.
                    scBankPwConfirmAtmBalanceActivity.setNeedAnimationForFinish(true, ActivityTransition.AnimationType.CLOSE);
                    scBankPwConfirmAtmBalanceActivity.finish();
                    return null;

                } catch (Exception e) {
                    // Any parse or read failure restores the screen, logs the request under the
                    // same tag and shows the server error.
                    this.activity.handleBack();

                    ErrorReporter4.logRequest(noConstKeyA, e, onEventEnd);

                    this.activity.showError(R.string.sc_atm_password_server_error);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {

        Object[] objArr = {apiResponse};
        // The response is wrapped in an array because `route` reads it from `args[0]`.
        dispatch(121301, objArr);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {

        Object[] objArr = {apiResponse};
        dispatch(36392, objArr);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {

        return route(i, objArr);
    }
}
