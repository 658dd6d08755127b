/*
 * Sends a request to the server that either changes or creates a point auto-charge setting. The
 * two public methods and dispatch all pass their arguments to route, which picks a branch from the
 * remainder of the request code divided by a value built from MersenneRandom.nextInt(). Each
 * branch wraps the caller's handler in a callback, derives a log key, serialises the request to
 * JSON with Gson, and posts it through RequestParams3. When the request is a
 * FidoAutoChargeRequest, its two FIDO fields are first encrypted with the request's key and
 * encoded in place. Any exception while building or sending is reported and then turned into
 * callback.onEventStart(null).
 */
package app.ui;

import android.content.Context;

import com.google.gson.Gson;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.charge.giftcard.model.FidoData;

import org.json.JSONObject;

public class AutoChargeRequester {
    /**
     * Arguments are read by position as Context, BaseResponse2 and EventHandler5. These casts sit
     * outside the try block, so a short array or a wrong type throws straight to the caller
     * instead of reaching the failure callback. Every path returns null.
     */
    private Object route(int requestCode, Object... args) {
        // The divisor is recomputed on each call from MersenneRandom.nextInt(), so the branch
        // depends on that value as well as on requestCode. A remainder that matches no case falls
        // through to return null, and nothing is sent.
        switch (requestCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // modifyAutoCharge
                Context context = (Context) args[0];
                BaseResponse2 request = (BaseResponse2) args[1];
                EventHandler5 handler = (EventHandler5) args[2];

                new PointAutoChargeRequests();
                // The callback is built before the try so that the catch block can report failure
                // through the same object the request would have used.
                BaseEventHandler callback =
                        new ValueEventAdapter(this, ResultResponse5.class, handler, handler);

                // decode the log key
                short keyBase = (short) (MersenneRandom.nextInt() ^ 0xffffc3aa);
                // Each source code point is mapped through its CharCodec to a value, shifted down
                // by keyBase plus its index and by keyBias, then mapped back. keyCodes is sized to
                // the string length, which is never less than its code-point count, so each write
                // fits.
                short keyBias = (short) (MersenneRandom.nextInt() ^ 0xffffc075);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyLength = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    keyCodes[keyLength] = codec.fromValue(value - (keyBase + keyLength) - keyBias);
                    keyLength++;
                }
                // Only the first keyLength entries are filled, so only those become the key.
                String logKey = new String(keyCodes, 0, keyLength);

                // The try covers encryption, serialisation, logging and sending, so a failure in
                // any of them ends in the catch block.
                try {
                    JSONObject jsonObj;
                    if (request instanceof FidoAutoChargeRequest) {

                        FidoAutoChargeRequest fidoRequest = (FidoAutoChargeRequest) request;
                        FidoData fidoData = fidoRequest.fidoData;

                        final String keyString = fidoRequest.key;
                        // Each FIDO field is encrypted with the request's own key and then passed
                        // through StringUtils2.encode. The results overwrite the fields of the
                        // caller's FidoData object, so afterwards it holds the encoded values, not
                        // the originals.
                        String desEncFidoOperationUuid = ActivityStateChecker.encrypt(keyString, fidoData.encFidoOperationUuid);
                        String encFidoOperationUuid = StringUtils2.encode(desEncFidoOperationUuid);
                        String desEncSignData = ActivityStateChecker.encrypt(keyString, fidoData.encSignData);
                        String encSignData = StringUtils2.encode(desEncSignData);

                        fidoData.encFidoOperationUuid = encFidoOperationUuid;
                        fidoData.encSignData = encSignData;
                        fidoRequest.fidoData = fidoData;
                        // Gson serialises the whole FidoAutoChargeRequest, including the replaced
                        // fields, and the text is reparsed into a JSONObject because the sender
                        // takes a JSONObject.
                        jsonObj = new JSONObject(new Gson().toJson(fidoRequest));
                    } else {
                        jsonObj = new JSONObject(new Gson().toJson(request));
                    }

                    // decode the log format
                    int mask = MaskSource.next();
                    // This decode adds (index XOR formatKey) to each code point's value, unlike
                    // the key decode above, which subtracts.
                    short formatKey = (short) (mask ^ ~0x6b80);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        formatCodes[formatLength] = codec.fromValue((formatLength ^ formatKey) + value);
                        formatLength++;
                    }
                    String logParam = new String(formatCodes, 0, formatLength);

                    // toString(0) renders the body with no indentation for the warning log.
                    ErrorLogger.warnf(logKey, logParam, jsonObj.toString(0));
                    // Posts to the AUTO_CHARGE_MODIFY URL; the result reaches the handler through
                    // callback.
                    new RequestParams3().sendRequest(context, ApiEndpoints.POINT_EXT.AUTO_CHARGE_MODIFY.getURL(), jsonObj, "", true,
                            callback);
                } catch (Exception e) {
                    // The failure report uses the same log key and the
                    // POINT_AUTO_CHARGE_UPDATE_FAIL code.
                    ErrorReporter4.logException(logKey,
                            NeloThrowableEnum.POINT_AUTO_CHARGE_UPDATE_FAIL, e);
                    // The callback receives a null response on failure, so the code it forwards to
                    // must accept null.
                    callback.onEventStart(null);
                }

                return null;
            }

            // Follows the branch above, except for the callback type, the log-key decoder, the
            // endpoint and the failure code.
            case 2: {
                // registerAutoCharge
                Context context = (Context) args[0];
                BaseResponse2 request = (BaseResponse2) args[1];
                EventHandler5 handler = (EventHandler5) args[2];

                new PointAutoChargeRequests();
                BaseEventHandler callback =
                        new EventForwarder8(this, ResultResponse5.class, handler, handler);

                // Here the log key comes from a single TextDecoder call instead of an inline loop.
                String logKey =
                        TextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffe5df));

                try {
                    JSONObject jsonObj;
                    if (request instanceof FidoAutoChargeRequest) {

                        FidoAutoChargeRequest fidoRequest = (FidoAutoChargeRequest) request;
                        FidoData fidoData = fidoRequest.fidoData;

                        final String keyString = fidoRequest.key;
                        String desEncFidoOperationUuid = ActivityStateChecker.encrypt(keyString, fidoData.encFidoOperationUuid);
                        String encFidoOperationUuid = StringUtils2.encode(desEncFidoOperationUuid);
                        String desEncSignData = ActivityStateChecker.encrypt(keyString, fidoData.encSignData);
                        String encSignData = StringUtils2.encode(desEncSignData);

                        fidoData.encFidoOperationUuid = encFidoOperationUuid;
                        fidoData.encSignData = encSignData;
                        fidoRequest.fidoData = fidoData;
                        jsonObj = new JSONObject(new Gson().toJson(fidoRequest));
                    } else {
                        jsonObj = new JSONObject(new Gson().toJson(request));
                    }

                    // decode the log format
                    int salt = SaltSource.next();
                    short formatKey = (short) (salt ^ 0x1f50);
                    int[] formatCodes = new int["".length()];
                    CodePointIterator formatIterator = new CodePointIterator("");
                    int formatLength = 0;
                    while (formatIterator.hasNext()) {
                        int codePoint = formatIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each value is reduced by twice formatKey plus its index.
                        formatCodes[formatLength] = codec.fromValue(codec.toValue(codePoint) - (formatKey + formatKey + formatLength));
                        formatLength++;
                    }
                    String logParam = new String(formatCodes, 0, formatLength);

                    ErrorLogger.warnf(logKey, logParam, jsonObj.toString(0));
                    // Posts to the AUTO_CHARGE_REGIST URL instead of the modify URL.
                    new RequestParams3().sendRequest(context, ApiEndpoints.POINT_EXT.AUTO_CHARGE_REGIST.getURL(), jsonObj, "", true,
                            callback);
                } catch (Exception e) {
                    ErrorReporter4.logException(logKey,
                            NeloThrowableEnum.POINT_AUTO_CHARGE_REGIST_FAIL, e);
                    // As in the modify branch, failure is signalled by passing null to
                    // onEventStart.
                    callback.onEventStart(null);
                }

                return null;
            }

        }
        return null;
    }

    public void modifyAutoCharge(Context context, BaseResponse2 request, EventHandler5 handler) {
        // The fixed code is resolved to a branch only inside route, after the divisor is applied.
        route(994661, context, request, handler);
    }

    public void registerAutoCharge(Context context, BaseResponse2 request, EventHandler5 handler) {
        route(497332, context, request, handler);
    }

    /**
     * Passes any code and arguments straight to route, with the same positional argument rules.
     */
    public Object dispatch(int i, Object... params) {
        return route(i, params);
    }
}
