/*
 * Handles a network result with a JSON body. On success it parses the body into an ApiResponse3
 * whose result is a ResultPayload and forwards that payload to the ResultCallback53. Any
 * non-success response or failure while reading it ends in onNotice with the server's client
 * messages. A transport error instead shows a cancellable dialog whose title and message are
 * fetched from the Context through methods found by reflection, using class and method names
 * decoded at runtime.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class JsonResponseCallback extends ResultCallback9 {
    public final ResultCallback53 callback;
    public final Context context;

    public JsonResponseCallback(ResultCallback53 callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onError(ApiResponse27 xtNetworkResult) {
        try {
            int classKey = RegisterBank.computeIntHash();
            // The class to reflect on is named by a string decoded with two keys, each taken from
            // RegisterBank.computeIntHash().
            Class<?> titleClass = Class.forName(ApkCertLoader.decodeWithKeys("",
                    (short) (classKey ^ 0x7193), (short) (RegisterBank.computeIntHash() ^ 0x3639)));

            // decode the lookup method name
            int nameKey = SeedGenerator.getCachedInt();
            // Each code point's offset is lowered by base plus its index plus shift. For example,
            // at index 2 it becomes offset - (base + 2) - shift, so equal characters decode
            // differently by position.
            short base = (short) (nameKey ^ 0xffff9320);
            short shift = (short) (SeedGenerator.getCachedInt() ^ 0xfffff5c3);
            int[] nameCodePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int offset = codec.toOffset(codePoint);
                nameCodePoints[index] = codec.fromOffset(offset - (base + index) - shift);
                index++;
            }
            // The decoded name must match a public method taking one int, or getMethod throws and
            // the outer catch rethrows it.
            Method titleLookup = titleClass.getMethod(new String(nameCodePoints, 0, index), int.class);
            Object titleValue;
            try {
                titleLookup.setAccessible(true);
                titleValue = titleLookup.invoke(context, R.string.alertdialog_title);
            } catch (InvocationTargetException e) {
                // Unwrapping rethrows the invoked method's own exception instead of the reflective
                // wrapper.
                throw e.getCause();
            }
            String title = (String) titleValue;

            Class<?> messageClass = Class.forName(ByteUtils4.decodeTextAlt("",
                    (short) (OffsetKey.current() ^ 0xffffec54)));

            // decode the lookup method name
            short messageKey = (short) (PcgRandom.nextInt() ^ 0xffffb9cb);
            int[] messageCodePoints = new int["".length()];
            CodePointReader messageReader = new CodePointReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int codePoint = messageReader.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int offset = codec.toOffset(codePoint);
                // Unlike the title decode, this one adds to each offset a KeyTable entry chosen
                // cyclically by index, XORed with twice messageKey plus the index.
                short key = KeyTable.KEYS[messageIndex % KeyTable.KEYS.length];
                int mixed = messageKey + messageKey + messageIndex;
                messageCodePoints[messageIndex] = codec.fromOffset((key ^ mixed) + offset);
                messageIndex++;
            }
            Method messageLookup = messageClass.getMethod(new String(messageCodePoints, 0, messageIndex), int.class);
            Object msg;
            try {
                messageLookup.setAccessible(true);
                msg = messageLookup.invoke(context, R.string.network_protocol_error);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // Both looked-up strings feed a dialog shown with flags true and false. No progress
            // dialog is hidden on this path, whereas onSuccess hides one.
            DialogHelper6.showWithCancelFlags(context, title, (String) msg, true, false);
        } catch (Throwable t) {
            // Any Throwable from the reflective steps escapes unchanged, even though onError
            // declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void onSuccess(ApiResponse27 xtNetworkResult) {
        ProgressDialogs.hideProgress();
        // The type token carries the generic response type, so the parser can type result as
        // ResultPayload.
        Type type = new ResultPayloadTypeToken(this).getType();
        ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(xtNetworkResult.body, type);

        if (xtNetworkResult.success) {

            try {
                // Only transport success plus a success code reaches the callback and returns. An
                // exception here, such as a failed cast, is logged and falls through to onNotice.
                if (response.isSuccessCode()) {
                    ResultPayload responseJson = (ResultPayload) response.result;
                    callback.onResult(responseJson);
                    return;
                }
            } catch (Exception e) {
                int logKey = SecureSeed.randomInt();
                ErrorLogger.info(ApkCertLoader.decodeString("",
                        (short) (logKey ^ 0x4e6a)), e.getMessage());
            }

        }

        // Reached on transport failure, a non-success code or a caught exception. Because response
        // is dereferenced here, it must be non-null.
        callback.onNotice(response.getClientMessage(), response.clientSubMessage);
    }

    // Dispatches by call code
    public Object invoke(int subcode, Object... args) {
        // Remainders 1 and 2 of the seed-derived modulus select onError and onSuccess. Other
        // remainders return null.
        switch (subcode % (0x586c8949 ^ SeedGenerator.getCachedInt())) {
            case 1:
                this.onError((ApiResponse27) args[0]);
                return null;
            case 2:
                this.onSuccess((ApiResponse27) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets any Throwable leave without being declared. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
