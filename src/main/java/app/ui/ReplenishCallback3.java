/*
 * Handles the result of a token replenish request. On error it logs the error code and message
 * under a runtime-decoded tag. On success it passes the response's TokenInfo to
 * VisaPaymentSDK.processReplenishmentResponse with the session's context and token key. If that
 * returns true, it acknowledges through TokenAcknowledgementHelper with referenceId; otherwise it
 * logs an error. Exceptions thrown on the success path are logged with the exception attached and
 * are not rethrown.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.toast.logger.Log2;
import com.pelvinex.cbp.external.aam.ReplenishResponse;
import com.pelvinex.cbp.external.common.TokenInfo;
import com.pelvinex.cbp.sdk.facade.VisaPaymentSDK;

public class ReplenishCallback3 implements ResponseCallback {
    public final TokenProvisionTask sessionInfo;
    public final VisaPaymentSDK paymentSdk;
    public final String referenceId;

    public ReplenishCallback3(TokenProvisionTask sessionInfo, VisaPaymentSDK paymentSdk, String referenceId) {
        this.sessionInfo = sessionInfo;
        this.paymentSdk = paymentSdk;
        this.referenceId = referenceId;
    }

    /**
     * Chooses the error or success handling from the remainder of the code. Unmatched codes return
     * null without doing anything.
     */
    private Object handleEvent(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149: { // onError(int,String,Bundle)
                int errorCode = (Integer) args[0];
                String message = (String) args[1];
                Bundle extras = (Bundle) args[2];
                Log2.Level log = Log2.e;
                int prefixSeed = SecureSeed.randomInt();
                short prefixKey = (short) (~27241 & prefixSeed | ~prefixSeed & 0x6a69);
                int[] prefixPoints = new int["".length()];
                CharStream prefixStream = new CharStream("");
                int prefixLength = 0;
                while (prefixStream.hasNext()) {
                    int ch = prefixStream.next();
                    CharCodec codec = CharCodec.of(ch);
                    int offset = codec.toIndex(ch);
                    // additions are done bitwise: xor gives the sum, and carries are shifted in
                    int sum = prefixKey;
                    int addend = prefixKey;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // After the key is added twice, the position and the input index are added as
                    // well. For example, key 4 at position 1 with index 7 gives 4 + 4 + 1 + 7 =
                    // 16.
                    int position = prefixLength;
                    while (position != 0) {
                        int partial = sum ^ position;
                        position = (sum & position) << 1;
                        sum = partial;
                    }
                    while (offset != 0) {
                        int partial = sum ^ offset;
                        offset = (sum & offset) << 1;
                        sum = partial;
                    }
                    prefixPoints[prefixLength] = codec.fromIndex(sum);
                    // (n & 1) + (n | 1) equals n + 1 for any n. For example, 2 gives 0 + 3 = 3,
                    // and 3 gives 1 + 3 = 4.
                    prefixLength = (prefixLength & 1) + (prefixLength | 1);
                }
                String prefix = new String(prefixPoints, 0, prefixLength);
                // The log message is the decoded prefix, then the error code, the decoded middle
                // text and the message.
                StringBuilder builder = new StringBuilder(prefix).append(errorCode);
                int middleSeed = SeedGenerator.getCachedInt();
                short middleKey = (short) ((middleSeed | 0x3206) & (~middleSeed | ~12806));
                int stepSeed = SeedGenerator.getCachedInt();
                short middleStep = (short) (~9474 & stepSeed | ~stepSeed & 0x2502);
                int[] middlePoints = new int["".length()];
                CharStream middleStream = new CharStream("");
                int middleLength = 0;
                while (middleStream.hasNext()) {
                    int ch = middleStream.next();
                    CharCodec codec = CharCodec.of(ch);
                    int offset = codec.toIndex(ch);
                    int product = middleLength * middleStep;
                    // (~k & p | ~p & k) is k XOR p, so the point is index − (key XOR position ×
                    // step). For example, key 6 at position 2 with step 3 gives 6 XOR 6 = 0, which
                    // leaves the index unchanged.
                    middlePoints[middleLength] = codec.fromIndex(offset - (~middleKey & product | ~product & middleKey));
                    middleLength++;
                }
                String logMessage = builder.append(new String(middlePoints, 0, middleLength)).append(message).toString();
                short tagKey = (short) (NoiseSeed.next() ^ 0xfffffba7);
                short tagShift = (short) (NoiseSeed.next() ^ 0xffffc0c5);
                int[] tagPoints = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    CharCodec codec = CharCodec.of(ch);
                    int offset = codec.toIndex(ch);
                    int sum = tagKey;
                    int position = tagLength;
                    while (position != 0) {
                        int partial = sum ^ position;
                        position = (sum & position) << 1;
                        sum = partial;
                    }
                    // The point is index − (key + position) − shift.
                    tagPoints[tagLength] = codec.fromIndex(offset - sum - tagShift);
                    tagLength++;
                }
                log.printSend(new String(tagPoints, 0, tagLength), logMessage);
                break;
            }
            case 8493: { // onSuccess(Object)
                ReplenishResponse rsp = (ReplenishResponse) args[0];
                short tagKey = (short) (MaskSeed.next() ^ 0x7e55);
                int[] tagPoints = new int["".length()];
                CharStream tagStream = new CharStream("");
                int tagLength = 0;
                while (tagStream.hasNext()) {
                    int ch = tagStream.next();
                    CharCodec codec = CharCodec.of(ch);
                    int offset = codec.toIndex(ch);
                    // mixed is tagLength XOR tagKey, and (a & b) + (a | b) equals a + b. So the
                    // point is index + (key XOR position); for example, key 1 at position 3 adds
                    // 2.
                    int mixed = ~tagLength & tagKey | ~tagKey & tagLength;
                    tagPoints[tagLength] = codec.fromIndex((mixed & offset) + (mixed | offset));
                    tagLength++;
                }
                String tag = new String(tagPoints, 0, tagLength);
                Exception failure;
                failed: {
                    Log2.Level log;
                    try {
                        TokenInfo dcRsp = rsp.getTokenInfo();
                        // The session's context and token key are used both for processing the
                        // response and for the acknowledgement.
                        if (this.paymentSdk.processReplenishmentResponse(this.sessionInfo.context, this.sessionInfo.tokenKey, dcRsp)) {
                            TokenAcknowledgementHelper.acknowledgeAndSend(this.sessionInfo.context, this.referenceId, this.sessionInfo.tokenKey);
                            // A true result from processReplenishmentResponse acknowledges and
                            // leaves the switch with no logging.
                            break;
                        }
                        log = Log2.e;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    int messageSeed = PcgRandom.seedInt();
                    short messageKey = (short) (~-21385 & messageSeed | ~messageSeed & ~0x5388);
                    int[] messagePoints = new int["".length()];
                    CharStream messageStream = new CharStream("");
                    int messageLength = 0;
                    while (messageStream.hasNext()) {
                        int ch = messageStream.next();
                        CharCodec codec = CharCodec.of(ch);
                        int offset = codec.toIndex(ch);
                        // The modulo cycles through the table, so positions past its end wrap
                        // around to its first entries.
                        short tableKey = ShortKeyTable.entries[messageLength % ShortKeyTable.entries.length];
                        int sum = messageKey + messageKey;
                        int position = messageLength;
                        while (position != 0) {
                            int partial = sum ^ position;
                            position = (sum & position) << 1;
                            sum = partial;
                        }
                        // (t | s) & (~t | ~s) is t XOR s, so the point is index + (tableKey XOR (2
                        // × key + position)).
                        messagePoints[messageLength] = codec.fromIndex(((tableKey | sum) & (~tableKey | ~sum)) + offset);
                        messageLength++;
                    }
                    String logMessage = new String(messagePoints, 0, messageLength);
                    try {
                        log.printSend(tag, logMessage);
                        break;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                // Reached only after an exception set `failure`; it is logged under the same tag
                // with the throwable attached.
                Log2.Level errorLog = Log2.e;
                int errorSeed = SecureSeed.randomInt();
                errorLog.printSend(tag,
                        ApkCertLoader.decodeString("",
                        (short) (~7446 & errorSeed | ~errorSeed & 0x1d16)), failure);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(int code, String message, Bundle extras) {
        handleEvent(1085719, code, message, extras);
    }

    @Override
    public void onSuccess(Object data) {
        handleEvent(360263, data);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
