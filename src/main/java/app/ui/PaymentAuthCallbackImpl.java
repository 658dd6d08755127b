/*
 * Starts a device check through BiometricManager for a payment request and handles the error
 * result. requestAuth and the ResultCallback39 callbacks all pass fixed op values to runAction,
 * whose remainder-based switch picks one of two request-building branches or the error branch.
 * Each request branch fills a Hashtable with the certificate number, AuthFlowManager's session
 * key, the request's fidoPurposeCode and its extensionData twice. It stores the table in a
 * FidoPresenter, logs the purpose values, then starts the check with a FidoAuthCallback4 built
 * from this instance. The error branch hides the progress dialog and shows an alert.
 */
package app.ui;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import java.util.Hashtable;

public class PaymentAuthCallbackImpl implements ResultCallback39 {
    public final PaymentAuthHelper controller;
    public final EasyPaymentCertificateInfo request;
    public final SubGnbPaymentAuthActivity activity;
    public final PasswordPromptState presenter;

    public PaymentAuthCallbackImpl(PaymentAuthHelper controller, EasyPaymentCertificateInfo request,
                                   SubGnbPaymentAuthActivity activity, PasswordPromptState presenter) {
        this.controller = controller;
        this.request = request;
        this.activity = activity;
        this.presenter = presenter;
    }

    public void requestAuth(String certNo) {
        Object[] args = {certNo};
        runAction(861231, args);
    }

    @Override
    public void onSuccess(Object response) {
        runAction(991023, response);
    }

    @Override
    public void onError(int code, String title, String message) {
        runAction(401379, code, title, message);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return runAction(op, args);
    }

    private Object runAction(int op, Object... os) {
        // Which branch runs depends on op's remainder against a constant mixed with
        // MersenneRandom.nextInt(). Unmatched remainders return null without acting.
        int methodId = op % (0x586c8949 ^ MersenneRandom.nextInt());
        PaymentAuthCallbackImpl impl = this;

        switch (methodId) {
            case 1: {
                String certNo = (String) os[0];
                // The table is built fresh on each call, so no entries carry over between
                // requests. Hashtable rejects null keys and values, so a null certNo, session key,
                // fidoPurposeCode or extensionData throws NullPointerException at its put.
                FidoPresenter valueTable = new FidoPresenter();
                Hashtable<String, String> params = new Hashtable<>();

                // first value
                int seedA = SeedProviderT.nextValue();
                // Each key below is built by walking a StringCursor over its source text and
                // rewriting every code point. ShiftStrategy.measure turns the code point into a
                // number. That number is combined with seed-derived shorts, the position and
                // sometimes ShortTable.values, and transform turns the result back into a code
                // point.
                short maskA1 = (short) (~-28713 & seedA | ~seedA & ~0x7028);
                short keyA1 = (short) (SeedProviderT.nextValue() ^ 0xffffd6ce);
                int[] resultA1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int index1 = 0;
                while (cursor1.hasNext()) {
                    int charCode1 = cursor1.nextChar();
                    ShiftStrategy strategy1 = ShiftStrategy.forCode(charCode1);
                    int strategyResult1 = strategy1.measure(charCode1);
                    // ShortTable.values is indexed modulo its length, so positions past the
                    // table's end wrap to its start.
                    short shortVal1 = ShortTable.values[index1 % ShortTable.values.length];
                    int sum1 = maskA1;
                    int carry1 = maskA1;
                    // This loop adds two ints without the + operator. XOR adds the bits while
                    // ignoring carries, and the AND shifted left moves the carries up until none
                    // remain. For 5 and 3, sum and carry go 6 and 2, then 4 and 4, then 0 and 8,
                    // then 8 and 0, giving 8. Starting both at maskA1 therefore yields twice
                    // maskA1.
                    while (carry1 != 0) {
                        int next = sum1 ^ carry1;
                        carry1 = (sum1 & carry1) << 1;
                        sum1 = next;
                    }
                    // The key-scaled position is added the same way, so each position is shifted
                    // by a different amount.
                    int offset1 = index1 * keyA1;
                    while (offset1 != 0) {
                        int next = sum1 ^ offset1;
                        offset1 = (sum1 & offset1) << 1;
                        sum1 = next;
                    }
                    // Written with AND and NOT pairs, this is sum1 XOR shortVal1.
                    int mixed1 = ~sum1 & shortVal1 | ~shortVal1 & sum1;
                    while (strategyResult1 != 0) {
                        int next = mixed1 ^ strategyResult1;
                        strategyResult1 = (mixed1 & strategyResult1) << 1;
                        mixed1 = next;
                    }
                    resultA1[index1] = strategy1.transform(mixed1);
                    index1++;
                }
                // new String(int[], offset, count) reads code points, and index1 is the number
                // actually filled, so the key is as long as the cursor's text.
                params.put(new String(resultA1, 0, index1), certNo);

                // second value
                String sessionKey = AuthFlowManager.getInstance().getSessionKey();
                int key2A1 = KeyTable.getIntValue();
                // (a | b) & (~a | ~b) equals a XOR b, so this short is the seed XORed with a
                // constant.
                short shortA1 = (short) ((key2A1 | 0x2df6) & (~key2A1 | ~11766));
                int[] resultA2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int charCode2 = cursor2.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(charCode2);
                    resultA2[index2] = strategy2.transform(strategy2.measure(charCode2) - (shortA1 ^ index2));
                    // index2 is advanced by one through the same carry-based addition.
                    int carry2 = 1;
                    while (carry2 != 0) {
                        int next = index2 ^ carry2;
                        carry2 = (index2 & carry2) << 1;
                        index2 = next;
                    }
                }
                params.put(new String(resultA2, 0, index2), sessionKey);

                // third value
                String fidoPurposeCode = impl.request.fidoPurposeCode;
                short shortA2 = (short) (PcgRandom.seedInt() ^ 0xffffee49);
                int seedA2 = PcgRandom.seedInt();
                // TextDecoder.decode produces this key directly from two seed-derived shorts, with
                // no inline loop.
                params.put(TextDecoder.decode("", shortA2, (short) (~-659 & seedA2 | ~seedA2 & ~0x292)), fidoPurposeCode);

                // fourth value
                String purposeData1 = impl.request.extensionData;
                int keyC = KeyTable.getIntValue();
                short shortA3 = (short) (~12631 & keyC | ~keyC & 0x3157);
                int[] resultA4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int index4 = 0;
                while (cursor4.hasNext()) {
                    int charCode4 = cursor4.nextChar();
                    ShiftStrategy strat4 = ShiftStrategy.forCode(charCode4);
                    int val4 = strat4.measure(charCode4);
                    short keyAtIdx = ShortTable.values[index4 % ShortTable.values.length];
                    // (a & b) + (a | b) equals a + b: the AND counts bits set in both operands and
                    // the OR counts each set bit once. For 6 and 3 this is 2 + 7 = 9.
                    int combined1 = (shortA3 & index4) + (shortA3 | index4);
                    resultA4[index4] = strat4.transform(val4 - ((keyAtIdx | combined1) & (~keyAtIdx | ~combined1)));
                    index4++;
                }
                params.put(new String(resultA4, 0, index4), purposeData1);

                // fifth value
                String purposeData2 = impl.request.extensionData;
                short shortA4 = (short) (SecureSeed.randomInt() ^ 0x3561);
                int keyE = SecureSeed.randomInt();
                short shortA5 = (short) (~12606 & keyE | ~keyE & 0x313e);
                int[] resultA5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int index5 = 0;
                while (cursor5.hasNext()) {
                    int charCode5 = cursor5.nextChar();
                    ShiftStrategy strat5 = ShiftStrategy.forCode(charCode5);
                    int val5 = strat5.measure(charCode5);
                    int combined2 = shortA4 + index5;
                    resultA5[index5] = strat5.transform((combined2 & val5) + (combined2 | val5) - shortA5);
                    index5++;
                }
                params.put(new String(resultA5, 0, index5), purposeData2);

                // commit values to valueTable
                valueTable.values = params;

                // log info
                Object[] logParams = {request.fidoPurposeCode, request.extensionData};
                int seedF = SeedGenerator.getCachedInt();
                short shortA6 = (short) (~585 & seedF | ~seedF & 0x249);
                int[] resultA6 = new int["".length()];
                StringCursor cursor6 = new StringCursor("");
                int idx6 = 0;
                while (cursor6.hasNext()) {
                    int charCode6 = cursor6.nextChar();
                    ShiftStrategy strat6 = ShiftStrategy.forCode(charCode6);
                    resultA6[idx6] = strat6.transform(strat6.measure(charCode6) - ((shortA6 & idx6) + (shortA6 | idx6)));
                    int carry6 = 1;
                    while (carry6 != 0) {
                        int next = idx6 ^ carry6;
                        carry6 = (idx6 & carry6) << 1;
                        idx6 = next;
                    }
                }
                String logTag = new String(resultA6, 0, idx6);

                int seedG = PcgRandom.seedInt();
                short shortA7 = (short) (~-585 & seedG | ~seedG & ~0x248);
                int[] resultA7 = new int["".length()];
                StringCursor cursor7 = new StringCursor("");
                int idx7 = 0;
                while (cursor7.hasNext()) {
                    int charCode7 = cursor7.nextChar();
                    ShiftStrategy strat7 = ShiftStrategy.forCode(charCode7);
                    int val7 = strat7.measure(charCode7);
                    // sum7 starts at twice shortA7 and the loop adds shortA7 again, giving three
                    // times shortA7 before the position is added.
                    int sum7 = shortA7 + shortA7;
                    int carry7 = shortA7;
                    while (carry7 != 0) {
                        int next = sum7 ^ carry7;
                        carry7 = (sum7 & carry7) << 1;
                        sum7 = next;
                    }
                    int offset7 = idx7;
                    while (offset7 != 0) {
                        int next = sum7 ^ offset7;
                        offset7 = (sum7 & offset7) << 1;
                        sum7 = next;
                    }
                    resultA7[idx7] = strat7.transform(val7 - sum7);
                    idx7++;
                }
                String logMessage = new String(resultA7, 0, idx7);
                ErrorLogger.warnf(logTag, logMessage, logParams);

                // request authentication
                BiometricManager.getInstance().startDeviceCheck(impl.activity, valueTable, new FidoAuthCallback4(impl));
                return null;
            }
            case 1089: {
                int code = (Integer) os[0];
                String title = (String) os[1];
                String message = (String) os[2];

                SubGnbPaymentAuthActivity act = activity;
                // The progress dialog is dismissed first, which ends the waiting state before the
                // error alert appears.
                ProgressDialogs.hideProgress();

                // The alert shows the title and message from onError. The true flag and the two
                // nulls are passed as-is, and the last argument is a PaymentAuthCallback4 built
                // from this instance, the presenter and the activity.
                PaycoAlertDialog.createWithCallbacks(
                        activity, title, message, true,
                        null, null,
                        new PaymentAuthCallback4(impl, presenter, activity)
                );
                return null;
            }
            // This branch puts the same five values and makes the same log call as the other
            // request branch, but derives its keys with different seed sources and arithmetic.
            case 8493: {
                String certNo = (String) os[0];
                FidoPresenter valueTable = new FidoPresenter();
                Hashtable<String, String> params = new Hashtable<>();

                // first value
                short maskA1 = (short) (SeedGenerator.getCachedInt() ^ 0x3271);
                int[] resultA1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int idx1 = 0;
                while (cursor1.hasNext()) {
                    int charCode1 = cursor1.nextChar();
                    ShiftStrategy strat1 = ShiftStrategy.forCode(charCode1);
                    int val1 = strat1.measure(charCode1);
                    // Java gives + higher precedence than ^, so the table entry is XORed with
                    // maskA1 + maskA1 + idx1 before val1 is added.
                    resultA1[idx1] = strat1.transform((ShortTable.values[idx1 % ShortTable.values.length] ^ maskA1 + maskA1 + idx1) + val1);
                    idx1++;
                }
                params.put(new String(resultA1, 0, idx1), certNo);

                // second value
                String sessionKey = AuthFlowManager.getInstance().getSessionKey();
                // Here the session key's name comes from ApkCertLoader.decodeString with a single
                // seed-derived short.
                params.put(ApkCertLoader.decodeString("", (short) (SecureSeed.randomInt() ^ 0x663c)), sessionKey);

                // third value
                String fidoPurposeCode = request.fidoPurposeCode;
                int keyC = MersenneRandom.nextInt();
                short shortA3 = (short) (~-32650 & keyC | ~keyC & ~0x7f89);
                int[] resultA3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int idx3 = 0;
                while (cursor3.hasNext()) {
                    int charCode3 = cursor3.nextChar();
                    ShiftStrategy strat3 = ShiftStrategy.forCode(charCode3);
                    int val3 = strat3.measure(charCode3);
                    // combined3 is shortA3 + idx3, and the next line adds val3 the same way.
                    int combined3 = (shortA3 & idx3) + (shortA3 | idx3);
                    resultA3[idx3] = strat3.transform((combined3 & val3) + (combined3 | val3));
                    idx3++;
                }
                params.put(new String(resultA3, 0, idx3), fidoPurposeCode);

                // fourth value
                String purposeData1 = request.extensionData;
                short keyD = (short) (MersenneRandom.nextInt() ^ 0xffffb443);
                int[] resultA4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int idx4 = 0;
                while (cursor4.hasNext()) {
                    int charCode4 = cursor4.nextChar();
                    ShiftStrategy strat4 = ShiftStrategy.forCode(charCode4);
                    int val4 = strat4.measure(charCode4);
                    // (keyD & keyD) + (keyD | keyD) is keyD + keyD, so combined4 is three times
                    // keyD; for keyD 2 that is 6. The position and the measured value are added
                    // after that.
                    int combined4 = (keyD & keyD) + (keyD | keyD) + keyD;
                    resultA4[idx4] = strat4.transform((combined4 & idx4) + (combined4 | idx4) + val4);
                    idx4++;
                }
                params.put(new String(resultA4, 0, idx4), purposeData1);

                // fifth value
                String purposeData2 = request.extensionData;
                int keyE1 = SecureSeed.randomInt();
                int keyE2 = SecureSeed.randomInt();
                // Each short passed to CharShifter.shift is a seed XORed with a constant, written
                // in the (a | b) & (~a | ~b) form.
                params.put(CharShifter.shift("", (short) ((keyE1 | 0x5f99) & (~keyE1 | ~24473)),
                        (short) ((keyE2 | 0x5c0f) & (~keyE2 | ~23567))), purposeData2);

                // commit values to valueTable
                valueTable.values = params;

                // log info
                Object[] logParams = {request.fidoPurposeCode, request.extensionData};
                int seedF = SecureSeed.randomInt();
                short maskF1 = (short) ((seedF | 0x32c4) & (~seedF | ~12996));
                int keyF2 = SecureSeed.randomInt();
                short shortA7 = (short) (~12375 & keyF2 | ~keyF2 & 0x3057);
                int[] resultA6 = new int["".length()];
                StringCursor cursor6 = new StringCursor("");
                int idx6 = 0;
                while (cursor6.hasNext()) {
                    int charCode6 = cursor6.nextChar();
                    ShiftStrategy strat6 = ShiftStrategy.forCode(charCode6);
                    int val6 = strat6.measure(charCode6);
                    int combined6 = idx6 * shortA7;
                    resultA6[idx6] = strat6.transform(((combined6 | maskF1) & (~combined6 | ~maskF1)) + val6);
                    // (idx6 & 1) + (idx6 | 1) is idx6 + 1; for 4 it is 0 + 5 = 5.
                    idx6 = (idx6 & 1) + (idx6 | 1);
                }
                String logTag = new String(resultA6, 0, idx6);

                short key1 = (short) (KeyTable.getIntValue() ^ 0x3ebc);
                short key2 = (short) (KeyTable.getIntValue() ^ 0x9bb);
                int[] resultA7 = new int["".length()];
                StringCursor cursor7 = new StringCursor("");
                int idx7 = 0;
                while (cursor7.hasNext()) {
                    int charCode7 = cursor7.nextChar();
                    ShiftStrategy strat7 = ShiftStrategy.forCode(charCode7);
                    int val7 = strat7.measure(charCode7);
                    short keyAtIdx7 = ShortTable.values[idx7 % ShortTable.values.length];
                    int combined7 = idx7 * key2;
                    // ^ binds after +, so keyAtIdx7 is XORed with combined7 + key1 before the
                    // subtraction.
                    resultA7[idx7] = strat7.transform(val7 - (keyAtIdx7 ^ (combined7 & key1) + (combined7 | key1)));
                    int carry7 = 1;
                    while (carry7 != 0) {
                        int next = idx7 ^ carry7;
                        carry7 = (idx7 & carry7) << 1;
                        idx7 = next;
                    }
                }
                String logMessage = new String(resultA7, 0, idx7);
                ErrorLogger.warnf(logTag, logMessage, logParams);

                // request authentication
                BiometricManager.getInstance().startDeviceCheck(impl.activity, valueTable, new FidoAuthCallback4(impl));
                return null;
            }
            default:
                return null;
        }
    }
}
