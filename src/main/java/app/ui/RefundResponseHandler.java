/*
 * Handles the start and end events of a FIDO pass authentication request; both forward the
 * ApiResponse27 through route with a fixed code. Case 1 hides progress, logs a failure with the
 * response body and shows a network error. Case 2 hides progress and parses the body as
 * AuthResponse3. For code 0 with data, it hands an easy payment certificate to handleRetryRequest
 * or an easy pay certificate to handleFidoResult; other results are logged and given to
 * handleAuthResponse. The presenter and PasswordPromptState from construction are used together
 * for every outcome.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class RefundResponseHandler extends BaseEventHandler {
    public final FidoAuthPresenter2 presenter;
    public final PasswordPromptState request;

    public RefundResponseHandler(FidoAuthPresenter2 fidoAuthPresenter2, PasswordPromptState paymentState2) {
        this.presenter = fidoAuthPresenter2;
        this.request = paymentState2;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }

    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                this.presenter.dismissProgress();
                NeloThrowableEnum errorType = NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL;
                String body = response.body;
                int seed = PcgRandom.seedInt();
                // (s | C) & (~s | ~C) is s XOR C, and 0xffffaf89 is -20599, so key is seed XOR
                // -20599, cut to a short.
                short key = (short) ((seed | 0xffffaf89) & (~seed | ~-20599));
                // Decodes an obfuscated string constant
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int code = mapper.toCode(codePoint);
                    short mask = KeyTable.keys[index % KeyTable.keys.length];
                    // The carry loop adds index to key, so sum becomes key + index.
                    int sum = key;
                    int addend = index;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // Each output code point is the input minus (mask XOR (key + index)).
                    codes[index] = mapper.fromCode(code - (mask ^ sum));
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                // The decoded text is the log message, sent with the error type and raw body
                // before the network error is shown.
                ErrorLogger.reportSimple(new String(codes, 0, index), errorType, body);
                this.presenter.showErrorResource(R.string.common_error_network);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                int firstSeed = SeedProviderT.getSeed();
                // Both expressions are XORs: offset is firstSeed XOR -8029 and shift is secondSeed
                // XOR -2692, each cut to a short.
                short offset = (short) ((firstSeed | 0xffffe0a3) & (~firstSeed | ~-8029));
                int secondSeed = SeedProviderT.getSeed();
                short shift = (short) ((secondSeed | 0xfffff57c) & (~secondSeed | ~-2692));
                // Decodes an obfuscated string constant
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int code = mapper.toCode(codePoint);
                    // (a & b) + (a | b) is a + b, so sum starts at offset + index. The loop below
                    // then adds code.
                    int sum = (offset & index) + (offset | index);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    // Each output code point is code + offset + index - shift.
                    codes[index] = mapper.fromCode(sum - shift);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = index ^ increment;
                        increment = (index & increment) << 1;
                        index = partial;
                    }
                }
                String decoded = new String(codes, 0, index);
                // Progress is dismissed before parsing, so it is already hidden in every outcome
                // below.
                this.presenter.dismissProgress();
                try {
                    // Any exception from parsing or from reading the parsed result is caught
                    // below.
                    AuthResponse3 authResponse3 = new GsonBuilder().create().fromJson(response.body, AuthResponse3.class);
                    // Only code 0 with non-null data counts as success.
                    if (authResponse3.code == 0 && authResponse3.data != null) {
                        EasyPaymentCertificateInfo easyPaymentCertificateInfo = authResponse3.data.easyPaymentCertificate;
                        EasyPayCertificate2 easyPayCertificate2 = authResponse3.data.easyPayCertificate;
                        // easyPaymentCertificate is checked first, so when both certificates are
                        // present only handleRetryRequest runs.
                        if (easyPaymentCertificateInfo != null) {
                            this.presenter.handleRetryRequest(easyPaymentCertificateInfo, this.request);
                            break;
                        }
                        if (easyPayCertificate2 != null) {
                            this.presenter.handleFidoResult(easyPayCertificate2, this.request);
                            break;
                        }
                        // A success code without either certificate is logged as a failure and
                        // shows a network error.
                        ErrorLogger.reportSimple(decoded, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, response.body);
                        this.presenter.showErrorResource(R.string.common_error_network);
                        break;
                    }
                    // A non-zero code or missing data is logged with its code and message, then
                    // passed to the presenter to handle.
                    ErrorReporter4.logWithCode(decoded, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, authResponse3.code, authResponse3.message, response.body);
                    this.presenter.handleAuthResponse(authResponse3, this.request);
                    break;
                } catch (Exception exception) {
                    ErrorReporter4.logDetails(decoded, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, exception, exception.getMessage());
                    this.presenter.showErrorResource(R.string.common_error_unknown);
                    break;
                }
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        route(824841, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        route(739932, apiResponse27);
    }
}
