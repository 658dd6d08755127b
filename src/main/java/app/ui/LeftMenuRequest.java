/*
 * Turns the outcome of a left-menu request into a listener call. onEventStart, onEventEnd and
 * dispatch all forward to dispatchRequest, and the remainder of the id picks the branch. One
 * branch logs the response body under LEFTMENU_ERROR and calls listener.onFail. The other parses a
 * successful body with Gson into a MileageResponse. If that reports success, it stores the result
 * code, writes it to the GiftWaitStatus and calls listener.onResult; every other outcome logs and
 * calls onFail.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class LeftMenuRequest extends BaseEventHandler {

    /**
     * Receives the result code in totalRestMileage and is the object handed to listener.onResult.
     */
    public final GiftWaitStatus callback;
    /**
     * Notified of each handled response: onResult on success, onFail otherwise.
     */
    public final LeftMenuListener listener;

    public LeftMenuRequest(GiftWaitStatus status, LeftMenuListener resultListener) {
        super();
        callback = status;
        listener = resultListener;
    }

    @Override
    public void onEventStart(ApiResult response) {

        dispatchRequest(800581, response);
    }

    @Override
    public void onEventEnd(ApiResult response) {
        dispatchRequest(24262, response);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchRequest(id, args);
    }

    private Object dispatchRequest(int id, Object... args) {
        // The divisor mixes a constant with MersenneRandom.nextInt(); any remainder other than 1
        // or 2, including a negative one, returns null with no side effects.
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                //onEventStart
                ApiResult rsp = (ApiResult) args[0];
                NeloThrowableEnum errorType = NeloThrowableEnum.LEFTMENU_ERROR;
                int firstMask = HashMask.value();
                int secondMask = HashMask.value();
                String prefix = DualKeyDecoder.decode("",
                        (short) (~3759 & firstMask | ~firstMask & 0xeaf), (short) (~3393 & secondMask | ~secondMask & 0xd41));
                // The detail is a decoded prefix followed by the raw response body.
                String detail = new StringBuilder(prefix).append(rsp.body).toString();

                // decode the log tag
                short key = (short) (ByteMask.value() ^ 0xbb);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Each code point gets key XOR position added to its decoded value; length is
                    // also the write index.
                    codes[length] = mapper.encode((key ^ length) + mapper.decode(ch));
                    // The carry loop adds 1 using only XOR, AND and shift: for length 3 it gives
                    // partial 2 with carry 2, then partial 0 with carry 4, then partial 4 with
                    // carry 0, leaving 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length ^ carry;
                        carry = (length & carry) << 1;
                        length = partial;
                    }
                }

                ErrorLogger.reportSimple(new String(codes, 0, length), errorType, detail);
                listener.onFail();
                break;
            }
            case 2: {
                //onEventEnd
                ApiResult rsp2 = (ApiResult) args[0];
                // The detail prefix and the tag are decoded before the success check, so every
                // failure path below can use them.
                String decodeFlag = PayloadCodec.decodeStringWithKey("", (short) (RegisterBank.computeIntHash() ^ 0x1d23));
                int tagMask = SeedProviderT.generateInt();
                String tag = ApkCertLoader.decodeString("", (short) (~-16627 & tagMask | ~tagMask & ~0x40f2));
                if (rsp2.success) {
                    try {
                        MileageResponse rsp3 = new GsonBuilder().create().fromJson(rsp2.body, MileageResponse.class);
                        // A null parse result and a false isSuccess both count as failure.
                        if (rsp3 != null && rsp3.isSuccess()) {
                            String token = rsp3.result.code;
                            // The same code goes to Dialogs.store and to the callback's field, and
                            // the listener receives the very GiftWaitStatus given to the
                            // constructor.
                            Dialogs.store(token);
                            callback.totalRestMileage = token;
                            listener.onResult(callback);
                        } else {
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.LEFTMENU_ERROR, new StringBuilder(decodeFlag).append(rsp2.body).toString());

                            listener.onFail();
                        }
                    } catch (Exception ex) {
                        // Any exception in the try lands here and ends in onFail. That covers
                        // malformed JSON, a null result field, and throws from the store or
                        // listener calls.
                        NeloThrowableEnum errorType = NeloThrowableEnum.LEFTMENU_ERROR;

                        // decode the log prefix
                        short key = (short) (KeyMask.value() ^ 0x4bd6);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharMapper mapper = CharMapper.forChar(ch);
                            int value = mapper.decode(ch);
                            // sum starts at key plus position and the carry loop adds the decoded
                            // value, so each output is value + key + index.
                            int sum = key + length;
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[length] = mapper.encode(sum);
                            length++;
                        }
                        String prefix = new String(codes, 0, length);

                        ErrorLogger.reportSimple(tag, errorType, new StringBuilder(prefix).append(rsp2.body).toString());

                        listener.onFail();
                    }
                } else {
                    NeloThrowableEnum errorType = NeloThrowableEnum.LEFTMENU_ERROR;
                    int prefixMask = KeyMask.value();
                    // (m | c) & (~m | ~c) equals m XOR c; for m=5 and c=3 that is 7 & ~1 = 6.
                    String prefix = LabelDecoder.decode("",
                            (short) ((prefixMask | 0x65c) & (~prefixMask | ~1628)));
                    ErrorLogger.reportSimple(tag, errorType, new StringBuilder(prefix).append(rsp2.body).toString());

                    listener.onFail();
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
