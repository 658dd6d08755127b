/*
 * Handles the end and success callbacks of an online payment request for an order-sheet
 * controller. Both forward to the private handle method with a fixed selector. Case 1 records the
 * response message as a handled payment exception. Case 2 parses a successful response body into a
 * result that the controller handles. Any failure in parsing or handling is caught and recorded as
 * a handled exception that wraps the cause.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;

public class OnlinePaymentHandler extends BaseEventHandler {
    public final OrderSheetController presenter;

    public OnlinePaymentHandler(OrderSheetController orderSheetPresenter) {
        this.presenter = orderSheetPresenter;
    }

    // The selector is reduced by a runtime-derived modulus to pick the case.
    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    // The hash-derived seed XORed with a constant and cut to 16 bits is the only
                    // key used for the prefix.
                    int seed = RegisterBank.computeIntHash();
                    String prefix = SymmetricKeyUtil3.decodeStringB("",
                            (short) (~5615 & seed | ~seed & 0x15ef));
                    String message = new StringBuilder(prefix).append(response.message).toString();
                    // The exception is logged, not thrown, so the caller carries on normally.
                    ErrorLogger.logHandledException(new OnlinePaymentException(message));
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    try {
                        // An unsuccessful response is skipped without any logging; only success
                        // bodies are parsed and passed to the controller.
                        if (response.success) {
                            ResultResponse24 resultResponse = new GsonBuilder().create().fromJson(response.body, ResultResponse24.class);
                            OrderSheetController.handleResult(this.presenter, resultResponse);
                        }
                        break;
                    } catch (Exception e) {
                        int seed = RandomGenerator.getSeedInt();
                        short key = (short) ((seed | 0xfffff645) & (~seed | ~-2491));
                        // Decodes the message prefix character by character.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.of(ch);
                            int code = mapper.toCode(ch);
                            // This loop adds key to itself by carry propagation, so doubled ends
                            // up as 2 * key.
                            int doubled = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = partial;
                            }
                            // (a & b) + (a | b) equals a + b, so offset is 3 * key before the
                            // index is added; for key 4 and index 2, the code point drops by 14.
                            int offset = (doubled & key) + (doubled | key);
                            int indexCarry = index;
                            while (indexCarry != 0) {
                                int partial = offset ^ indexCarry;
                                indexCarry = (offset & indexCarry) << 1;
                                offset = partial;
                            }
                            codes[index] = mapper.fromCode(code - offset);
                            // Adds one to index with the same carry loop, so index counts the code
                            // points read.
                            int increment = 1;
                            while (increment != 0) {
                                int partial = index ^ increment;
                                increment = (index & increment) << 1;
                                index = partial;
                            }
                        }
                        String prefix = new String(codes, 0, index);
                        String message = new StringBuilder(prefix).append(e.getMessage()).toString();
                        // The caught exception is kept as the cause, so its stack trace reaches
                        // the log.
                        ErrorLogger.logHandledException(new OnlinePaymentException(message, e));
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handle(169821, response);
    }

    @Override
    public void onEventSuccess(ApiResponse27 response) {
        handle(485202, response);
    }

    public Object invoke(int selector, Object... args) {
        return handle(selector, args);
    }
}
