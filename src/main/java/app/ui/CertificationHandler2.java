/*
 * Handles both stages of a certification signing request for CertificationApi and reports the
 * outcome through a ResultCallback35. onEventStart logs the response message, then reports an
 * error with the sign-error string resource. onEventEnd parses the JSON body into
 * ApiResponse33<SignRequestInfo> and passes the body to onSuccess when the header reports success;
 * otherwise it reports an error. Class names, method names and log prefixes are rebuilt at run
 * time from shifted code points, and the owner's context is reached through reflection. Any
 * throwable leaves either handler unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CertificationHandler2 extends BaseEventHandler {

    public final CertificationApi owner;
    /**
     * Receives the outcome: onSuccess with the parsed SignRequestInfo, or onError with a code, a
     * result message, a client message and a Bundle.
     */
    public final ResultCallback35 callback;

    public CertificationHandler2(CertificationApi owner, ResultCallback35 callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        try {
            ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION,
                    StringDecoder.decode("", (short) (RandomGenerator.getSeedInt() ^ -29123)) + response.message);
            Context context = owner.context;
            // Both keys are MaskSeed.value() XORed with fixed constants, so the decoded class name
            // depends on MaskSeed returning the same value on each call.
            short classKey = (short) (MaskSeed.value() ^ 24654);
            int maskSeed = MaskSeed.value();
            Class<?> contextClass = Class.forName(PairDecoder.decode("", classKey, (short) (maskSeed ^ 18684)));
            short tableKey = (short) (ShiftSeed.value() ^ -8791);
            // The array is sized by the encoded string's char length. That is always enough,
            // because each code point takes at least one char.
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Each code point is shifted down by (tableKey + index) XOR a KeyTable entry. The
                // table is indexed modulo its length, so for strings longer than the table it
                // repeats; for example, with a 4-entry table, index 5 uses entry 1.
                short tableEntry = KeyTable.values[index % KeyTable.values.length];
                codes[index] = codec.fromValue(codec.toValue(ch) - ((tableKey + index) ^ tableEntry));
                index++;
            }
            // Only the first index slots are used, because supplementary code points leave
            // trailing slots unfilled.
            Method method = contextClass.getMethod(new String(codes, 0, index));
            Object resources;
            try {
                method.setAccessible(true);
                // The looked-up no-argument method is invoked on the owner's context, and its
                // result is later cast to Resources. An InvocationTargetException is unwrapped, so
                // the caller sees the method's own exception.
                resources = method.invoke(context);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The code is -1 and the result message is empty. The user-facing text comes from the
            // returned Resources, and the Bundle is empty.
            callback.onError(-1, "", ((Resources) resources).getString(ResourceIds6.string.payco_certification_sign_error), new Bundle());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        try {
            // Per code point, the decode adds startKey + index and subtracts endKey. Both keys
            // come from DispatchKey.value(), so the net shift is their difference plus the
            // position.
            short startKey = (short) (DispatchKey.value() ^ -9951);
            short endKey = (short) (DispatchKey.value() ^ -15391);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharCodec codec = CharCodec.forChar(ch);
                codes[index] = codec.fromValue(startKey + index + codec.toValue(ch) - endKey);
                index++;
            }
            String logPrefix = new String(codes, 0, index);
            try {
                // The raw cast is needed because fromJson returns a generic type. The anonymous
                // TypeToken keeps the type parameter so that body is parsed as SignRequestInfo. A
                // body that fails to parse, or parses without a header, throws and goes to the
                // catch branch below.
                ApiResponse33<SignRequestInfo> result = (ApiResponse33) new GsonBuilder().create().fromJson(response.body, new TypeToken<ApiResponse33<SignRequestInfo>>() {
                            }.getType());
                if (result.header.getSuccessful()) {
                    this.callback.onSuccess((SignRequestInfo) result.body);
                    return;
                }
                ErrorLogger.reportSimple(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, logPrefix + response.body);
                // The server's code and messages are forwarded when either message is non-empty.
                // The generic network-protocol text is used only when both messages are empty.
                if (!StringUtils2.isEmpty(result.header.resultMessage) || !StringUtils2.isEmpty(result.header.clientMessage)) {
                    this.callback.onError(result.header.resultCode, result.header.resultMessage, result.header.clientMessage, new Bundle());
                    return;
                }
                Context context = owner.context;
                Class<?> contextClass = Class.forName(StringDecoder.unmask("", (short) (ShiftSeed.value() ^ -10473)));
                // The method takes one int. It is invoked on the context with the
                // network_protocol_error resource id, and its result is cast to String.
                Method method = contextClass.getMethod(TextDecoder.decode("", (short) (OffsetSeed.value() ^ 27239)), int.class);
                Object text;
                try {
                    method.setAccessible(true);
                    text = method.invoke(context, ResourceIds6.string.network_protocol_error);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }
                this.callback.onError(-1, "", (String) text, new Bundle());
            } catch (Exception e) {
                short messageKey = (short) (SeedProvider3.getCachedInt() ^ 2026);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each code point rises by messageKey twice plus its index; for example, key
                    // 10 at index 2 adds 22.
                    messageCodes[messageIndex] = codec.fromValue(messageKey + messageKey + messageIndex + codec.toValue(ch));
                    messageIndex++;
                }
                ErrorLogger.reportWithCause(CertificationApi.logTag, NeloThrowableEnum.CERTIFICATION, new String(messageCodes, 0, messageIndex), e);
                Context context = owner.context;
                short classKey = (short) (SeedProvider3.getCachedInt() ^ 2083);
                short classStep = (short) (SeedProvider3.getCachedInt() ^ 29205);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classIndex = 0;
                while (classReader.hasNext()) {
                    int ch = classReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Each class-name code point drops by (index * classStep) XOR classKey. At
                    // index 0 the drop is just classKey.
                    classCodes[classIndex] = codec.fromValue(codec.toValue(ch) - ((classIndex * classStep) ^ classKey));
                    classIndex++;
                }
                Class<?> contextClass = Class.forName(new String(classCodes, 0, classIndex));
                short methodKey = (short) (XorSeed.value() ^ -17875);
                short methodOffset = (short) (XorSeed.value() ^ -26449);
                int[] methodCodes = new int["".length()];
                CodePointReader methodReader = new CodePointReader("");
                int methodIndex = 0;
                while (methodReader.hasNext()) {
                    int ch = methodReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    // Method-name code points drop by methodKey + index + methodOffset.
                    methodCodes[methodIndex] = codec.fromValue(codec.toValue(ch) - (methodKey + methodIndex) - methodOffset);
                    methodIndex++;
                }
                Method method = contextClass.getMethod(new String(methodCodes, 0, methodIndex));
                Object resources;
                try {
                    method.setAccessible(true);
                    resources = method.invoke(context);
                } catch (InvocationTargetException invocationError) {
                    throw invocationError.getCause();
                }
                this.callback.onError(-1, "", ((Resources) resources).getString(ResourceIds6.string.payco_certification_sign_error), new Bundle());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Routes an encoded call to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        // The divisor is a constant XORed with DispatchKey.value(), so which case a code reaches
        // depends on that key. Case 1 runs onEventStart, case 2 runs onEventEnd, and every code
        // returns null.
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the inferred T stand for any throwable, so checked exceptions
        // escape without a throws clause. The declared RuntimeException is never actually
        // returned.
        throw (T) thrown;
    }
}
