/*
 * Completes device enrollment with the Visa payment SDK and relays the outcome to a wrapped
 * callback. enrollDevice, onSuccess, onError and dispatch all funnel into handle, which picks a
 * case from the call id. The enrollment case passes the device data to the SDK, logs, stores a
 * true flag in the preference store and reports success with null. If the SDK call or the success
 * log throws, it logs the failure and reports code -1 with a network protocol error text fetched
 * from the context. The error case logs a detail read from the bundle and forwards the error
 * unchanged.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.os.Bundle;

import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;
import com.pelvinex.cbp.sdk.facade.exception.RootDetectException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Decorates another ResponseCallback2, so results reach the inner callback only after logging and,
 * on success, after the preference flag is set.
 */
public class DeviceEnrollCallback implements ResponseCallback2 {
    /**
     * Passed to the SDK and used to look up the error text.
     */
    public final Context context;
    /**
     * Receives every success or error this class reports.
     */
    public final ResponseCallback2 callback;

    public DeviceEnrollCallback(Context context, ResponseCallback2 resultCallback) {
        this.context = context;
        this.callback = resultCallback;
    }

    @Override
    public void onSuccess(Object obj) {
      // Delegates to handle with its own id and the result object.
      this.handle(57013, obj);
    }

    @Override
    public void onError(int i, String str, Bundle bundle) {
      // Packs the code, message and bundle as args in the order the error case reads them.
      this.handle(18279, i, str, bundle);
    }

    /**
     * Takes the device data that the enrollment case casts from args[0].
     */
    public void enrollDevice(DeviceInfo4 deviceInfo) {
      this.handle(315381, deviceInfo);
    }

    /**
     * Exposes handle directly, so callers can pick any case by id.
     */
    @Override
    public Object dispatch(int dispatchId, Object... args) { return this.handle(dispatchId, args); }

    private Object handle(int callId, Object... args) {
        try {
            // The case comes from the remainder of callId modulo 0x586c8949 XOR Random.nextInt().
            switch (callId % (0x586c8949 ^ Random.nextInt())) {
                case 1:
                    {
                        // Throws ClassCastException, rethrown unchecked, if the first argument is
                        // not a DeviceInfo4.
                        DeviceInfo4 deviceInfo = (DeviceInfo4) args[0];
                        int seed = KeySeed.value();
                        int seed1 = KeySeed.value();
                        // Both keys reduce to XOR: the first is seed ^ 0x57cd and the second seed1
                        // ^ 0x4546, each cut to 16 bits by the short cast.
                        String failureMessage = StringDecoder.decode("",
                                (short) (~22477 & seed | ~seed & 0x57cd), (short) ((seed1 | 0x4546) & (~seed1 | ~17734)));
                        short tagKey = (short) (SaltSeed.value() ^ 0xffffb33e);
                        int[] tagCodes = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code point is lowered by tagKey XOR its index; with tagKey 6 at
                            // index 3, 6 ^ 3 = 5 is subtracted.
                            tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (tagKey ^ tagLength));
                            tagLength++;
                        }
                        String tag = new String(tagCodes, 0, tagLength);
                        RootDetectException rootException;
                        // Two nested labeled blocks give three exits: a plain break leaves the
                        // switch on success, break failed jumps to the general failure handling,
                        // and break rootDetected skips past it to the root handling.
                        rootDetected: {
                            Exception failure;
                            failed: {
                                Log2 infoLog;
                                try {
                                    VisaPaymentSDK visaPaymentSDK = VisaTokenHelper.getSdk();
                                    // A blank xViaHint selects the two-argument SDK overload;
                                    // otherwise the hint is passed as a third argument.
                                    if (StringUtils2.isBlank(deviceInfo.xViaHint)) {
                                        visaPaymentSDK.processEnrollDeviceDasResponse(this.context, deviceInfo.toEnrollResponse());
                                    } else {
                                        visaPaymentSDK.processEnrollDeviceDasResponse(this.context, deviceInfo.toEnrollResponse(), deviceInfo.xViaHint);
                                    }
                                    // infoLog is assigned only after the SDK call returns, so the
                                    // success log is never reached after an SDK exception.
                                    infoLog = Log2.i;
                                } catch (RootDetectException e) {
                                    rootException = e;
                                    break rootDetected;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                                int maskSeed = MaskSeed.value();
                                int maskSeed1 = MaskSeed.value();
                                // The short cast keeps the low 16 bits of the complement of
                                // maskSeed ^ 0x63de, since 25566 is 0x63de.
                                String successMessage = TextDecoder.decode("",
                                        (short) (~-25567 & maskSeed | ~maskSeed & ~0x63de),
                                        (short) (~-3638 & maskSeed1 | ~maskSeed1 & ~0xe35));
                                // Exceptions from the success log go down the same two failure
                                // exits as SDK exceptions.
                                try {
                                    infoLog.printSend(tag, successMessage);
                                } catch (RootDetectException e) {
                                    rootException = e;
                                    break rootDetected;
                                } catch (Exception e) {
                                    failure = e;
                                    break failed;
                                }
                                // The flag is written only after both the SDK call and the log
                                // succeeded, and before the inner callback hears of success.
                                PreferenceStore.getInstance().putBoolean(KeyDecoder.decode("",
                                        (short) (Random.nextInt() ^ 0xffffa4e3)), true);
                                this.callback.onSuccess(null);
                                // An unlabeled break exits the enclosing switch, skipping both
                                // failure blocks below.
                                break;
                            }
                            // Reached only through break failed, with failure set to the caught
                            // exception.
                            Log2.e.printSend(tag, failureMessage, failure);
                            ResponseCallback2 resultCallback = this.callback;
                            Context context = this.context;
                            int id = R.string.network_protocol_error;
                            int offsetSeed = OffsetSeed.value();
                            // Equals offsetSeed ^ 0x764d, since 30285 is 0x764d.
                            short classKey = (short) (~30285 & offsetSeed | ~offsetSeed & 0x764d);
                            int offsetSeed1 = OffsetSeed.value();
                            short classShift = (short) ((offsetSeed1 | 0x4f02) & (~offsetSeed1 | ~20226));
                            int[] classCodes = new int[""
                                    .length()];
                            StringCursor classCursor = new StringCursor("");
                            int classLength = 0;
                            while (classCursor.hasNext()) {
                                int ch = classCursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int code = codec.toCode(ch);
                                // Adds the key and the index with xor and carry steps
                                int sum = classKey;
                                int carry = classLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // (sum & code) + (sum | code) equals sum + code, e.g. 5 and 3 give
                                // 1 + 7 = 8, so each code becomes code + key + index - classShift.
                                classCodes[classLength] = codec.fromCode((sum & code) + (sum | code) - classShift);
                                int increment = 1;
                                // Adds one to classLength through carries, e.g. 3 gives 2 with
                                // carry 2, then 0 with carry 4, then 4.
                                while (increment != 0) {
                                    int next = classLength ^ increment;
                                    increment = (classLength & increment) << 1;
                                    classLength = next;
                                }
                            }
                            // Resolves the error text through reflection on the context
                            Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                            Class[] parameterTypes = {int.class};
                            Object[] invokeArgs = {id};
                            int maskSeed = MaskSeed.value();
                            // getMethod finds only public methods taking one int; if none matches,
                            // NoSuchMethodException escapes unchecked.
                            Method lookupMethod = contextClass.getMethod(NameDecoder.decode("", (short) (~-2006 & maskSeed | ~maskSeed & ~0x7d5)),
                                    parameterTypes);
                            Object result;
                            try {
                                lookupMethod.setAccessible(true);
                                result = lookupMethod.invoke(context, invokeArgs);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so the cause thrown by the
                                // looked-up method is what propagates.
                                throw e.getCause();
                            }
                            // Failures always report code -1 with a fresh empty Bundle, the
                            // looked-up text being cast to String.
                            resultCallback.onError(-1, (String) result, new Bundle());
                            break;
                        }
                        // Reached only through break rootDetected, logging the root exception with
                        // the same message as other failures.
                        Log2.e.printSend(tag, failureMessage, rootException);
                        ResponseCallback2 resultCallback = this.callback;
                        Context context = this.context;
                        int id = R.string.network_protocol_error;
                        int saltSeed = SaltSeed.value();
                        // Equals saltSeed ^ 0xffff8848, since -30648 is 0xffff8848 as an int.
                        short classKey = (short) ((saltSeed | 0xffff8848) & (~saltSeed | ~-30648));
                        int[] classCodes = new int[""
                                .length()];
                        StringCursor classCursor = new StringCursor("");
                        int classLength = 0;
                        while (classCursor.hasNext()) {
                            int ch = classCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int code = codec.toCode(ch);
                            // Doubles the key with xor and carry steps
                            int sum = classKey;
                            int carry = classKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // Adds sum and classKey, giving three times the key, e.g. key 4 gives
                            // sum 8 and offset 0 + 12 = 12.
                            int offset = (sum & classKey) + (sum | classKey);
                            // Subtracts offset plus the index from each code, e.g. offset 12 at
                            // index 2 lowers the code by 14.
                            classCodes[classLength] = codec.fromCode(code - ((offset & classLength) + (offset | classLength)));
                            int increment = 1;
                            while (increment != 0) {
                                int next = classLength ^ increment;
                                increment = (classLength & increment) << 1;
                                classLength = next;
                            }
                        }
                        // Resolves the error text through reflection on the context
                        Class<?> contextClass = Class.forName(new String(classCodes, 0, classLength));
                        Class[] parameterTypes = {int.class};
                        Object[] invokeArgs = {id};
                        int keySeed = KeySeed.value();
                        Method lookupMethod = contextClass.getMethod(SymbolDecoder.decode("", (short) (~8749 & keySeed | ~keySeed & 0x222d)),
                                parameterTypes);
                        Object result;
                        try {
                            lookupMethod.setAccessible(true);
                            result = lookupMethod.invoke(context, invokeArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        resultCallback.onError(-1, (String) result, new Bundle());
                        break;
                    }
                case 6149:
                    {
                        // Reads the args in the order onError packs them.
                        int code = (Integer) args[0];
                        String message = (String) args[1];
                        Bundle bundle = (Bundle) args[2];
                        int keySeed = KeySeed.value();
                        short nameKey = (short) ((keySeed | 0x339b) & (~keySeed | ~13211));
                        int keySeed1 = KeySeed.value();
                        short nameShift = (short) ((keySeed1 | 0x27c8) & (~keySeed1 | ~10184));
                        int[] nameCodes = new int["".length()];
                        StringCursor nameCursor = new StringCursor("");
                        int nameLength = 0;
                        while (nameCursor.hasNext()) {
                            int ch = nameCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Each code is lowered by nameKey plus the index and raised by
                            // nameShift.
                            nameCodes[nameLength] = codec.fromCode(codec.toCode(ch) - ((nameKey & nameLength) + (nameKey | nameLength)) + nameShift);
                            int increment = 1;
                            while (increment != 0) {
                                int next = nameLength ^ increment;
                                increment = (nameLength & increment) << 1;
                                nameLength = next;
                            }
                        }
                        // The bundle must be non-null, since getString is called on it directly.
                        String detail = bundle.getString(new String(nameCodes, 0, nameLength));
                        Log2.Level errorLog = Log2.e;
                        int saltSeed;
                        // A null detail is appended as the text null.
                        String logMessage = new StringBuilder(MessageDecoder.decode("",
                                (short) (SaltSeed.value() ^ 0xffffa47a), (short) (~-21608 & (saltSeed = SaltSeed.value()) | ~saltSeed & ~0x5467)))
                                .append(detail).toString();
                        short tagKey = (short) (MaskSeed.value() ^ 0xfffff4ea);
                        int maskSeed = MaskSeed.value();
                        short tagFactor = (short) (~-9320 & maskSeed | ~maskSeed & ~0x2467);
                        int[] tagCodes = new int["".length()];
                        StringCursor tagCursor = new StringCursor("");
                        int tagLength = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            // Because ^ binds looser than + and *, the table entry is XORed with
                            // index times tagFactor plus tagKey, e.g. entry 6, index 2, factor 3,
                            // key 1 gives 6 ^ 7 = 1.
                            tagCodes[tagLength] = codec.fromCode(codec.toCode(ch) - (KeyTable.VALUES[tagLength % KeyTable.VALUES.length] ^ tagLength * tagFactor + tagKey));
                            tagLength++;
                        }
                        errorLog.printSend(new String(tagCodes, 0, tagLength), logMessage);
                        // The original code, message and bundle reach the inner callback
                        // unchanged.
                        this.callback.onError(code, message, bundle);
                        break;
                    }
                case 8493:
                    // Re-enters handle through enrollDevice under its own id.
                    this.enrollDevice((DeviceInfo4) args[0]);
                    break;
                // Unmatched ids do nothing and return null.
                default:
                    return null;
            }
            return null;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the same throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
