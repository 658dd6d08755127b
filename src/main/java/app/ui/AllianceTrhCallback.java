/*
 * Handles the outcome of an alliance trade-history API call for AllianceTRHLauncherActivity. The
 * two callbacks and dispatch all pass an integer code into handleEvent, which picks a case by the
 * remainder of that code modulo a value computed at run time. Both working cases hide the progress
 * dialog and close the activity, except when a parsed result code is non-zero. Toast and log texts
 * are built at run time by keyed string routines.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.tradehistory.ALLIANCE_TRH_TYPE;
import com.milevo.payapp.menu.allianceproduct.tradehistory.AllianceTRHLauncherActivity;

public class AllianceTrhCallback extends BaseEventHandler {
    /**
     * The activity whose toasts, trade type and product code each case uses; most paths finish it.
     */
    public final AllianceTRHLauncherActivity activity;

    public AllianceTrhCallback(AllianceTRHLauncherActivity activity) {
        this.activity = activity;
    }

    private Object handleEvent(int code, Object... args) {
        // The divisor is 0x586c8949 XOR a fresh MersenneRandom value, so the case a code reaches
        // is decided at run time, not by the literal. A remainder other than 1 or 2 does nothing,
        // leaves the progress dialog up, and returns null.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // The response is cast but not read in this case; the toast text comes from the
                // seed-keyed routine below.
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                AllianceTRHLauncherActivity activity = this.activity;
                int seed = SeedProviderT.getSeedValue();
                // The key (seed | 0xffffd802) & (~seed | ~-10238) is seed XOR 0xffffd802, cut to
                // 16 bits.
                CustomToast.showMessage(
                        activity,
                        PayloadParser.transformString(
                                "",
                                (short) ((seed | 0xffffd802) & (~seed | ~-10238))
                        )
                );
                this.activity.finish();
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int seed = MersenneRandom.nextInt();
                // The generic text is built before the try, so both the unsuccessful-response
                // branch and the catch block can show it.
                String genericErrorMessage = PayloadCodec.decodeString(
                        "",
                        (short) (~-24930 & seed | ~seed & ~0x6161)
                );
                // The dialog is hidden before parsing, so it goes away whichever branch follows,
                // including a thrown exception.
                ProgressDialogs.hideProgress();
                try {
                    // Only a successful response with a body is parsed. Anything else shows the
                    // generic message and closes the activity.
                    if (response.success && response.body != null) {
                        ApiResponse3 result =
                                JsonParser2.fromJson11(response.body, ApiResponse3.class);
                        // A non-zero result code goes to AllianceTRHLauncherActivity.handleResult,
                        // and this branch does not finish the activity itself.
                        if (result.resultCode != 0) {
                            AllianceTRHLauncherActivity.handleResult(this.activity, result);
                        } else {
                            // Only the ACCOUNT_TRAD trade type opens the store link for the
                            // product code before finishing; other types just finish.
                            if (this.activity.tradeType == ALLIANCE_TRH_TYPE.ACCOUNT_TRAD) {
                                AllianceTRHLauncherActivity launcher = this.activity;
                                ActivityLauncher7.openStoreLink(launcher, launcher.productCode);
                            }
                            this.activity.finish();
                        }
                    } else {
                        CustomToast.showMessage(this.activity, genericErrorMessage);
                        this.activity.finish();
                    }
                } catch (Exception e) {
                    // Any exception from parsing, handleResult or openStoreLink lands here.
                    CustomToast.showMessage(this.activity, genericErrorMessage);
                    NeloThrowableEnum throwableType = NeloThrowableEnum.ALLIANCE_PRODUCT_TRH;

                    // The prefix loop reads each char through StringCursor and lets ShiftStrategy
                    // measure it. It subtracts prefixShift XOR (index * prefixStep) and stores the
                    // transformed code. The array is sized to the source length, one slot per
                    // char.
                    short prefixShift = (short) (RegisterBank.computeIntHash() ^ 0x714f);
                    int prefixSeed = RegisterBank.computeIntHash();
                    short prefixStep = (short) (~3903 & prefixSeed | ~prefixSeed & 0xf3f);
                    int[] prefixCodes = new int["".length()];
                    StringCursor prefixCursor = new StringCursor("");
                    int prefixLength = 0;
                    while (prefixCursor.hasNext()) {
                        int charCode = prefixCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                        int measured = strategy.measure(charCode);
                        int offset = prefixLength * prefixStep;
                        prefixCodes[prefixLength] = strategy.transform(measured - (~prefixShift & offset | ~offset & prefixShift));
                        // (n & 1) + (n | 1) equals n + 1: for n = 4 it is 0 + 5 = 5, and for n = 5
                        // it is 1 + 5 = 6.
                        prefixLength = (prefixLength & 1) + (prefixLength | 1);
                    }
                    String prefix = new String(prefixCodes, 0, prefixLength);
                    // If e.getMessage() returns null, StringBuilder appends the text "null".
                    StringBuilder builder = new StringBuilder(prefix).append(e.getMessage());

                    // Separator codes subtract (separatorShift + index) and then separatorOffset;
                    // the (a & b) + (a | b) form is plain addition.
                    short separatorShift = (short) (SecureSeed.randomInt() ^ 0x1d96);
                    short separatorOffset = (short) (SecureSeed.randomInt() ^ 0x30be);
                    int[] separatorCodes = new int["".length()];
                    StringCursor separatorCursor = new StringCursor("");
                    int separatorLength = 0;
                    while (separatorCursor.hasNext()) {
                        int charCode = separatorCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                        separatorCodes[separatorLength] = strategy.transform(strategy.measure(charCode)
                                - ((separatorShift & separatorLength) + (separatorShift | separatorLength)) - separatorOffset);
                        // This loop adds 1 to separatorLength without using +. From 3 it goes to
                        // sum 2 carry 2, then sum 0 carry 4, then sum 4 carry 0, giving 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = separatorLength ^ carry;
                            carry = (separatorLength & carry) << 1;
                            separatorLength = sum;
                        }
                    }
                    // The log text is the prefix, the exception message, the separator and the raw
                    // response body, so the report carries the body that failed.
                    String logMessage = builder.append(new String(separatorCodes, 0, separatorLength))
                            .append(response.body)
                            .toString();
                    // The report is filed under ALLIANCE_PRODUCT_TRH with a seed-keyed tag before
                    // the activity closes.
                    ErrorLogger.reportSimple(
                            ByteUtils4.decodeTextAlt(
                                    "",
                                    (short) (PcgRandom.nextLong() ^ 0xffff94ce)
                            ),
                            throwableType,
                            logMessage
                    );
                    this.activity.finish();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Passes the response as args[0] under a fixed code; the case it lands in depends on the
        // run-time divisor.
        handleEvent(206211, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(642892, response);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
