/*
 * Turns ScreenHost results into calls on a ResultCallback39. onFailure and onSuccess each pass a
 * fixed code to handleError, which picks a case by the code's remainder against a divisor mixed
 * from MersenneRandom.nextInt(). The failure case logs the message as a CERTIFICATION error
 * through ErrorLogger, then reads a string from the stored Context by reflection and reports it
 * with code -1. The success case forwards the PersonalInfo's id number to onSuccess. Throwables
 * raised inside are rethrown unchecked.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ErrorResultHandler implements ScreenHost {
    public final ResultCallback39 callback;
    public final Context context;

    public ErrorResultHandler(ResultCallback39 callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    private Object handleError(int op, Object... args) {
        // The try covers both cases so checked exceptions from Class.forName, getMethod and invoke
        // can leave through sneakyThrow without being wrapped.
        try {
            Object result = null;
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 8634: {
                    String text = (String) args[0];
                    NeloThrowableEnum error = NeloThrowableEnum.CERTIFICATION;
                    int seed0 = SeedProviderT.getSeedValue();
                    short key0 = (short) (~-31839 & seed0 | ~seed0 & ~0x7c5e);
                    short key1 = (short) (SeedProviderT.getSeedValue() ^ 0xFFFFC87C);
                    int[] prefixCodes = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int ch = prefixReader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        int charCode = mapper.toIndex(ch);
                        // Because + binds tighter than ^, the table entry is XORed with (2*key0 +
                        // index*key1). For example, at index 2 the shift is table[2 % len] ^
                        // (2*key0 + 2*key1), and the modulo keeps the lookup in range for any
                        // length.
                        int mixed = DecodeKeys.values[prefixIndex % DecodeKeys.values.length] ^ key0 + key0 + prefixIndex * key1;
                        // fromIndex uses the mapper chosen for the original character to turn the
                        // shifted index back into a code point.
                        prefixCodes[prefixIndex] = mapper.fromIndex(mixed + charCode);
                        prefixIndex++;
                    }
                    // Only the first prefixIndex entries are used, so the string has one character
                    // per code point read.
                    String prefix = new String(prefixCodes, 0, prefixIndex);
                    String combined = new StringBuilder(prefix).append(text)
                            .toString();
                    int seed1 = MersenneRandom.nextInt();
                    short fmtKey = (short) (~-16676 & seed1 | ~seed1 & ~0x4123);
                    int[] fmtCodes = new int["".length()];
                    CodePointReader fmtReader = new CodePointReader("");
                    int fmtIndex = 0;
                    while (fmtReader.hasNext()) {
                        int ch = fmtReader.next();
                        CharMapper mapper = CharMapper.of(ch);
                        // Unlike the prefix loop, this one subtracts fmtKey XOR the index from
                        // each character.
                        fmtCodes[fmtIndex] = mapper.fromIndex(mapper.toIndex(ch) - (fmtKey ^ fmtIndex));
                        fmtIndex++;
                    }
                    String fmtStr = new String(fmtCodes, 0, fmtIndex);
                    // The failure is logged before the resource lookup, so the report is made even
                    // if the reflection below throws.
                    ErrorLogger.reportSimple(fmtStr, error, combined);
                    ResultCallback39 cb = this.callback;
                    Context ctx = this.context;
                    int code = AppResources5.string.payco_error_server_nodata;
                    int classSeed = RegisterBank.computeIntHash();
                    // The resource string is looked up reflectively on the context.
                    Class resCls = Class.forName(ReflectionHelper.decodeString("", (short) (~12772 & classSeed | ~classSeed & 0x31e4), (short) (RegisterBank.computeIntHash() ^ 0x470b)));
                    int argTypeCount = 1;
                    Class argClass0 = Integer.TYPE;
                    // One int parameter type is declared to match the single boxed resource id
                    // placed in argValues.
                    Class[] paramTypes = new Class[argTypeCount];
                    paramTypes[0] = argClass0;
                    int argIndex = 0;
                    int val0 = code;
                    Integer boxed0 = Integer.valueOf(val0);
                    Object[] argValues = new Object[1];
                    argValues[argIndex] = boxed0;
                    int seed2 = PcgRandom.seedInt();
                    short keyShort = (short) ((seed2 | 0xFFFFDB66) & (~seed2 | ~-9370));
                    String methodName = PayloadParser.transformStringWithTable("", keyShort);
                    // getMethod finds only public methods, including inherited ones. A missing
                    // method throws NoSuchMethodException before the callback is reached.
                    Method m = resCls.getMethod(methodName, paramTypes);
                    try {
                        m.setAccessible(true);
                        Object resVal = m.invoke(ctx, argValues);
                        // The reflective result is cast to String, so a non-String return throws
                        // ClassCastException.
                        String str = (String) resVal;
                        // The looked-up text is reported with code -1.
                        cb.onError(-1, "", str);
                    } catch (InvocationTargetException e) {
                        // Unwrapping passes on the invoked method's own exception instead of the
                        // reflective wrapper.
                        throw e.getCause();
                    }
                    break;
                }
                case 9052: {
                    PersonalInfo info = (PersonalInfo) args[0];
                    // A null info throws NullPointerException here, before the callback runs.
                    String idNo = info.getIdNo();
                    this.callback.onSuccess(idNo);
                    break;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // The generic cast in sneakyThrow lets checked throwables leave handleError, which
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onFailure(String message) {
        this.handleError(336144, (Object) message);
    }

    @Override
    public void onSuccess(PersonalInfo info) {
        this.handleError(846022, (Object) info);
    }

    @Override
    public Object dispatch(int op, java.lang.Object... args) {
        return this.handleError(op, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
