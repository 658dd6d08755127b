/*
 * Certification result adapter. On success it forwards the personal info's ID number to a
 * ResultCallback35. On failure it logs the message under the certification error type and reports
 * an error whose text is resolved from a string resource. Both interface methods and callMethod go
 * through one dispatch switch. Any Throwable raised inside, including the reflective ones, is
 * rethrown unchanged, neither wrapped nor declared.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ResponseHandler7 implements ScreenHost {
    public final CertificationApi context;
    public final ResultCallback35 callback;

    public ResponseHandler7(CertificationApi certificationApi, ResultCallback35 resultCallback) {
        this.context = certificationApi;
        this.callback = resultCallback;
    }

    @Override // app.ui.ScreenHost
    public void onFailure(String str) {
        dispatch(554484, str);
    }

    @Override // app.ui.ScreenHost
    public void onSuccess(PersonalInfo personalInfo) {
        dispatch(700462, personalInfo);
    }

    public Object callMethod(int i, Object... args) {
        return dispatch(i, args);
    }

    public Object dispatch(int i, Object... args) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Builds the log prefix by shifting each code point by 2 × key plus its index. The
                // inner carry loop adds 1 to prefixLength bit by bit; for example, 3 (011) becomes
                // 4 (100) once the carry ripples through.
                case 8634: {
                    String message = (String) args[0];
                    String tag = CertificationApi.logTag;
                    NeloThrowableEnum throwableType = NeloThrowableEnum.CERTIFICATION;
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffae65);
                    int[] prefixCodePoints = new int["".length()];
                    CodePointReader prefixReader = new CodePointReader("");
                    int prefixLength = 0;
                    while (prefixReader.hasNext()) {
                        int codePoint = prefixReader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        prefixCodePoints[prefixLength] = mapper.fromOffset((key & key) + (key | key) + prefixLength + mapper.toOffset(codePoint));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = prefixLength ^ carry;
                            carry = (prefixLength & carry) << 1;
                            prefixLength = sum;
                        }
                    }
                    String prefix = new String(prefixCodePoints, 0, prefixLength);
                    ErrorLogger.reportSimple(tag, throwableType, new StringBuilder(prefix).append(message).toString());
                    ResultCallback35 resultCallback = this.callback;
                    Context context = this.context.context;
                    int payco_error_server_nodata = R.string.payco_error_server_nodata;
                    int seed1 = MersenneRandom.nextInt();
                    int seed2 = MersenneRandom.nextInt();
                    // Loads a class and a single-int method by name at runtime, then invokes the
                    // method on the certification context with the payco_error_server_nodata
                    // resource id. The returned value, cast to String, becomes the error text.
                    Class<?> c = Class.forName(ApkCertLoader.decodeStringWithKey("",
                            (short) ((seed1 | 0xffffd7cd) & (~seed1 | ~-10291)),
                            (short) ((seed2 | 0xffffb4b8) & (~seed2 | ~-19272))));
                    Class[] parameterTypes = {int.class};
                    Object[] parameters = {payco_error_server_nodata};
                    short key2 = (short) (SeedProviderT.nextSeed() ^ 0xffffb659);
                    int seed3 = SeedProviderT.nextSeed();
                    short key3 = (short) ((seed3 | 0xffffe2e6) & (~seed3 | ~-7450));
                    int[] nameCodePoints = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CodePointMapper mapper = CodePointMapper.of(codePoint);
                        nameCodePoints[nameLength] = mapper.fromOffset(mapper.toOffset(codePoint) - ((key2 & nameLength) + (key2 | nameLength)) - key3);
                        nameLength++;
                    }
                    Method method = c.getMethod(new String(nameCodePoints, 0, nameLength), parameterTypes);
                    Object ret;
                    try {
                        method.setAccessible(true);
                        ret = method.invoke(context, parameters);
                    } catch (InvocationTargetException ite) {
                        // Unwraps InvocationTargetException, so callers see the invoked method's
                        // own exception rather than the reflective wrapper.
                        throw ite.getCause();
                    }
                    // Reports error code -1 with the resolved text and a new empty Bundle.
                    resultCallback.onError(-1, "", (String) ret, new Bundle());
                    break;
                }
                case 9052: {
                    PersonalInfo personalInfo = (PersonalInfo) args[0];
                    // Only the ID number from PersonalInfo reaches the callback.
                    this.callback.onSuccess(personalInfo.getIdNo());
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
