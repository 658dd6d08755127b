/*
 * Handles the outcome of a fingerprint FIDO setting step for the owner's activity. Both
 * FidoEventCallback methods forward a fixed code to handleFidoResult, which picks a case from that
 * code modulo a value built from MersenneRandom.nextInt(). One case treats the FidoResult as a
 * failure; the other checks result.success and then parses result.body with Gson as an
 * ApiResponseStatus. Every failure route hides the progress dialog, reports to ErrorLogger with a
 * prefix plus the body, shows the fail message and restarts the flow through startFidoFlow. Only a
 * successful header saves a target, shows a toast, opens point history and finishes.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.setting.fido.PaymentPwSettingFidoActivity;

public class FidoSettingCallback extends FidoEventCallback {
    public final FidoSettingCallback2 owner;

    public FidoSettingCallback(FidoSettingCallback2 fidoSettingCallback2) {
        this.owner = fidoSettingCallback2;
    }

    private Object handleFidoResult(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                FidoResult result = (FidoResult) args[0];
                ProgressDialogs.hideProgress();
                String str = PaymentPwSettingFidoActivity.getTag();
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.FIDO_FINGERPRINT_ERROR;
                short key = (short) (RandomGenerator.getSeedInt() ^ 0xffffec40);
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int charAt = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(charAt);
                    int measure = strategy.measure(charAt);
                    // ShortTable supplies a value for each position and starts over from the
                    // beginning when the index passes its length.
                    short s = ShortTable.values[i % ShortTable.values.length];
                    int i2 = key + key;
                    // Addition binds tighter than ^, so this is s ^ (2 * key + i); the next line
                    // adds it to the measured value, since (a & b) + (a | b) equals a + b.
                    int i4 = s ^ (i2 & i) + (i2 | i);
                    iArr[i] = strategy.transform((i4 & measure) + (i4 | measure));
                    i++;
                }
                String logPrefix = new String(iArr, 0, i);
                // The report joins the prefix, the response body, a separator string and the
                // result's message.
                ErrorLogger.reportSimple(str, neloThrowableEnum,
                        new StringBuilder(logPrefix).append(result.body)
                                .append(SingleKeyDecoder.decodeString("", (short) (KeyTable.getIntValue() ^ 0x35d4)))
                                .append(result.message).toString());
                this.owner.activity.showErrorMessage(this.owner.activity.getResources()
                        .getString(ResourceIds6.string.fido_fingerprint_usage_settings_fail_msg));
                PaymentPwSettingFidoActivity.startFidoFlow(this.owner.activity);
                return null;
            }
            case 2: {
                FidoResult result = (FidoResult) args[0];
                int seed = SeedGenerator.getCachedInt();
                // ~-15645 is 15644 (0x3d1c), so this is seed ^ -15645 truncated to a short.
                short key = (short) (~-15645 & seed | ~seed & ~0x3d1c);
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int charAt = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(charAt);
                    int measure = strategy.measure(charAt);
                    int offset = key + i;
                    // Each character becomes its measured value plus key plus its position.
                    iArr[i] = strategy.transform((offset & measure) + (offset | measure));
                    i++;
                }
                String headerLogPrefix = new String(iArr, 0, i);

                short key2 = (short) (SeedSource.getValue() ^ 0x6077);
                int[] iArr2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int j = 0;
                while (cursor2.hasNext()) {
                    int charAt = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(charAt);
                    int measure = strategy.measure(charAt);
                    // Bitwise addition of key2 * 3, the index and the measured value.
                    int sum = key2 + key2;
                    int carry = key2;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int indexCarry = j;
                    while (indexCarry != 0) {
                        int next = sum ^ indexCarry;
                        indexCarry = (sum & indexCarry) << 1;
                        sum = next;
                    }
                    while (measure != 0) {
                        int next = sum ^ measure;
                        measure = (sum & measure) << 1;
                        sum = next;
                    }
                    iArr2[j] = strategy.transform(sum);
                    // (j & 1) + (j | 1) equals j + 1; for j = 2 it is 0 + 3.
                    j = (j & 1) + (j | 1);
                }
                String resultLogPrefix = new String(iArr2, 0, j);
                // Both prefixes are built before the try block so they are ready for the branches
                // inside it, and the progress dialog is hidden once for all of those branches.
                ProgressDialogs.hideProgress();
                try {
                    boolean success = result.success;
                    if (!success) {
                        ErrorLogger.reportSimple(PaymentPwSettingFidoActivity.getTag(),
                                NeloThrowableEnum.FIDO_FINGERPRINT_ERROR,
                                new StringBuilder(resultLogPrefix).append(result.body).toString());
                        this.owner.activity.showErrorMessage(this.owner.activity.getResources()
                                .getString(ResourceIds6.string.fido_fingerprint_usage_settings_fail_msg));
                        PaymentPwSettingFidoActivity.startFidoFlow(owner.activity);
                        return null;
                    } else {
                        // A body that Gson cannot parse throws, and the catch below then reports
                        // and restarts like the other failures; a null parse result is handled as
                        // a failure on the next line.
                        ApiResponseStatus create = new GsonBuilder().create().fromJson(result.body, ApiResponseStatus.class);
                        // A parsed response counts as success only when its header reports
                        // success; otherwise the header-specific prefix is logged with the body.
                        if (create == null || !create.header.isSuccess()) {
                            ErrorLogger.reportSimple(PaymentPwSettingFidoActivity.getTag(),
                                    NeloThrowableEnum.FIDO_FINGERPRINT_ERROR,
                                    new StringBuilder(headerLogPrefix).append(result.body).toString());
                            this.owner.activity.showErrorMessage(this.owner.activity.getResources()
                                    .getString(ResourceIds6.string.fido_fingerprint_usage_settings_fail_msg));
                            PaymentPwSettingFidoActivity.startFidoFlow(owner.activity);
                            return null;
                        } else {
                            AuthFlowManager authFlowManager = AuthFlowManager.getInstance();
                            int seed1 = KeyTable.getIntValue();
                            int seed2 = KeyTable.getIntValue();
                            // Before leaving, the code records a target name in the
                            // AuthFlowManager singleton, built from two KeyTable seeds XORed with
                            // 6398 and 22724.
                            authFlowManager.saveTarget(DualKeyDecoder.decode("",
                                    (short) ((seed1 | 0x18fe) & (~seed1 | ~6398)),
                                    (short) ((seed2 | 0x58c4) & (~seed2 | ~22724))));
                            CustomToast.makeWithResourceId(this.owner.activity, ResourceIds6.string.fido_fingerprint_settings_completed_msg, 0).show();
                            ActivityLauncher7.openPointHistory(this.owner.activity);
                            this.owner.activity.finish();
                            return null;
                        }
                    }
                } catch (Exception e) {
                    // The exception prefix uses keys built inside the catch; the second is seed4 ^
                    // -13881, since ~-13881 is 13880 (0x3638).
                    short key4 = (short) (DeviceUtils3.getSeedValue() ^ 0xffffb6b3);
                    int seed4 = DeviceUtils3.getSeedValue();
                    String exceptionLogPrefix = StringDecoder.decodeWithKeys("",
                            key4, (short) (~-13881 & seed4 | ~seed4 & ~0x3638));
                    // This path reads the TAG field directly rather than calling getTag(), and the
                    // report does not include the caught exception itself.
                    ErrorLogger.reportSimple(PaymentPwSettingFidoActivity.TAG,
                            NeloThrowableEnum.FIDO_FINGERPRINT_ERROR,
                            new StringBuilder(exceptionLogPrefix).append(result.body).toString());
                    this.owner.activity.showErrorMessage(this.owner.activity.getResources()
                            .getString(ResourceIds6.string.fido_fingerprint_usage_settings_fail_msg));
                    PaymentPwSettingFidoActivity.startFidoFlow(owner.activity);
                    return null;
                }
            }
            default:
                return null;
        }
    }

    /**
     * onEventStart and onEventEnd differ only in the code they send; which case each reaches
     * depends on the modulus.
     */
    @Override
    public void onEventStart(FidoResult result) {
        handleFidoResult(521591, result);
    }

    @Override
    public void onEventEnd(FidoResult result) {
        handleFidoResult(351772, result);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleFidoResult(code, args);
    }
}
