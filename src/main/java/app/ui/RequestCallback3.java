/*
 * Handles the network reply to a request made for InvoiceDetailLoader. A failure turns loading
 * off, shows the stored errorMessage and logs a trace ending in apiPath. A response body is parsed
 * from JSON into an ApiResult through a type token. A success code passes the ServiceGuide result
 * to the loader's callback, and a non-success code shows the server's client message and logs the
 * body. A null result or a caught exception shows errorMessage and logs. The log tag and prefixes
 * are decoded at runtime, and all entry points share one switch selected modulo a
 * DispatchSeed-mixed value.
 */
package app.ui;

import java.lang.reflect.Type;

    public class RequestCallback3 extends ApiCallback {

        public final InvoiceDetailLoader loader;
        public final String errorMessage;
        public final String apiPath;

        public RequestCallback3(InvoiceDetailLoader loader, String errorMessage, String apiPath) {
            this.loader = loader;
            this.errorMessage = errorMessage;
            this.apiPath = apiPath;
        }

        private Object handleCallback(int method, Object... args) {
            switch (method % (0x586c8949 ^ DispatchSeed.get())) {
                case 1: {
                    ApiResponse response = (ApiResponse) args[0];
                    // Loading is switched off before the error is shown. The log line is a decoded
                    // prefix followed by apiPath.
                    this.loader.callback.setLoading(false);
                    this.loader.callback.showError(this.errorMessage);
                    int seed = SeedSource.get();
                    String prefix = TextDecoder.decode("",
                            (short) (~17956 & seed | ~seed & 0x4624));
                    String message = new StringBuilder(prefix).append(this.apiPath).toString();
                    ErrorLogger.printTrace(LabelDecoder.decode("", (short) (SeedValue.get() ^ 0xffffe6a8)), message);
                    break;
                }
                case 2: {
                    ApiResponse response = (ApiResponse) args[0];
                    int tagSeed = SeedProvider.get();
                    String tag = PairKeyDecoder.decode("",
                            (short) ((tagSeed | 0xffffc0b3) & (~tagSeed | ~-16205)), (short) (SeedProvider.get() ^ 0xfffff9e1));
                    short failureOffset = (short) (SeedProvider.get() ^ 0xffffba61);
                    short failureShift = (short) (SeedProvider.get() ^ 0xffffdef3);
                    int[] failureCodes = new int[""
                            .length()];
                    CodePointIterator failureSource = new CodePointIterator("");
                    int failureLength = 0;
                    while (failureSource.hasNext()) {
                        int codePoint = failureSource.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each character drops by failureOffset plus its index, and then by
                        // failureShift.
                        failureCodes[failureLength] = codec.encode(codec.decode(codePoint) - (failureOffset + failureLength) - failureShift);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = failureLength ^ carry;
                            carry = (failureLength & carry) << 1;
                            failureLength = partial;
                        }
                    }
                    String failurePrefix = new String(failureCodes, 0, failureLength);
                    int emptySeed = SeedProvider.get();
                    short emptyMask = (short) ((emptySeed | 0xffffce6a) & (~emptySeed | ~-12694));
                    int[] emptyCodes = new int[""
                            .length()];
                    CodePointIterator emptySource = new CodePointIterator("");
                    int emptyLength = 0;
                    while (emptySource.hasNext()) {
                        int codePoint = emptySource.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // mixed is the index XOR emptyMask, which is added to the value, since (m
                        // & v) + (m | v) equals m + v.
                        int mixed = ~emptyLength & emptyMask | ~emptyMask & emptyLength;
                        emptyCodes[emptyLength] = codec.encode((mixed & value) + (mixed | value));
                        // This steps the index by one; for 4 it is (0) + (5) = 5.
                        emptyLength = (emptyLength & 1) + (emptyLength | 1);
                    }
                    String emptyPrefix = new String(emptyCodes, 0, emptyLength);
                    // Loading is cleared before parsing, so no outcome below leaves the loader
                    // showing progress.
                    this.loader.callback.setLoading(false);
                    Exception error;
                    // An unlabeled break inside this block exits the whole switch and skips the
                    // fallback at the end. break parse, and an exception from the final log call,
                    // both reach the fallback with error set.
                    parse: {
                        StringBuilder builder;
                        try {
                            // The type token supplies the generic ApiResult type for the parse.
                            // Any exception from parsing or from the callbacks is caught below.
                            Type type = new ResultTypeToken(this).getType();
                            ApiResult result = (ApiResult) Json.fromJson(response.body, type);
                            if (result == null) {
                                this.loader.callback.showError(this.errorMessage);
                                ErrorLogger.printTrace(tag, new StringBuilder(emptyPrefix).append(this.apiPath).toString());
                                break;
                            }
                            // Only a success code reaches showGuide. result.result is cast to
                            // ServiceGuide, so a value of another type throws into the catch.
                            if (result.isSuccessCode()) {
                                this.loader.callback.showGuide((ServiceGuide) result.result);
                                break;
                            }
                            // On a non-success code the user sees the server's client message. The
                            // log line for this case is completed only after the separator below
                            // is decoded.
                            this.loader.callback.showError(result.getClientMessage());
                            builder = new StringBuilder(failurePrefix).append(this.apiPath);
                        } catch (Exception e) {
                            error = e;
                            break parse;
                        }
                        // Each separator character adds (2·mask + index) XOR a cycling KeyTable
                        // entry to its value, using carry loops for both additions.
                        int separatorSeed = SeedStore.get();
                        short separatorMask = (short) ((separatorSeed | 0xffffac5b) & (~separatorSeed | ~-21413));
                        int[] separatorCodes = new int["".length()];
                        CodePointIterator separatorSource = new CodePointIterator("");
                        int separatorLength = 0;
                        while (separatorSource.hasNext()) {
                            int codePoint = separatorSource.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.decode(codePoint);
                            short key = KeyTable.values[separatorLength % KeyTable.values.length];
                            int sum = separatorMask;
                            int carry = separatorMask;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int indexed = sum + separatorLength;
                            int total = (key | indexed) & (~key | ~indexed);
                            while (value != 0) {
                                int partial = total ^ value;
                                value = (total & value) << 1;
                                total = partial;
                            }
                            separatorCodes[separatorLength] = codec.encode(total);
                            separatorLength++;
                        }
                        String bodySeparator = new String(separatorCodes, 0, separatorLength);
                        try {
                            // The raw response body is logged after the separator. An exception
                            // here still falls through to the fallback path.
                            ErrorLogger.printTrace(tag, builder.append(bodySeparator).append(response.body).toString());
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Fallback for any caught exception: it shows errorMessage, replacing whatever
                    // was shown before, then logs with the exception attached.
                    this.loader.callback.showError(this.errorMessage);
                    short errorMask = (short) (DispatchSeed.get() ^ 0xffffbca9);
                    int[] errorCodes = new int[""
                            .length()];
                    CodePointIterator errorSource = new CodePointIterator("");
                    int errorLength = 0;
                    while (errorSource.hasNext()) {
                        int codePoint = errorSource.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.decode(codePoint);
                        // The subtracted offset is twice errorMask plus the index; for mask 3 at
                        // index 2 that is 8.
                        int sum = errorMask + errorMask;
                        int carry = errorLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        errorCodes[errorLength] = codec.encode(value - sum);
                        errorLength++;
                    }
                    String errorPrefix = new String(errorCodes, 0, errorLength);
                    ErrorLogger.logError(tag, new StringBuilder(errorPrefix).append(this.apiPath).toString(), error);
                    break;
                }
                default:
                    return null;
            }
            return null;
        }

        @Override
        public void onFailure(ApiResponse response) {
            // onFailure and onResponse each pass the response as the only argument.
            handleCallback(12131, response);
        }

        @Override
        public void onResponse(ApiResponse response) {
            handleCallback(739932, response);
        }

        @Override
        public Object dispatch(int method, Object... args) {
            return handleCallback(method, args);
        }
    }
