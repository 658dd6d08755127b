/*
 * Handles both ends of a brand-list request for PayAppInitializer's delegate. onEventStart and
 * onEventEnd send different op codes into one private method. Case 1 dismisses the progress
 * dialog, shows a network error and logs a built tag and message. Case 2 dismisses progress and
 * parses the response body as ApiResponse3<BrandListResponse>. It then loads the brands, shows the
 * server's message or shows a default error, and logs each failure. Any exception during parsing
 * or logging ends in the default error plus ErrorLogger.logError.
 */
package app.ui;

import java.lang.reflect.Type;

public class RequestCallback extends BaseEventHandler {
    public final PayAppInitializer host;

    public RequestCallback(PayAppInitializer host) {
        this.host = host;
    }

    /**
     * The op code is reduced modulo a MersenneRandom-derived value. Remainders 1 and 2 are
     * handled, and every other value returns null at once.
     */
    private Object handleResponse(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // Progress is dismissed before the error is shown, so the spinner does not stay
                // over the error view.
                host.delegate.dismissProgressDialog();

                host.delegate.showNetworkError();

                int seed = SeedGenerator.getCachedInt();
                // This bit expression is seed XOR 7032, kept to 16 bits.
                short key = (short) (~7032 & seed | ~seed & 0x1b78);
                short step = (short) (SeedGenerator.getCachedInt() ^ 0x37d0);
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int codePointAt = stringCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePointAt);
                    int measure = strategy.measure(codePointAt);
                    int mixed = i * step ^ key;
                    // (mixed & measure) + (mixed | measure) equals mixed + measure. Each output
                    // code is the measured input shifted by i * step XOR key.
                    codes[i] = strategy.transform((mixed & measure) + (mixed | measure));
                    // increments i through a carry loop
                    int carry = 1;
                    while (carry != 0) {
                        int partial = i ^ carry;
                        carry = (i & carry) << 1;
                        i = partial;
                    }
                }
                String tag = new String(codes, 0, i);

                int seed2 = PcgRandom.seedInt();
                // (seed2 | c) & (~seed2 | ~c), with c the same value written twice, is seed2 XOR
                // c.
                short key2 = (short) ((seed2 | 0xfffffd70) & (~seed2 | ~-656));
                short step2 = (short) (PcgRandom.seedInt() ^ 0xffffcc44);
                int[] codes2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i2 = 0;
                while (stringCursor2.hasNext()) {
                    int codePointAt = stringCursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePointAt);
                    int measure = strategy.measure(codePointAt);
                    short mask = ShortTable.values[i2 % ShortTable.values.length];
                    int offset = i2 * step2 + key2;
                    // (~offset & mask | ~mask & offset) is offset XOR mask. The ShortTable entry
                    // is picked by i2 modulo the table length, and the result is subtracted from
                    // the measured code.
                    codes2[i2] = strategy.transform(measure - (~offset & mask | ~mask & offset));
                    // (i2 & 1) + (i2 | 1) equals i2 + 1. For example, i2 = 2 gives 0 + 3 = 3.
                    i2 = (i2 & 1) + (i2 | 1);
                }

                // The tag from the first loop is reused as the log tag in case 2 only in shape.
                // Case 2 rebuilds its own tag.
                ErrorLogger.printTrace(tag, new String(codes2, 0, i2));
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];

                int seed = PcgRandom.seedInt();
                short key = (short) (~-8758 & seed | ~seed & ~0x2235);
                short step = (short) (PcgRandom.seedInt() ^ 0xfffff3f5);
                int[] codes = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int codePointAt = stringCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(codePointAt);
                    int measure = strategy.measure(codePointAt);
                    short mask = ShortTable.values[i % ShortTable.values.length];
                    // adds key + key and i * step through a carry loop
                    int sum = key + key;
                    int carry = i * step;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (~sum & mask | ~mask & sum) is sum XOR mask. With sum = 2 * key + i * step,
                    // the masked offset is added to the measured code.
                    codes[i] = strategy.transform((~sum & mask | ~mask & sum) + measure);
                    i = (i & 1) + (i | 1);
                }
                String tag = new String(codes, 0, i);

                int seed2 = SecureSeed.randomInt();
                // The prefix is built before the request outcome is known, so it is ready for the
                // not-success branch.
                String failurePrefix = CertificateUtil.decodeStringA("", (short) ((seed2 | 0x4a87) & (~seed2 | ~19079)));

                host.delegate.dismissProgressDialog();
                Exception error;
                // Labeled blocks route each outcome. break emptyResponse jumps to the emptyMessage
                // log, break failed jumps to the exception handling below, and a plain break
                // leaves the whole switch.
                failed: {
                    emptyResponse: {
                        try {
                            Type type = new BrandListTypeToken(this).getType();

                            ApiResponse3<BrandListResponse> apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);

                            // A null parse result shows the default error and then logs
                            // emptyMessage under the tag.
                            if (apiResponse == null) {
                                host.delegate.showDefaultError();
                                break emptyResponse;
                            }
                            // A failed result shows the server's message to the user and logs it
                            // after failurePrefix. No default error is added.
                            if (!apiResponse.isSuccess()) {
                                host.delegate.showErrorMessage(apiResponse.getResultMessage());
                                ErrorLogger.printTrace(tag, failurePrefix + apiResponse.getResultMessage());
                                break;
                            }
                            BrandListResponse brandListResponse = apiResponse.result;
                            // This is the only success path. The brand list reaches the delegate,
                            // and nothing is logged.
                            if (brandListResponse != null) {
                                host.delegate.onBrandListLoaded(brandListResponse);
                                break;
                            }
                            // A successful response with a null result shows the default error,
                            // then falls out of the try to log noResultMessage.
                            host.delegate.showDefaultError();
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }

                        int seed3 = RandomGenerator.getSeedInt();
                        short key3 = (short) (~-19629 & seed3 | ~seed3 & ~0x4cac);
                        int[] codes3 = new int["".length()];
                        StringCursor stringCursor3 = new StringCursor("");
                        int i3 = 0;
                        while (stringCursor3.hasNext()) {
                            int codePointAt = stringCursor3.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePointAt);
                            int measure = strategy.measure(codePointAt);
                            short mask = ShortTable.values[i3 % ShortTable.values.length];
                            // (key3 & i3) + (key3 | i3) equals key3 + i3, and the next line
                            // subtracts mask XOR offset from the measured code.
                            int offset = (key3 & i3) + (key3 | i3);
                            codes3[i3] = strategy.transform(measure - ((mask | offset) & (~mask | ~offset)));
                            i3++;
                        }
                        String noResultMessage = new String(codes3, 0, i3);
                        // A logging failure here is still routed to the default error and logError
                        // below.
                        try {
                            ErrorLogger.printTrace(tag, noResultMessage);
                            break;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    int seed4 = SecureSeed.randomInt();
                    String emptyMessage = MaskedStringDecoder.decodeString("", (short) (~9220 & seed4 | ~seed4 & 0x2404), (short) (SecureSeed.randomInt() ^ 0x4bc7));
                    try {
                        ErrorLogger.printTrace(tag, emptyMessage);
                        break;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // This is reached only when an exception was caught. The user sees the default
                // error, and the exception is logged with its message.
                host.delegate.showDefaultError();
                int seed5 = SeedGenerator.getCachedInt();
                int seed6 = SeedGenerator.getCachedInt();
                String errorMessage = StringDecoder2.decodeWithKeyB("", (short) ((seed5 | 0x283e) & (~seed5 | ~10302)), (short) (~5778 & seed6 | ~seed6 & 0x1692));
                ErrorLogger.logError(tag, errorMessage, error);
                break;
            }
            default:
                return null;
        }

        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        // The two callbacks pass different op codes, so start and end select different cases after
        // the modulo.
        handleResponse(679281, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleResponse(642892, apiResponse);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleResponse(op, args);
    }
}
