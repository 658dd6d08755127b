/*
 * Reports failed log-send results for its owning sender. Both event callbacks and dispatch route
 * into handleEvent, which picks a branch from the opcode. One branch rebuilds a message and a tag
 * from encoded characters and reports a send failure. The other parses the response body with Gson
 * and reports when the result code is non-zero or parsing throws. Every path returns null, so the
 * outcome is only visible through the error reports.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class KafSendResponseHandler extends BaseEventHandler {

    public final KafLogSender2 owner;

    public KafSendResponseHandler(KafLogSender2 owner) {
        this.owner = owner;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        this.handleEvent(133431, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        this.handleEvent(642892, result);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleEvent(opcode, args);
    }

    private Object handleEvent(int opcode, Object... args) {
        // The remainder of the opcode modulo a MersenneRandom-derived mask selects the branch.
        // Remainders other than 1 and 2 fall to default and return null without reporting
        // anything.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                NeloThrowableEnum sentinel = NeloThrowableEnum.PAYCO_KAF_SEND_FAIL;
                int messageSeed = SeedGenerator.getCachedInt();
                // The casts keep only the low 16 bits of each seed mix, so shift and offset may be
                // negative. Each character code is lowered by (shift + index) and by offset. For
                // example, code 100 at index 2 with shift 5 and offset 1 gives 100 - 7 - 1 = 92.
                short messageShift = (short) (messageSeed ^ 287);
                short messageOffset = (short) (SeedGenerator.getCachedInt() ^ 0x61dd);
                // Rebuilds the report texts from their encoded characters
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int ch = messageReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    messageCodes[messageIndex] = mapper.fromCode(mapper.toCode(ch) - (messageShift + messageIndex) - messageOffset);
                    messageIndex++;
                }
                String message = new String(messageCodes, 0, messageIndex);
                // Tag characters instead add index XOR mask to their code. For example, index 3
                // with mask 1 adds 2.
                short tagMask = (short) (RegisterBank.computeIntHash() ^ 0x18e2);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int ch = tagReader.next();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    tagCodes[tagIndex] = mapper.fromCode((tagIndex ^ tagMask) + code);
                    tagIndex++;
                }
                // The rebuilt tag and message are reported under the KAF send-failure category.
                ErrorLogger.reportSimple(new String(tagCodes, 0, tagIndex), sentinel, message);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int tagSeed = KeyTable.getIntValue();
                // The tag is built before the try so that both the non-zero result path and the
                // exception path report under the same tag.
                String errorTag = PayloadCodec.decodeBytes("", (short) (tagSeed ^ 4018));
                try {
                    Gson gson = new GsonBuilder().create();
                    // Gson returns null for a null body, so reading resultCode then throws and
                    // lands in the catch. A malformed body fails the same way, and both cases are
                    // reported with the exception as the cause.
                    ApiResponse18 parsed = gson.fromJson(response.body, ApiResponse18.class);
                    // A resultCode of zero counts as success and nothing is logged. Any other
                    // value reports the raw response body.
                    if (parsed.resultCode != 0) {
                        ErrorLogger.reportSimple(errorTag, NeloThrowableEnum.PAYCO_KAF_SEND_FAIL, response.body);
                    }
                } catch (Exception e) {
                    ErrorReporter4.logErrorWithCause(errorTag, NeloThrowableEnum.PAYCO_KAF_SEND_FAIL, e);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }
}
