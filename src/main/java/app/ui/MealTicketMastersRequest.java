/*
 * Turns the raw response of a meal ticket master history request into calls on the presenter's
 * history callback, and logs each failure. onEventStart always logs a failure with the response
 * message, and also calls onError if a callback is set. onEventEnd parses the body and stores a
 * successful result in presenter.masterHistory before calling onSuccess. Otherwise it calls
 * onServerError, or onException if anything throws, and then logs. Class names, method names, log
 * tags and formats are decoded at run time from literals and keys. The user message comes from a
 * method found by reflection and called on the presenter's context.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;

public class MealTicketMastersRequest extends IApiResponseListener {
    /**
     * Shared with the presenter: the context, historyCallback and masterHistory fields are read
     * and written through it, and historyCallback may be null, so every callback use is guarded.
     */
    public final MealTicketMasterHistoryPresenter presenter;
    public final String masterType;
    /**
     * Raw Map of request parameters, passed unchanged into every log message.
     */
    public final Map params;

    public MealTicketMastersRequest(MealTicketMasterHistoryPresenter presenter, String masterType, Map params) {
        this.presenter = presenter;
        this.masterType = masterType;
        this.params = params;
    }

    @Override
    public void onEventStart(RawApiResponse response) {
        try {
            // The error message is built only when someone listens, but the log further down runs
            // either way.
            if (this.presenter.historyCallback != null) {
                Context context = this.presenter.context;
                int emptyError = R.string.empty_error;
                int offsetSeed = CipherSeed.seed();
                // Combines a run-time seed with constants bit by bit; the short cast keeps only
                // the low 16 bits as the decoding offset.
                short offset = (short) ((offsetSeed | 0xffffcbfe) & (~offsetSeed | ~-13314));
                int stepSeed = CipherSeed.seed();
                short step = (short) (~-32695 & stepSeed | ~stepSeed & ~0x7fb6);
                int[] classCodes = new int["".length()];
                CodePointReader classReader = new CodePointReader("");
                int classLength = 0;
                while (classReader.hasNext()) {
                    int codePoint = classReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int key = codec.toKey(codePoint);
                    // The table key cycles with the position: with a four-entry table, index 5
                    // uses entry 1.
                    short tableKey = KeyTable.VALUES[classLength % KeyTable.VALUES.length];
                    int shift = classLength * step + offset;
                    // Each code point is shifted by a position-dependent amount; for example, with
                    // step 3 and offset 5, index 2 gets shift 11, which is XORed with the table
                    // key and subtracted from the codec key.
                    classCodes[classLength] = codec.fromKey(key - (shift ^ tableKey));
                    classLength++;
                }
                Class<?> targetClass = Class.forName(new String(classCodes, 0, classLength));
                short nameKey = (short) (CipherSalt.salt() ^ 0xffffe5da);
                int nameSalt = CipherSalt.salt();
                // Looks up a public method with one int parameter on the decoded class, by a name
                // decoded from another salt pair.
                Method method = targetClass.getMethod(MethodNameDecoder.decode("", nameKey,
                        (short) (~-13779 & nameSalt | ~nameSalt & ~0x35d2)), int.class);
                Object message;
                try {
                    method.setAccessible(true);
                    // The resource id is passed as the int argument; the result is cast to String
                    // below, so a non-String return ends in a ClassCastException caught at the
                    // outer catch.
                    message = method.invoke(context, emptyError);
                } catch (InvocationTargetException ite) {
                    // Unwraps the reflection wrapper, so the outer catch rethrows the method's own
                    // exception.
                    throw ite.getCause();
                }
                this.presenter.historyCallback.onError((String) message);
            }
            int formatSeed = CipherSeed.seed();
            short formatKey = (short) (~-3794 & formatSeed | ~formatSeed & ~0xed1);
            int[] formatCodes = new int["".length()];
            CodePointReader formatReader = new CodePointReader("");
            int formatLength = 0;
            while (formatReader.hasNext()) {
                int codePoint = formatReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Position-dependent key: index 0 subtracts formatKey itself, and index 1
                // subtracts formatKey with its lowest bit flipped.
                formatCodes[formatLength] = codec.fromKey(codec.toKey(codePoint) - (formatKey ^ formatLength));
                formatLength++;
            }
            // The log text combines the decoded format with the master type, the response's
            // message and the parameters.
            String logMessage = MemberSelectionController.formatWithMapArgs(new String(formatCodes, 0, formatLength), this.masterType, response.message, this.params);
            int tagSalt1 = CipherSalt.salt();
            int tagSalt2 = CipherSalt.salt();
            ErrorLogger.reportSimple(TagDecoder.decode("",
                    (short) (~-11030 & tagSalt1 | ~tagSalt1 & ~0x2b15), (short) (~-20430 & tagSalt2 | ~tagSalt2 & ~0x4fcd)),
                    NeloThrowableEnum.MEAL_TICKET_RECENT_MASTERS_REQUEST_FAIL, logMessage);
        } catch (Throwable t) {
            // Lets checked exceptions leave a method that cannot declare them, with no wrapping.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onEventEnd(RawApiResponse response) {
        try {
            int formatSeed = CipherKey.key();
            // The same format and tag serve the server-error log and the exception log, so both
            // are decoded before parsing starts.
            String format = TextDecoder.decodeText("", (short) ((formatSeed | 0x1377) & (~formatSeed | ~4983)));
            int stepMask = CipherMask.mask();
            short tagStep = (short) (~-16090 & stepMask | ~stepMask & ~0x3ed9);
            int keyMask = CipherMask.mask();
            short tagKey = (short) ((keyMask | 0xffffc121) & (~keyMask | ~-16095));
            int[] tagCodes = new int["".length()];
            CodePointReader tagReader = new CodePointReader("");
            int tagLength = 0;
            while (tagReader.hasNext()) {
                int codePoint = tagReader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                // Here each code point gets tagStep plus its index added and tagKey subtracted, so
                // the shift grows by one per position.
                tagCodes[tagLength] = codec.fromKey(codec.toKey(codePoint) + (tagStep + tagLength) - tagKey);
                tagLength++;
            }
            String tag = new String(tagCodes, 0, tagLength);
            try {
                Type type = new MealTicketHistoryListType(this).getType();
                // Parsing, the cast to ApiResponse and the cast of result inside this try all fall
                // to the catch below on failure.
                ApiResponse apiResponse = (ApiResponse) JsonConverter.fromJson(response.body, type);
                if (apiResponse.isSuccess()) {
                    this.presenter.masterHistory = (MealTicketMasterHistory) apiResponse.result;
                    if (this.presenter.historyCallback != null) {
                        // An exception thrown by onSuccess is also caught below and reported as
                        // onException.
                        this.presenter.historyCallback.onSuccess(this.presenter.masterHistory);
                        return;
                    }
                    // Success never reaches the server-error path or the logging.
                    return;
                }
                // Code -3 also sends a broadcast action, but control does not stop here: the error
                // callback and the log still run.
                if (apiResponse.code == -3) {
                    Context context = this.presenter.context;
                    int alertSeed = CipherSeed.seed();
                    BroadcastHelper.sendAction(context, MessageDecoder.decode("", (short) ((alertSeed | 0xffffdfc0) & (~alertSeed | ~-8256))));
                }
                if (this.presenter.historyCallback != null) {
                    this.presenter.historyCallback.onServerError(apiResponse.code, apiResponse.getErrorMessage());
                }
                // The raw response body is logged here, not the message field that onEventStart
                // uses.
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_RECENT_MASTERS_REQUEST_FAIL, MemberSelectionController.formatWithMapArgs(format, this.masterType, response.body, this.params));
            } catch (Exception e) {
                // Any Exception in the try lands here, whether from parsing, a cast or a callback.
                if (this.presenter.historyCallback != null) {
                    Context context = this.presenter.context;
                    int emptyError = R.string.empty_error;
                    // The same reflective lookup as in onEventStart, with keys from other run-time
                    // sources.
                    Class<?> targetClass = Class.forName(TextDecoder.decodeClassName("", (short) (CipherNonce.nonce() ^ 0x317)));
                    int nameOffset = CipherOffset.offset();
                    Method method = targetClass.getMethod(SymbolDecoder.decode("", (short) (~-20387 & nameOffset | ~nameOffset & ~0x4fa2)), int.class);
                    Object message;
                    try {
                        method.setAccessible(true);
                        message = method.invoke(context, emptyError);
                    } catch (InvocationTargetException ite) {
                        throw ite.getCause();
                    }
                    this.presenter.historyCallback.onException((String) message, e);
                }
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.MEAL_TICKET_RECENT_MASTERS_REQUEST_FAIL, MemberSelectionController.formatWithErrorAndMapArgs(format, this.masterType, response.body, e.getMessage(), this.params));
                // After the text log, the exception and the whole response are reported as well.
                CrashReporter.report(tag, NeloThrowableEnum.MEAL_TICKET_RECENT_MASTERS_REQUEST_FAIL, e, response);
            }
        } catch (Throwable t) {
            // Rethrows throwables from the catch block, including one from the invoked method,
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
