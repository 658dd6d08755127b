/*
 * Drives a secure number keypad. When keypad info arrives, it stores the cert sequence on the
 * keypad and decrypts the cert data into a string. It splits that string into at most 11 key
 * values, binds them to the keypad, calls onClose on the callback and shows the keypad. It then
 * announces the keypad for accessibility and posts a scroll on the scroll view. Any exception on
 * that path ends in one failure branch, which sends a request-failed message through
 * callback.onSubmit and reports the exception to ErrorLogger. Key presses are passed straight to
 * callback.onSubmit. Every entry point goes through one switch keyed by a code's remainder.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ScrollView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;
import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class KeypadPresenter implements VirtualKeypadListener {
    public final PaycoNumberKeypad keypad;
    public final AccountActionListener callback;
    /**
     * scrollView and anchorView may be null; the scroll step is skipped unless both are set.
     */
    public final ScrollView scrollView;
    public final View anchorView;

    public KeypadPresenter(PaycoNumberKeypad keypad, AccountActionListener callback, ScrollView scrollView, View anchorView) {
        this.keypad = keypad;
        this.callback = callback;
        this.scrollView = scrollView;
        this.anchorView = anchorView;
    }

    private Object handleKeypad(int id, Object... args) {
        try {
            switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 865: {
                    NumberKeypadInfo info = (NumberKeypadInfo) args[0];
                    Exception failure;
                    // Breaking out of the labeled blocks `failed` or `setupFailed` lands in the
                    // shared failure handling with `failure` set. The success path leaves the
                    // switch with `break` before it gets there.
                    failed: {
                        String rawKeypad;
                        try {
                            NumberKeypadInfo.CertData cert = info.getCertData();
                            // certSeq is stored on the keypad first and then passed, boxed as a
                            // Long, as the key argument to decryptBytes.
                            this.keypad.certSeq = cert.certSeq;
                            // new String(byte[]) decodes with the platform default charset.
                            rawKeypad = new String(ActivityUtils.decryptBytes(Long.valueOf(this.keypad.certSeq), cert.fincData));
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                        int separatorSeed = OffsetSeed.next();
                        short separatorKey = (short) ((separatorSeed | 0x179e) & (~separatorSeed | ~6046));
                        int[] separatorPoints = new int["".length()];
                        CharStream separatorStream = new CharStream("");
                        int separatorLength = 0;
                        while (separatorStream.hasNext()) {
                            int ch = separatorStream.next();
                            CharCodec codec = CharCodec.of(ch);
                            int offset = codec.toIndex(ch);
                            // bitwise addition: xor gives the sum, carries are shifted in
                            int sum = separatorKey;
                            int addend = separatorKey;
                            while (addend != 0) {
                                int partial = sum ^ addend;
                                addend = (sum & addend) << 1;
                                sum = partial;
                            }
                            // Each point is codec.fromIndex(2 × key + position + input index). For
                            // example, key 3 at position 2 with index 10 gives 3 + 3 + 2 + 10 =
                            // 18.
                            separatorPoints[separatorLength] = codec.fromIndex(sum + separatorLength + offset);
                            // This loop adds 1 to separatorLength with bitwise carries; it is the
                            // same as separatorLength++.
                            int increment = 1;
                            while (increment != 0) {
                                int partial = separatorLength ^ increment;
                                increment = (separatorLength & increment) << 1;
                                separatorLength = partial;
                            }
                        }
                        String separator = new String(separatorPoints, 0, separatorLength);
                        setupFailed: {
                            Context ctx;
                            Context ctx2;
                            try {
                                // split treats the separator as a regex, and the limit of 11 keeps
                                // at most 11 pieces, with the last piece holding any remaining
                                // text.
                                String[] keyValues = rawKeypad.split(separator, 11);
                                PaycoNumberKeypad.bindKeys(this.keypad, keyValues, this.callback);
                                this.callback.onClose();
                                this.keypad.setVisibility(View.VISIBLE);
                                ctx = this.keypad.getContext();
                                ctx2 = this.keypad.getContext();
                            } catch (Exception e) {
                                failure = e;
                                break setupFailed;
                            }
                            // The class name and method name below are decoded at runtime from
                            // keys mixed with seeds. The class must expose a public no-argument
                            // method whose result is used as Resources.
                            short classKey = (short) (SecureSeed.randomInt() ^ 0x607d);
                            int classSeed = SecureSeed.randomInt();
                            String className = ApkCertLoader.decodeStringWithKey("", classKey,
                                    (short) (~1399 & classSeed | ~classSeed & 0x577));
                            Class cls;
                            Class[] paramTypes;
                            Object[] invokeArgs;
                            try {
                                cls = Class.forName(className);
                                paramTypes = new Class[0];
                                invokeArgs = new Object[0];
                            } catch (Exception e) {
                                failure = e;
                                break setupFailed;
                            }
                            short methodKey = (short) (SeedGenerator.getCachedInt() ^ 0x7536);
                            int methodSeed = SeedGenerator.getCachedInt();
                            String methodName = Sha256Util.decodeString("", methodKey,
                                    (short) (~12806 & methodSeed | ~methodSeed & 0x3206));
                            try {
                                Method m = cls.getMethod(methodName, paramTypes);
                                Object res;
                                try {
                                    m.setAccessible(true);
                                    // The method is invoked on the keypad's context. If its result
                                    // is not a Resources, the cast below throws, and the catch
                                    // sends that exception to the failure path.
                                    res = m.invoke(ctx2, invokeArgs);
                                } catch (InvocationTargetException e) {
                                    // Unwrapping exposes the real cause. An Exception is caught
                                    // below as `failure`, while an Error reaches the outer catch.
                                    throw e.getCause();
                                }
                                AccessibilityHelper4.announceText(ctx,
                                        ((Resources) res).getString(R.string.accessibility_show_secure_keypad));
                                ScrollView view = this.scrollView;
                                if (view != null) {
                                    View anchor = this.anchorView;
                                    if (anchor != null) {
                                        view.post(new ScrollToBottom(view, anchor));
                                    }
                                }
                                // Leaves the switch, so the failure handling below runs only when
                                // a step threw.
                                break;
                            } catch (Exception e) {
                                failure = e;
                            }
                        }
                    }
                    AccountActionListener listener = this.callback;
                    Context context = this.keypad.getContext();
                    int classSeed = OffsetSeed.next();
                    short classKey = (short) (~18959 & classSeed | ~classSeed & 0x4a0f);
                    int[] classPoints = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each point is codec.fromIndex((key XOR position) + input index). For
                        // example, key 5 at position 3 gives 6 plus the index.
                        classPoints[classLength] = codec.fromIndex((classKey ^ classLength) + codec.toIndex(ch));
                        classLength++;
                    }
                    // Class.forName and the reflective calls that follow may throw while a failure
                    // is being handled; the outer catch rethrows them unchecked, so the caller can
                    // see them.
                    Class<?> targetClass = Class.forName(new String(classPoints, 0, classLength));
                    Class[] clsArr = new Class[0];
                    Object[] invokeArgs = new Object[0];
                    int methodSeed = PcgRandom.seedInt();
                    Method declaredMethod = targetClass.getMethod(PayloadCodec.decodeStringWithKey("",
                            (short) (~-6052 & methodSeed | ~methodSeed & ~0x17a3)), clsArr);
                    Object res_2;
                    try {
                        declaredMethod.setAccessible(true);
                        res_2 = declaredMethod.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The failure message goes through the same onSubmit method that receives key
                    // values.
                    listener.onSubmit(((Resources) res_2).getString(R.string.number_keypad_request_fail));
                    NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_NUMBER_KEYPAD;
                    int detailSeed = SeedGenerator.getCachedInt();
                    String detail = ApkCertLoader.decodeString("",
                            (short) (~23002 & detailSeed | ~detailSeed & 0x59da));
                    // The caught exception is attached as the cause, together with the
                    // PAYCO_NUMBER_KEYPAD error type and a runtime-decoded detail string.
                    ErrorLogger.reportWithCause(StringDecoderR.decodeText("",
                            (short) (SeedProviderT.getSeed() ^ 0xffffedbb)), errorType, detail, failure);
                    break;
                }
                case 8634: {
                    String data = (String) args[0];
                    // Key values go to the callback unchanged, without any checking.
                    this.callback.onSubmit(data);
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

    @Override
    public void onKeypadInfoSelected(NumberKeypadInfo info) {
        handleKeypad(340505, info);
    }

    @Override
    public void onKeyValue(String key) {
        handleKeypad(724304, key);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleKeypad(i, args);
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original object is thrown as-is. The declared
        // return type lets callers write `throw sneakyThrow(...)`.
        throw (T) thrown;
    }
}
