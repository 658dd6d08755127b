/*
 * Handles the result of a fast-apply request on behalf of a FastApplyPresenter. One case shows a
 * network-error toast and reports the raw response body. The other parses the body as an
 * ApiResponse3 and, on a success code, stores the QuickRegistInfo on the presenter and hands it to
 * the view; otherwise it shows an error toast and logs. onEventStart, onEventEnd and dispatch2 all
 * funnel into one private handle method, which picks its case from a runtime remainder. Log tags,
 * message prefixes, the context class name and a method name are built at run time by keyed
 * code-point loops before use.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class AppCardFastApplyPresenter extends BaseEventHandler {
    /**
     * Shared with the presenter: its fastApplyView, context and result field are read and written
     * by the cases below.
     */
    public final FastApplyPresenter presenter;

    public AppCardFastApplyPresenter(FastApplyPresenter presenter) {
        this.presenter = presenter;
    }

    private Object handle(int index, Object... args) {
        try {
            // The case is the remainder of index divided by the constant XOR
            // MersenneRandom.nextInt(), so which branch a fixed index reaches depends on that
            // value at run time. A zero divisor throws ArithmeticException, which the outer catch
            // rethrows unchanged.
            switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    {
                        // args[0] must be an ApiResponse27; any other type throws
                        // ClassCastException, which propagates through rethrowUnchecked.
                        ApiResponse27 response = (ApiResponse27) args[0];
                        // Progress is hidden first, so it is already gone if the reflective lookup
                        // below throws.
                        this.presenter.fastApplyView.hideProgress();
                        FastApplyView view = this.presenter.fastApplyView;
                        Context context = this.presenter.context;
                        int classSeed = SeedProviderS.nextSeed();
                        // (~15761 & s | ~s & 0x3d91) is s XOR 15761, because 0x3d91 equals 15761.
                        // The low 16 bits of that value key the class name passed to
                        // Class.forName.
                        Class<?> contextClass = Class.forName(StringCipher.decryptA("",
                                (short) (~15761 & classSeed | ~classSeed & 0x3d91)));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int nameSeed = SeedProviderH.nextSeed();
                        // (s | k) & (~s | ~k) is s XOR k, so nameKey is the low 16 bits of
                        // nameSeed XOR 18321.
                        short nameKey = (short) ((nameSeed | 0x4791) & (~nameSeed | ~18321));
                        // The array has one slot per UTF-16 unit of the source. The loop writes
                        // one slot per code point, so it never outgrows the array.
                        int[] nameCodes = new int["".length()];
                        CodePointReader nameReader = new CodePointReader("");
                        int nameLength = 0;
                        while (nameReader.hasNext()) {
                            int codePoint = nameReader.next();
                            CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                            int offset = shifter.toOffset(codePoint);
                            int doubledKey = nameKey + nameKey;
                            // (a & b) + (a | b) equals a + b, so each code point's offset is
                            // lowered by twice the key plus its position. For example, key 3 at
                            // position 2 subtracts 6 + 2 = 8.
                            nameCodes[nameLength] = shifter.fromOffset(offset - ((doubledKey & nameLength) + (doubledKey | nameLength)));
                            // adds 1 to nameLength through carry propagation
                            int carry = 1;
                            while (carry != 0) {
                                int sum = nameLength ^ carry;
                                carry = (nameLength & carry) << 1;
                                nameLength = sum;
                            }
                        }
                        // looks up the method by its decoded name and calls it on the context
                        Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                        Object resources;
                        try {
                            method.setAccessible(true);
                            // The returned object is cast to Resources below, so the invoked
                            // method must return Resources or a ClassCastException follows.
                            resources = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping rethrows the invoked method's own exception to the outer
                            // catch, instead of the reflection wrapper.
                            throw e.getCause();
                        }
                        view.showToast(((Resources) resources).getString(R.string.common_error_network));
                        NeloThrowableEnum throwableType = NeloThrowableEnum.APPCARD_FAST_APPLY;
                        String prefix = StringDecoderR.decodeText("",
                                (short) (SeedProviderQ.nextSeed() ^ 0xffffd3a8));
                        // StringBuilder appends a null body as the text "null", so the report is
                        // still built when the body is missing.
                        String message = new StringBuilder(prefix).append(response.body).toString();
                        short tagKey = (short) (SeedProviderT.nextSeed() ^ 0xffffdaaa);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                            int offset = shifter.toOffset(codePoint);
                            // The carry loop adds tagKey to itself, giving 2 × tagKey. The next
                            // line adds tagKey again, so each code point becomes offset + 3 ×
                            // tagKey + position. For example, key 1, position 0 and offset 10 give
                            // 13.
                            int doubledKey = tagKey;
                            int carry = tagKey;
                            while (carry != 0) {
                                int sum = doubledKey ^ carry;
                                carry = (doubledKey & carry) << 1;
                                doubledKey = sum;
                            }
                            tagCodes[tagLength] = shifter.fromOffset(doubledKey + tagKey + tagLength + offset);
                            int increment = 1;
                            while (increment != 0) {
                                int sum = tagLength ^ increment;
                                increment = (tagLength & increment) << 1;
                                tagLength = sum;
                            }
                        }
                        // The report carries the runtime-built tag, the APPCARD_FAST_APPLY type
                        // and the prefixed response body.
                        ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), throwableType, message);
                        break;
                    }
                case 2:
                    {
                        ApiResponse27 response = (ApiResponse27) args[0];
                        int tagSeed = SeedProviderS.nextSeed();
                        // tagKey is the seed XOR 14796 and tagShift is the next seed XOR 29624,
                        // each kept to 16 bits.
                        short tagKey = (short) ((tagSeed | 0x39cc) & (~tagSeed | ~14796));
                        int tagShiftSeed = SeedProviderS.nextSeed();
                        short tagShift = (short) (~29624 & tagShiftSeed | ~tagShiftSeed & 0x73b8);
                        int[] tagCodes = new int["".length()];
                        CodePointReader tagReader = new CodePointReader("");
                        int tagLength = 0;
                        while (tagReader.hasNext()) {
                            int codePoint = tagReader.next();
                            CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                            // Each value is offset − (tagKey + position). The carry loop below
                            // then adds tagShift. For example, offset 50, key 5, position 1 and
                            // shift 2 give 46.
                            int value = shifter.toOffset(codePoint) - (tagKey + tagLength);
                            int carry = tagShift;
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            tagCodes[tagLength] = shifter.fromOffset(value);
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        String codePrefix = StringDecoderJ.decodeWithKeyA("",
                                (short) (SeedProviderT.nextSeed() ^ 0xffffd401), (short) (SeedProviderT.nextSeed() ^ 0xffff916f));
                        // Progress is hidden before parsing, so the success, non-success and
                        // exception paths all end with it hidden.
                        this.presenter.fastApplyView.hideProgress();
                        try {
                            // Malformed JSON, or a result that is not an ApiResponse3, throws here
                            // and lands in the catch below.
                            ApiResponse3 apiResponse = (ApiResponse3) JsonParser2.fromJson12(response.body, new ResponseTypeToken(this).getType());
                            if (apiResponse.isSuccessCode()) {
                                // Only a success code stores the result. The cast requires
                                // apiResponse.result to be a QuickRegistInfo, and the break skips
                                // the warning path.
                                this.presenter.result = (QuickRegistInfo) apiResponse.result;
                                this.presenter.fastApplyView.setListener(this.presenter.result);
                                break;
                            }
                            // A parsed but unsuccessful response is logged with its resultCode and
                            // shows the server's client message instead of a generic error.
                            ErrorLogger.warnNelo(tag, NeloThrowableEnum.APPCARD_FAST_APPLY,
                                    new StringBuilder(codePrefix).append(apiResponse.resultCode).toString());
                            this.presenter.fastApplyView.showToast(apiResponse.getClientMessage());
                            break;
                        } catch (Exception e) {
                            // The catch logs the error, then reports the message and the full
                            // stack trace, then shows the unknown-error toast.
                            ErrorLogger.logError(tag, e.getMessage(), e);
                            NeloThrowableEnum throwableType = NeloThrowableEnum.APPCARD_FAST_APPLY;
                            short baseKey = (short) (SeedProviderQ.nextSeed() ^ 0xffffa63b);
                            int stepSeed = SeedProviderQ.nextSeed();
                            // stepKey is the seed XOR −23494, and baseKey is the previous seed XOR
                            // a constant, both as shorts.
                            short stepKey = (short) ((stepSeed | 0xffffa43a) & (~stepSeed | ~-23494));
                            int[] prefixCodes = new int["".length()];
                            CodePointReader prefixReader = new CodePointReader("");
                            int prefixLength = 0;
                            while (prefixReader.hasNext()) {
                                int codePoint = prefixReader.next();
                                CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                                int offset = shifter.toOffset(codePoint);
                                // Keys cycle through KeyTable.values by position modulo the table
                                // length. Each is XORed with position × stepKey + baseKey, which
                                // is what the (a | b) & (~a | ~b) form computes. At position 0 the
                                // subtracted amount is values[0] XOR baseKey.
                                short tableKey = KeyTable.values[prefixLength % KeyTable.values.length];
                                int positionKey = prefixLength * stepKey + baseKey;
                                prefixCodes[prefixLength] = shifter.fromOffset(offset - ((tableKey | positionKey) & (~tableKey | ~positionKey)));
                                // (x & 1) + (x | 1) equals x + 1, so this just advances the
                                // position.
                                prefixLength = (prefixLength & 1) + (prefixLength | 1);
                            }
                            String prefix = new String(prefixCodes, 0, prefixLength);
                            ErrorLogger.reportSimple(tag, throwableType,
                                    new StringBuilder(prefix).append(e.getMessage())
                                    .append(StringUtils.decodeStringUsingCharCode("", (short) (SeedProviderT.nextSeed() ^ 0xffffdd38), (short) (SeedProviderT.nextSeed() ^ 0xffffa76d)))
                                    .append(Arrays.toString(e.getStackTrace())).toString());
                            FastApplyView view = this.presenter.fastApplyView;
                            Context context = this.presenter.context;
                            int classSeed = SeedProviderQ.nextSeed();
                            short classKey = (short) ((classSeed | 0xffffbf52) & (~classSeed | ~-16558));
                            int[] classCodes = new int["".length()];
                            CodePointReader classReader = new CodePointReader("");
                            int classLength = 0;
                            while (classReader.hasNext()) {
                                int codePoint = classReader.next();
                                CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                                // Each class-name code point is lowered by classKey XOR its
                                // position.
                                classCodes[classLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (classKey ^ classLength));
                                classLength = (classLength & 1) + (classLength | 1);
                            }
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = new Class[0];
                            Object[] arguments = new Object[0];
                            int nameSeed = SeedGenerator.getCachedInt();
                            short nameKey = (short) ((nameSeed | 0xf2c) & (~nameSeed | ~3884));
                            int nameShiftSeed = SeedGenerator.getCachedInt();
                            short nameShift = (short) ((nameShiftSeed | 0x72bb) & (~nameShiftSeed | ~29371));
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameLength = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CodePointShifter shifter = CodePointShifter.forCodePoint(codePoint);
                                int offset = shifter.toOffset(codePoint);
                                int shifted = nameKey + nameLength;
                                // Because (a & b) + (a | b) equals a + b, each code point becomes
                                // offset + nameKey + position + nameShift.
                                nameCodes[nameLength] = shifter.fromOffset((shifted & offset) + (shifted | offset) + nameShift);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = nameLength ^ carry;
                                    carry = (nameLength & carry) << 1;
                                    nameLength = sum;
                                }
                            }
                            Method method = contextClass.getMethod(new String(nameCodes, 0, nameLength), parameterTypes);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, arguments);
                            } catch (InvocationTargetException invocationException) {
                                throw invocationException.getCause();
                            }
                            // This reuses the same reflective Resources lookup as the
                            // network-error case, but shows the unknown-error string.
                            view.showToast(((Resources) resources).getString(R.string.common_error_unknown));
                            break;
                        }
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, leaves handle unwrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // This index and the one in onEventEnd are fixed; the divisor above decides which case
        // each reaches.
        handle(1079571, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(655022, response);
    }

    @Override
    public Object dispatch2(int index, Object... args) {
        return handle(index, args);
    }

    /**
     * T is erased, so the cast never fails and the original Throwable is thrown as is. The
     * declared RuntimeException return is never produced; it only lets callers write "throw".
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
