/*
 * Login callback that logs errors at Log2.e and results at Log2.i. Each callback forwards its
 * argument to dispatch with a fixed selector. Each log branch builds its strings code point by
 * code point: CharMapper turns each point into a value, shifts it by keys taken from DispatchSeed
 * and MessageKeySource, and maps it back.
 */
package app.ui;

import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.sdk.facade.DASService;
import com.pelvinex.cbp.sdk.facade.LoginResponse;
import com.pelvinex.cbp.sdk.facade.exception.VisaPaymentSDKException;

import retrofit2.Response;

public class SessionErrorListener implements DASService.LoginCallback {

    // Runs the branch picked by the selector modulo a runtime key
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8035: {
                VisaPaymentSDKException error = (VisaPaymentSDKException) args[0];
                Log2 logger = Log2.e;
                int errorKey = DispatchSeed.value();
                // The expression ~20394 & k | ~k & 0x4faa is k XOR 0x4faa (0x4faa is 20394),
                // truncated to a short.
                short offset = (short) (~20394 & errorKey | ~errorKey & 0x4faa);
                int biasKey = DispatchSeed.value();
                // The pattern (k | c) & (~k | ~c) is k XOR c with c = 0x1100, again truncated to a
                // short.
                short bias = (short) ((biasKey | 0x1100) & (~biasKey | ~4352));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    // Because (a & b) + (a | b) equals a + b, shifted is offset + index; for
                    // example, offset 3 and index 2 give 5.
                    int shifted = (offset & index) + (offset | index);
                    // The output point is value + shifted - bias; with value 100, shifted 5 and
                    // bias 1 it is 104.
                    codes[index] = mapper.fromValue((shifted & value) + (shifted | value) - bias);
                    // Adds 1 to index through XOR and carry steps instead of +.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // index has counted every point written, so it is the length of the tag.
                String tag = new String(codes, 0, index);
                int messageKey = MessageKeySource.value();
                logger.printSend(tag,
                        StringDecoder.decode("",
                        (short) (~8619 & messageKey | ~messageKey & 0x21ab)), error);
                break;
            }
            case 8382: {
                Response response = (Response) args[0];
                Log2 logger = Log2.i;
                // The seed is XORed with 0xffffb4bc and cut to its low 16 bits.
                short key = (short) (DispatchSeed.value() ^ 0xffffb4bc);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int doubled = (key & key) + (key | key);
                    // doubled is 2 * key, so the subtraction takes off 3 * key + tagIndex; with
                    // key 4 and index 1, value 50 becomes 37.
                    tagCodes[tagIndex] = mapper.fromValue(value - ((doubled & key) + (doubled | key) + tagIndex));
                    // Adds 1 to tagIndex, using the same a + b identity.
                    tagIndex = (tagIndex & 1) + (tagIndex | 1);
                }
                String tag = new String(tagCodes, 0, tagIndex);
                int messageKey = MessageKeySource.value();
                // The same XOR pattern gives messageKey ^ 0xe02 (3586).
                short messageOffset = (short) ((messageKey | 0xe02) & (~messageKey | ~3586));
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toValue(codePoint);
                    int doubled = messageOffset + messageOffset;
                    int sum = (doubled & messageIndex) + (doubled | messageIndex);
                    // The carry loop adds value to sum, so the result is value + 2 * messageOffset
                    // + messageIndex.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    messageCodes[messageIndex] = mapper.fromValue(sum);
                    messageIndex = (messageIndex & 1) + (messageIndex | 1);
                }
                logger.printSend(tag, new String(messageCodes, 0, messageIndex));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(VisaPaymentSDKException error) {
        // The exception is the only argument, and the error branch casts args[0] back to
        // VisaPaymentSDKException.
        dispatch(663055, error);
    }

    @Override
    public void onResult(Response<LoginResponse> response) {
        dispatch(1027302, response);
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
