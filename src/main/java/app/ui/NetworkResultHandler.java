/*
 * Handles the outcome of a network call by showing a message or a parsed result on the presenter
 * and logging failures. The two event callbacks and dispatch all funnel into handle, which picks a
 * branch from the code modulo a runtime-derived divisor. Both branches first dismiss the progress
 * dialog. Text shown to the user is fetched reflectively: a method taking an int is looked up on a
 * class named by a decoded string and invoked on the context with the network error string id.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class NetworkResultHandler extends BaseEventHandler {

    /**
     * Presenter whose permissions member receives the dismiss, message and result calls.
     */
    public final PermissionPresenter view;
    /**
     * Receiver of every reflective message lookup below.
     */
    public final Context context;

    public NetworkResultHandler(PermissionPresenter view, Context context) {
        this.view = view;
        this.context = context;
    }

    /** Maps a glyph index of an obfuscated string to the index of the plain glyph. */
    private interface GlyphShift {
        /**
         * Receives the glyph's index and its position in the string, and returns the index to map
         * back to a code point.
         */
        int apply(int glyph, int index);
    }

    /** Decodes an obfuscated string glyph by glyph through the given shift. */
    private static String decode(String encoded, GlyphShift shift) {
        // Sized by char count, which is never less than the code point count, so surrogate pairs
        // cannot overflow it; count records how many slots are filled.
        int[] codePoints = new int[encoded.length()];
        CodePointIterator iterator = new CodePointIterator(encoded);
        int count = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // For example, with shift glyph - (key + index), key 5 and position 2, glyph index 10
            // becomes 3 before fromIndex maps it back.
            codePoints[count] = mapper.fromIndex(shift.apply(mapper.toIndex(codePoint), count));
            count++;
        }
        return new String(codePoints, 0, count);
    }

    /**
     * Only selectors 1 and 2 do work, and any other value returns null. Every Throwable, checked
     * or not, leaves through rethrow unchanged.
     */
    private Object handle(int code, Object... args) {
        try {
            // The selector is derived from a runtime key
            switch (code % (0x586c8949 ^ CipherSeed.value())) {
                case 1: {
                    // Assumes args holds at least one element and that it is an ApiResponse27;
                    // otherwise the cast or index fails and is rethrown.
                    final ApiResponse27 xt = (ApiResponse27) args[0];
                    this.view.permissions.dismissProgressDialog();

                    int messageId = AppResources5.string.common_error_network;
                    // Network error path: shows the generic network message and logs the raw
                    // response body after a decoded prefix.
                    Class<?> contextClass = Class.forName(TextDecoder.decode("", (short) (CipherSalt.value() ^ 0x6123)));
                    Method method = contextClass.getMethod(PairKeyDecoder.decode("",
                            (short) (CipherSalt.value() ^ 0x774f), (short) (CipherSalt.value() ^ 0x481)), int.class);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(this.context, messageId);
                    } catch (InvocationTargetException e) {
                        // Unwraps the target's own exception so that it, not the reflection
                        // wrapper, reaches the outer rethrow.
                        throw e.getCause();
                    }
                    this.view.permissions.onMessage((String) message);

                    short key = (short) (CipherMask.value() ^ 0xffff84ea);
                    String prefix = decode("", (glyph, index) -> glyph - (key + index));
                    ErrorLogger.reportSimple(TextDecoder.decodeMasked("", (short) ~(CipherMask.value() ^ 0x42fc)),
                            NeloThrowableEnum.FINHUB_COMMON_TERMS, prefix + xt.body);
                    break;
                }
                case 2: {
                    final ApiResponse27 xt = (ApiResponse27) args[0];

                    // Response path: decodes the log tag and one log prefix for each outcome
                    // (server failure, missing result, empty terms) before any parsing, so every
                    // exit below can use them.
                    short seed = (short) (CipherSeed.value() ^ 0xffffd37e);
                    String tag = decode("", (glyph, index) -> glyph + seed + seed + index);
                    short shift = (short) (CipherShift.value() ^ 0xffffb1fd);
                    short factor = (short) (CipherShift.value() ^ 0xffffd571);
                    String emptyTermsPrefix = decode("", (glyph, index) -> glyph - (shift ^ (index * factor)));
                    String missingResultPrefix = MaskDecoder.decode("",
                            (short) (CipherMask.value() ^ 0xffffb5da), (short) (CipherMask.value() ^ 0xffff9f28));
                    String failurePrefix = ByteUtils4.decodeTextAlt("", (short) ~(CipherMask.value() ^ 0x2e98));

                    this.view.permissions.dismissProgressDialog();

                    int messageId = AppResources5.string.common_error_network;
                    Exception error;
                    // Each way out of this labeled block either returns after showing something or
                    // stores the exception in error and breaks out to the generic handling after
                    // it.
                    fallback: {
                        DocumentModel s7;
                        try {
                            Type type = new ResponseTypeToken87(this).getType();
                            // The type token from ResponseTypeToken87 supplies the generic
                            // response type for parsing; malformed JSON throws and takes the
                            // fallback path.
                            ApiResponse3 y = (ApiResponse3) JsonUtils3.fromJson12(xt.body, type);

                            // A server-side failure shows the server's own message rather than the
                            // network error text.
                            if (!y.isSuccess()) {
                                this.view.permissions.onMessage(y.getMessage());
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.FINHUB_COMMON_TERMS, failurePrefix + xt.body);

                                return null;
                            }

                            s7 = (DocumentModel) y.result;

                            // Only a result with at least one term counts as success; a null or
                            // empty terms list falls through to the error messages below.
                            if (s7 != null && s7.terms != null && s7.terms.size() > 0) {
                                this.view.permissions.onResult(s7);

                                return null;
                            }
                        } catch (Exception e) {
                            error = e;
                            break fallback;
                        }

                        // Missing result: shows the network error text and logs with the
                        // missing-result prefix.
                        if (s7 == null) {
                            short classKey = (short) ~(CipherOffset.value() ^ 0x293f);
                            String className = decode("", (glyph, index) -> glyph + classKey + index);
                            Class<?> contextClass;
                            try {
                                contextClass = Class.forName(className);
                            } catch (Exception e) {
                                error = e;
                                break fallback;
                            }
                            short methodKey = (short) ~(CipherOffset.value() ^ 0x5b41);
                            String methodName = decode("", (glyph, index) -> glyph + methodKey + methodKey + methodKey + index);
                            try {
                                Method method = contextClass.getMethod(methodName, int.class);
                                Object message;
                                try {
                                    method.setAccessible(true);
                                    message = method.invoke(this.context, messageId);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                this.view.permissions.onMessage((String) message);
                                ErrorLogger.reportSimple(tag, NeloThrowableEnum.FINHUB_COMMON_TERMS, missingResultPrefix + xt.body);

                                return null;
                            } catch (Exception e) {
                                error = e;
                                break fallback;
                            }
                        }

                        // Reached when the result exists but its terms are null or empty; the
                        // class name is decoded through KeyTable, cycling its keys by position.
                        short tableKey = (short) (CipherPad.value() ^ 0x40e5);
                        String className = decode("", (glyph, index) ->
                                glyph + ((tableKey + tableKey + index) ^ KeyTable.KEYS[index % KeyTable.KEYS.length]));
                        Class<?> contextClass;
                        try {
                            contextClass = Class.forName(className);
                        } catch (Exception e) {
                            error = e;
                            break fallback;
                        }
                        String methodName = OffsetDecoder.decode("", (short) ~(CipherSeed.value() ^ 0x7dd5));
                        try {
                            Method method = contextClass.getMethod(methodName, int.class);
                            Object message;
                            try {
                                method.setAccessible(true);
                                message = method.invoke(this.context, messageId);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            this.view.permissions.onMessage((String) message);
                            ErrorLogger.reportSimple(tag, NeloThrowableEnum.FINHUB_COMMON_TERMS, emptyTermsPrefix + xt.body);

                            return null;
                        } catch (Exception e) {
                            // An Error raised by the invoked method is not caught here and goes
                            // straight to the outer rethrow.
                            error = e;
                        }
                    }

                    // Generic fallback for parse or reflection failures: shows the network error
                    // text once more through a separately decoded lookup, and logs with the stored
                    // exception attached as the cause.
                    Class<?> contextClass = Class.forName(TableDecoder.decode("",
                            (short) (CipherMask.value() ^ 0xffffeb52), (short) ~(CipherMask.value() ^ 0x1569)));
                    short base = (short) (CipherStep.value() ^ 0x26b);
                    short step = (short) (CipherStep.value() ^ 0x1da3);
                    Method method = contextClass.getMethod(decode("", (glyph, index) -> glyph + ((index * step) ^ base)), int.class);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(this.context, messageId);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    this.view.permissions.onMessage((String) message);
                    ErrorLogger.reportWithCause(tag, NeloThrowableEnum.FINHUB_COMMON_TERMS,
                            TableDecoder.decodeMasked("", (short) (CipherMask.value() ^ 0xfffffdc2), (short) (CipherMask.value() ^ 0xffff9576)),
                            error);
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Written as a throw so the compiler treats the method as ending here, although
            // rethrow itself throws.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onEventStart(final ApiResponse27 xt) {
        // The branch taken depends on the runtime divisor in handle, not on this constant alone.
        handle(752061, xt);
    }

    @Override
    public void onEventEnd(final ApiResponse27 xt) {
        handle(958272, xt);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // Exposes the same selector-based entry so that callers holding only a code and arguments
        // reach the same branches.
        return handle(code, args);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
