/*
 * Reports push API failures. Both event callbacks hand the response to execute, whose selector
 * picks a branch. The reporting branch sends a PUSH error to ErrorLogger with a message built from
 * a decodeEx prefix and the response body.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

public class PushErrorReporter extends BaseEventHandler {

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Start and end pass different opcodes, so which branch runs is decided by the selector in
        // execute, not by the callback name.
        execute(230471, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        execute(278992, response);
    }

    private Object execute(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                NeloThrowableEnum nte = NeloThrowableEnum.PUSH;
                // String concatenation turns a null body into the text null rather than throwing.
                String message = HashKey.decodeEx("", (short) (SeedGenerator.getCachedInt() ^ 0x3321)) + apiResponse27.body;
                short offset = (short) (SeedGenerator.getCachedInt() ^ 0x573f);
                short shift = (short) (SeedGenerator.getCachedInt() ^ 0x57);
                // decode obfuscated string
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextCodePoint();
                    CharShifter shifter = CharShifter.of(codePoint);
                    // Each code point is shifted down by offset plus its position and up by shift;
                    // the resulting string becomes the report's first argument.
                    codePoints[index] = shifter.fromOffset(shifter.toOffset(codePoint) - (offset + index) + shift);
                    index++;
                }
                ErrorLogger.reportSimple(
                        new String(codePoints, 0, index),
                        nte,
                        message);
                return null;
            }

            case 2: {
                ApiResponse27 apiResponse27 = (ApiResponse27) args[0];
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return execute(opcode, args);
    }

}
