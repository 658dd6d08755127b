/*
 * Handles the outcome of a loan information request for a LoanScreen through its delegate. Case 1
 * closes the progress dialog, runs network-failure handling and logs the response body under
 * FIT_LOAN. Case 2 closes the dialog, parses the body as an ApiResponse3 and routes it. A null
 * parse, or a success with no result, counts as an invalid response. Success with data binds the
 * search list. Any other code shows the client message.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.Type;

public class LoanInfoCallback extends BaseEventHandler {
    
    public final LoanScreen screen;
    
    public LoanInfoCallback(LoanScreen screen) {
        super();
        this.screen = screen;
    }
    
    /**
     * The remainder of token modulo a value mixed from MersenneRandom.nextInt() picks case 1 or 2.
     * Any other remainder returns null.
     */
    private Object processResult(int token, Object... args) {
        switch (token % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The progress dialog is closed before the delegate's other handling runs.
                screen.delegate.dismissProgressDialog();
                screen.delegate.handleNetworkFailure();
                NeloThrowableEnum throwableType = NeloThrowableEnum.FIT_LOAN;
                int prefixSeed;
                // The log message is a prefix followed by the raw response body. Its tag is built
                // below from shifted code points.
                String message = new StringBuilder(PrefixDecoder.decode("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffd9d6), (short) (((prefixSeed = MersenneRandom.nextInt()) | 0xffffe445) & (~prefixSeed | ~-7099))))
                        .append(response.body).toString();
                int tagSeed = MersenneRandom.nextInt();
                short baseKey = (short) (~-11478 & tagSeed | ~tagSeed & ~0x2cd5);
                short offsetKey = (short) (MersenneRandom.nextInt() ^ 0xffffb897);
                // decode the log tag from its encoded code points
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[index] = codec.fromCode(codec.toCode(codePoint) - (baseKey + index) - offsetKey);
                    index++;
                }
                ErrorLogger.reportSimple(new String(codes, 0, index), throwableType, message);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The tag and three log prefixes are all prepared before parsing, so every branch
                // has its message ready. Each later log appends response.body to one of them.
                int tagSeed = XorSeed.current();
                String tag = LabelDecoder.unmask("",
                        (short) (~-15233 & tagSeed | ~tagSeed & ~0x3b80));
                short emptyKey = (short) (MaskSeed.current() ^ 0xffff8883);
                // decode the log prefix for an empty result
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    short mask = KeyTable.values[index % KeyTable.values.length];
                    codes[index] = codec.fromCode((mask ^ (emptyKey + emptyKey + index)) + codec.toCode(codePoint));
                    index++;
                }
                String emptyResultPrefix = new String(codes, 0, index);
                int failureSeed = ShiftSeed.current();
                short failureKey = (short) ((failureSeed | 0x3387) & (~failureSeed | ~13191));
                // decode the log prefix for a failed result
                int[] failureCodes = new int["".length()];
                CodePointReader failureReader = new CodePointReader("");
                int failureIndex = 0;
                while (failureReader.hasNext()) {
                    int codePoint = failureReader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    failureCodes[failureIndex] = codec.fromCode(codec.toCode(codePoint) - (failureKey + failureKey + failureIndex));
                    failureIndex++;
                }
                String failurePrefix = new String(failureCodes, 0, failureIndex);
                int nullSeed = XorSeed.current();
                String nullResponsePrefix = LabelDecoder.unshift("",
                        (short) (~-7789 & nullSeed | ~nullSeed & ~0x1e6c));
                screen.delegate.dismissProgressDialog();

                try {
                    // WrappedResponseTypeToken2 is built with this handler and supplies the
                    // generic type that JsonUtils3.fromJson12 parses into.
                    Type type = new WrappedResponseTypeToken2(this).getType();
                    ApiResponse3 parsed = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                    // A null parse is logged with its own prefix and handled as an invalid
                    // response rather than a server error.
                    if (parsed == null) {
                        ErrorLogger.reportSimple(tag, NeloThrowableEnum.FIT_LOAN, new StringBuilder(nullResponsePrefix).append(response.body).toString());
                        screen.delegate.handleInvalidResponse();
                        break;
                    }
                    // On a success code, result is cast to SearchListData. A null result is logged
                    // and handled as invalid, and non-null data is bound to the search list.
                    if (parsed.isSuccessCode()) {
                        SearchListData data = (SearchListData) parsed.result;
                        if (data == null) {
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.FIT_LOAN, new StringBuilder(emptyResultPrefix).append(response.body).toString());
                            screen.delegate.handleInvalidResponse();
                            break;
                        }
                        screen.delegate.bindSearchList(data);
                        break;
                    }

                    // Every non-success code logs the body and shows the server's client message,
                    // always with true as the second argument.
                    ErrorLogger.reportSimple(tag, NeloThrowableEnum.FIT_LOAN, new StringBuilder(failurePrefix).append(response.body).toString());
                    screen.delegate.showErrorMessage(parsed.getClientMessage(), true);
                    break;
                } catch (Exception e) {
                    screen.delegate.handleInvalidResponse();
                    NeloThrowableEnum throwableType = NeloThrowableEnum.FIT_LOAN;
                    int errorSeed = XorSeed.current();
                    short errorKey = (short) (~-8561 & errorSeed | ~errorSeed & ~0x2170);
                    // decode the log message for a parse error
                    int[] errorCodes = new int["".length()];
                    CodePointReader errorReader = new CodePointReader("");
                    int errorIndex = 0;
                    while (errorReader.hasNext()) {
                        int codePoint = errorReader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        errorCodes[errorIndex] = codec.fromCode(errorKey + errorKey + errorKey + errorIndex + codec.toCode(codePoint));
                        errorIndex++;
                    }
                    ErrorLogger.reportWithCause(tag, throwableType, new String(errorCodes, 0, errorIndex), e.getCause());
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }
    
    @Override
    public void onEventStart(ApiResponse27 response) {
        // Each hook passes one fixed token with the response. Which case it reaches depends on the
        // remainder computed in processResult.
        processResult(448811, response);
    }
    
    @Override
    public void onEventEnd(ApiResponse27 response) {
        processResult(1164482, response);
    }
    
    @Override
    public Object dispatch(int token, Object... args) {
        return processResult(token, args);
    }
}
