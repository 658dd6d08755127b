/*
 * Static helpers for the FIDO relying-party endpoints: auth start, status, cancel, finish,
 * deregister, and a GET to a URL the caller supplies. Each public method passes a fixed key and
 * its arguments to dispatch, and the remainder of that key picks a branch. The endpoint branches
 * add a URL and a computed tag, then call sendRequest, which re-enters dispatch. Two branches
 * build a RequestBuilder5 and execute it: one takes a JSONObject body and uses
 * AuthResultListener2, the other takes a String body and uses ResultObserver2.
 */
package app.ui;

import com.milevo.payapp.network.RequestMethod;

import org.json.JSONObject;

public class FidoAuthApi2 {
    public static Object dispatch(int eventCode, Object... args) {
        switch (eventCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // The endpoint branches expect args[0] as the JSON string (or URL) and args[1] as the
            // callback. Other types throw ClassCastException, and fewer arguments throw
            // ArrayIndexOutOfBoundsException.
            case 2: {
                String json = (String) args[0];
                FeatureCallback callback = (FeatureCallback) args[1];
                String url = ServerUrl.FIDO_RP_AUTH_URL.authStart.url;
                // decodes the request tag
                short tagKey = (short) (SecureSeed.randomInt() ^ 0x1940);
                short tagOffset = (short) (SecureSeed.randomInt() ^ 0x6b25);
                int[] tagChars = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is shifted up by tagKey plus its index, minus tagOffset.
                    tagChars[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint) - tagOffset);
                    tagLength++;
                }
                sendRequest(RequestMethod.POST, url
                        , json, new String(tagChars, 0, tagLength), callback);
                break;
            }
            case 3: {
                String json = (String) args[0];
                FeatureCallback callback = (FeatureCallback) args[1];
                String url = ServerUrl.FIDO_RP_AUTH_URL.status.url;
                // decodes the request tag
                short tagKey = (short) (RegisterBank.computeIntHash() ^ 0x328f);
                int[] tagChars = new int["".length()];
                CharCursor tagCursor = new CharCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // This variant subtracts tagKey plus the index from each code point and uses
                    // only one seed.
                    tagChars[tagLength] = codec.fromValue(codec.toValue(codePoint) - (tagKey + tagLength));
                    tagLength++;
                }
                sendRequest(RequestMethod.POST, url
                        , json, new String(tagChars, 0, tagLength), callback);
                break;
            }
            case 4: {
                String json = (String) args[0];
                FeatureCallback callback = (FeatureCallback) args[1];
                sendRequest(RequestMethod.POST, ServerUrl.FIDO_RP_AUTH_URL.authCancel.url
                        , json, PayloadParser.transformString("", (short) (SeedProviderT.getSeed() ^ 0xffffb739)), callback);
                break;
            }
            // Unlike the other endpoint branches, this one takes the full URL from the caller and
            // sends a GET with a blank body.
            case 5: {
                String url = (String) args[0];
                FeatureCallback callback = (FeatureCallback) args[1];
                sendRequest(RequestMethod.GET, url
                        , "", PayloadCodec.decodeString("", (short) (SecureSeed.randomInt() ^ 0x3130)), callback);
                break;
            }
            case 6: {
                String json = (String) args[0];
                FeatureCallback callback = (FeatureCallback) args[1];
                sendRequest(RequestMethod.POST, ServerUrl.FIDO_RP_AUTH_URL.authFinish.url
                        , json, ApkCertLoader.decodeStringWithKey("", (short) (MersenneRandom.nextInt() ^ 0xfffff6b4), (short) (MersenneRandom.nextInt() ^ 0xffffa23c)), callback);
                break;
            }
            case 7: {
                String json = (String) args[0];
                FeatureCallback callback = (FeatureCallback) args[1];
                sendRequest(RequestMethod.POST, ServerUrl.FIDO_RP_AUTH_URL.deregister.url
                        , json, Sha256Util.decodeString("", (short) (ShiftSeed.value() ^ 0xffffea45), (short) (ShiftSeed.value() ^ 0xffffbcc3)), callback);
                break;
            }
            case 8: {
                // The five arguments must arrive in this order: method, path, JSON body, tag,
                // callback.
                RequestMethod method = (RequestMethod) args[0];
                String path = (String) args[1];
                JSONObject jsonBody = (JSONObject) args[2];
                String tag = (String) args[3];
                FeatureCallback callback = (FeatureCallback) args[4];
                RequestBuilder5 builder = new RequestBuilder5();
                // The path goes straight into the builder's field. The chained setters return the
                // same builder, which then receives the listener before build().
                builder.path = path;
                RequestBuilder5 request = builder.setMethod(method).setJsonBody(jsonBody).setTag(tag);
                // AuthResultListener2 carries the caller's callback, so the response reaches the
                // callback through that listener.
                request.listener = new AuthResultListener2(callback);
                request.build().execute();
                break;
            }
            case 9: {
                RequestMethod method = (RequestMethod) args[0];
                String path = (String) args[1];
                String body = (String) args[2];
                String tag = (String) args[3];
                FeatureCallback callback = (FeatureCallback) args[4];
                RequestBuilder5 builder = new RequestBuilder5();
                builder.path = path;
                RequestBuilder5 request = builder.setMethod(method).setTag(tag).setBody(body);
                // This String-body path uses ResultObserver2 rather than AuthResultListener2, so
                // its response is handled by a different listener type.
                request.listener = new ResultObserver2(callback);
                request.build().execute();
                break;
            }
        }
        // A key whose remainder matches no case sends nothing and still returns null.
        return null;
    }

    public static void postJson(final RequestMethod method, final String path
            , final JSONObject jsonBody, final String tag
            , final FeatureCallback callback) {
        dispatch(376038, method, path, jsonBody, tag, callback);
    }

    public static void requestStatus(final String json
            , final FeatureCallback callback) {
        dispatch(557983, json, callback);
    }

    public static void requestRegisterCancel(final String json
            , final FeatureCallback callback) {
        dispatch(655024, json, callback);
    }

    public static void requestAuthStart(final String url
            , final FeatureCallback callback) {
        dispatch(254735, url, callback);
    }

    public static void requestRegisterFinish(final String json
            , final FeatureCallback callback) {
        dispatch(218346, json, callback);
    }

    public static void requestRegisterStart(final String json
            , final FeatureCallback callback) {
        dispatch(351772, json, callback);
    }

    public static void sendRequest(final RequestMethod method, final String path
            , final String body, final String tag
            , final FeatureCallback callback) {
        // Each endpoint branch ends here and goes back through dispatch with five arguments, so
        // the branch this key reaches must match that argument order.
        dispatch(315389, method, path, body, tag, callback);
    }

    public static void requestDeregister(final String json
            , final FeatureCallback callback) {
        dispatch(994667, json, callback);
    }
}
