/*
 * Turns API events from a replenish call into ResponseCallback results. One branch of
 * internalDispatch reports a protocol error, fetching its message through a method found by
 * reflection and invoked on the client's context. The other parses the event body as JSON and
 * calls onError or onSuccess depending on the parsed result. Checked exceptions from either branch
 * are rethrown unchecked by sneakyThrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.os.Bundle;

import com.pelvinex.cbp.external.aam.ReplenishResponse;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class ReplenishHandler extends BaseEventHandler {
    /**
     * Each handled event ends in at most one call on this callback.
     */
    public final ResponseCallback callback;
    public final ReplenishClient holder;

    public ReplenishHandler(ReplenishClient replenishClient, ResponseCallback responseCallback) {
        this.holder = replenishClient;
        this.callback = responseCallback;
    }

    // Dispatches by opcode; the modulus comes from a runtime key.
    private Object internalDispatch(int i, Object... objArr) {
        try {
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1:
                    ApiResponse27 event = (ApiResponse27) objArr[0];
                    ResponseCallback responseCallback = this.callback;
                    Context context = this.holder.context;
                    // Resource id of the error text; it is the single int argument passed to the
                    // reflectively found method.
                    int messageResId = AppResources5.string.network_protocol_error;
                    // Decodes the class name used for the reflective lookup
                    int classKey = KeySource.nextInt();
                    // classBase is derived from a fresh KeySource value and classStep from a
                    // second one; together they set the per-character shift.
                    short classBase = (short) (~-2080 & classKey | ~classKey & ~0x81f);
                    int stepKey = KeySource.nextInt();
                    short classStep = (short) ((stepKey | 0xffff9c88) & (~stepKey | ~-25464));
                    int[] classChars = new int["".length()];
                    CharStream classStream = new CharStream("");
                    int classLength = 0;
                    while (classStream.hasNext()) {
                        int ch = classStream.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        int code = codec.decode(ch);
                        // The shift for each character is classLength * classStep XORed with
                        // classBase, since (a | b) & (~a | ~b) equals a ^ b.
                        int offset = classLength * classStep;
                        classChars[classLength] = codec.encode(code - ((offset | classBase) & (~offset | ~classBase)));
                        // Adds one to classLength using XOR and carry. From 3, the first pass
                        // gives sum 2 and carry 2, the second gives sum 0 and carry 4, and the
                        // third gives sum 4 and carry 0, ending at 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = classLength ^ carry;
                            carry = (classLength & carry) << 1;
                            classLength = sum;
                        }
                    }
                    // Class.forName throws ClassNotFoundException if the decoded name matches no
                    // class; the outer catch rethrows it unchanged.
                    Class<?> cls = Class.forName(new String(classChars, 0, classLength));
                    Class[] clsArr = new Class[1];
                    clsArr[0] = int.class;
                    Object[] objArr2 = new Object[1];
                    objArr2[0] = Integer.valueOf(messageResId);
                    // Decodes the method name used for the reflective lookup
                    short methodBase = (short) (KeySupplier.nextInt() ^ 0x93a);
                    short methodStep = (short) (KeySupplier.nextInt() ^ 0x6931);
                    int[] methodChars = new int["".length()];
                    CharStream methodStream = new CharStream("");
                    int methodLength = 0;
                    while (methodStream.hasNext()) {
                        int ch = methodStream.next();
                        GlyphCodec codec = GlyphCodec.forChar(ch);
                        int code = codec.decode(ch);
                        int shift = methodBase;
                        int index = methodLength;
                        // Adds methodLength to methodBase with the same carry loop, so each
                        // character is shifted by methodBase plus its index plus methodStep.
                        while (index != 0) {
                            int sum = shift ^ index;
                            index = (shift & index) << 1;
                            shift = sum;
                        }
                        methodChars[methodLength] = codec.encode(code - shift - methodStep);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = methodLength ^ carry;
                            carry = (methodLength & carry) << 1;
                            methodLength = sum;
                        }
                    }
                    try {
                        // getMethod finds only public methods, here one taking a single int.
                        Method method = cls.getMethod(new String(methodChars, 0, methodLength), clsArr);
                        method.setAccessible(true);
                        // Reports code -1 with the invoked method's String result and an empty
                        // Bundle. A non-String result throws ClassCastException.
                        responseCallback.onError(-1, (String) method.invoke(context, objArr2), new Bundle());
                        break;
                    } catch (InvocationTargetException e) {
                        // Unwraps the reflective wrapper so the caller sees the invoked method's
                        // own exception.
                        throw e.getCause();
                    }
                case 2:
                    ApiResponse27 responseEvent = (ApiResponse27) objArr[0];
                    // Builds the target type from a token tied to this handler; the parsed body is
                    // then cast to ApiResponse3.
                    Type type = new ReplenishResponseToken(this).getType();
                    ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(responseEvent.body, type);
                    if (!response.isSuccessful()) {
                        Bundle bundle = new Bundle();
                        int seed = PcgRandom.seedInt();
                        // On failure the raw body is stored in the Bundle under a decoded key, so
                        // the callback can inspect it alongside resultCode and resultMessage.
                        bundle.putString(ByteUtils4.decodeTextAlt("", (short) ((~-19896 & seed) | (~seed & ~0x4db7))), responseEvent.body);
                        this.callback.onError(response.resultCode, response.resultMessage, bundle);
                        break;
                    } else {
                        // result is cast to ReplenishResponse, so a different payload type throws
                        // ClassCastException here.
                        this.callback.onSuccess((ReplenishResponse) response.result);
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable th) {
            // Rethrows the original throwable, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onEventStart(ApiResponse27 event) {
        // Which branch runs for 970401 or 412422 depends on the runtime modulus. For example,
        // 970401 reaches case 1 only when the modulus divides 970400.
        internalDispatch(970401, event);
    }

    @Override
    public void onEventEnd(ApiResponse27 event) {
        internalDispatch(412422, event);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return internalDispatch(i, objArr);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
