/*
 * Handles the result of a key request. One branch reports PAYCO_KAF_KEY_FAIL through ErrorLogger,
 * with a tag and message built at runtime. The other branch reads the response code. An empty code
 * is reported the same way. Any other code leads to KafLogSender2.uploadLogs with the stored
 * fetcher, context, key name and callback plus the response message, and an exception on that path
 * is logged with its cause. Both callbacks enter handleKeyFetch with a code reduced modulo a value
 * mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

public class KeyFetchTask extends KeyTaskBase {
    private Object handleKeyFetch(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_KAF_KEY_FAIL;
                int cached0 = SeedGenerator.getCachedInt();
                // The short key is cached0 XOR 20327, written as (a|b)&(~a|~b).
                String message = CertificateUtil.decodeStringB("", (short) ((cached0 | 20327) & (~cached0 | ~20327)));
                short intValue0 = (short) (KeyTable.getIntValue() ^ 11851);
                int[] chars0 = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i0 = 0;
                while (cursor.hasNext()) {
                    int nextChar0 = cursor.nextChar();
                    ShiftStrategy selectedShiftStrategy0 = ShiftStrategy.forCode(nextChar0);
                    int measure0 = selectedShiftStrategy0.measure(nextChar0);
                    int i1 = intValue0;
                    int i2 = intValue0;
                    // This loop adds i1 and i2, using XOR for the sum bits and a shifted AND for
                    // the carry. It ends with i1 equal to twice intValue0.
                    while (i2 != 0) {
                        int i3 = i1 ^ i2;
                        i2 = (i1 & i2) << 1;
                        i1 = i3;
                    }
                    // The identity (x&y)+(x|y) = x+y means each code is lowered by 3*intValue0
                    // plus its position i0 before it is passed to transform.
                    chars0[i0] = selectedShiftStrategy0.transform(measure0 - ((i1 & intValue0) + (i1 | intValue0) + i0));
                    // By the same identity this is i0+1. After the loop i0 is the number of
                    // characters written, which sets the length of the String built below.
                    i0 = (i0 & 1) + (i0 | 1);
                }
                ErrorLogger.reportSimple(new String(chars0, 0, i0), errorType, message);
                break;
            }
            case 2: {
                ApiResponse31 response = (ApiResponse31) args[0];

                int seed = KeyTable.getIntValue();
                // The key is seed XOR 7415, in the same (a|b)&(~a|~b) form.
                short intValue = (short) ((seed | 7415) & (~seed | ~7415));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i0 = 0;
                while (cursor.hasNext()) {
                    int nextChar0 = cursor.nextChar();
                    ShiftStrategy selectedShiftStrategy = ShiftStrategy.forCode(nextChar0);
                    int measure = selectedShiftStrategy.measure(nextChar0);
                    int i1 = intValue;
                    int i2 = intValue;
                    while (i2 != 0) {
                        int i3 = i1 ^ i2;
                        i2 = (i1 & i2) << 1;
                        i1 = i3;
                    }
                    // Here the offset is added instead of subtracted: measure + 2*intValue + i0.
                    chars[i0] = selectedShiftStrategy.transform((i1 & i0) + (i1 | i0) + measure);
                    i0 = (i0 & 1) + (i0 | 1);
                }
                String str = new String(chars, 0, i0);
                int seed1 = SecureSeed.randomInt();
                // Both shorts are XOR keys: seed1 XOR 15569, and a fresh SecureSeed value XOR
                // 30383.
                String prefix = ApkCertLoader.decodeStringWithKey("",
                        (short) (~15569 & seed1 | ~seed1 & 15569),
                        (short) (SecureSeed.randomInt() ^ 30383));

                try {
                    String code = response.getCode();
                    // An empty code is logged rather than uploaded. The logged message is the
                    // prefix followed by the code itself.
                    if (StringUtils2.isEmpty(code)) {
                        ErrorLogger.reportSimple(str, NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, new StringBuilder(prefix).append(code).toString());
                    } else {
                        KafLogSender2.uploadLogs(this.fetcher, this.context, response.message, this.keyName, code, this.callback);
                    }
                } catch (Exception e) {
                    // Catching Exception means a failure in getCode or uploadLogs is logged with
                    // its throwable instead of reaching the caller of onKeyReceived.
                    ErrorReporter4.logErrorWithCause(str, NeloThrowableEnum.PAYCO_KAF_KEY_FAIL, e);
                }
            }
        }
        return null;
    }

    @Override
    public void onKeyReceived(ApiResponse31 response) {
        handleKeyFetch(448812, response);
    }

    @Override
    public void onKeyFailed() {
        handleKeyFetch(376031);
    }

    public final KafLogSender2 fetcher;
    public final Context context;
    public final String keyName;
    public final ResultCallback49 callback;

    public KeyFetchTask(KafLogSender2 fetcher, Context context, String keyName, ResultCallback49 callback) {
        this.fetcher = fetcher;
        this.context = context;
        this.keyName = keyName;
        this.callback = callback;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleKeyFetch(i, objArr);
    }
}
