/*
 * Handles the relying-party reply to a transaction confirmation. On success the JSON text is
 * parsed into an RpRespResponse. If the header reports failure, the reply is logged and the
 * operation ends as failed with the server's result code. Otherwise the post data inside the
 * server response is parsed as AuthenticationPostData, and the stored token and the authentication
 * UUID are handed on in a Hashtable. Any exception on that path, and any call to onFail, ends the
 * operation as failed with code -1 and the same failure message resource.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.AuthenticationPostData;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp.RpRespResponse;

import java.util.Hashtable;

public class ConfirmTransactionCallback implements ResultCallback5 {

    public final AuthHandler2 handler;
    /**
     * The value stored in the result map under the first computed key.
     */
    public final String token;
    public final Activity activity;

    public ConfirmTransactionCallback(final AuthHandler2 handler, final String token, final Activity activity) {
        this.handler = handler;
        this.token = token;
        this.activity = activity;
    }

    @Override
    public void onSuccess(String txnResponse) {
        // decode the prefix of the failure log message
        short prefixBase = (short) (CipherSeed.getSeed() ^ 0x5c02);
        // The array is sized by the source string's char length. That bounds the code-point count,
        // because each code point takes at least one char.
        int[] prefixCodes = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixCount = 0;
        while (prefixReader.hasNext()) {
            int ch = prefixReader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point goes through its CharCodec: prefixBase XOR the position is added to
            // its code, so equal characters at different positions map to different codes.
            prefixCodes[prefixCount] = codec.fromCode((prefixBase ^ prefixCount) + codec.toCode(ch));
            prefixCount++;
        }
        String failurePrefix = new String(prefixCodes, 0, prefixCount);

        try {
            // If parsing throws, control goes to the catch block below, which reports failure with
            // -1.
            RpRespResponse response = JsonUtils2.fromJsonTyped(txnResponse, RpRespResponse.class);

            // If getHeader() returns null, a NullPointerException is thrown here and is also
            // caught below.
            if (!response.getHeader().isSuccessful()) {
                DebugLog.error(AuthHandler2.getLogTag(), failurePrefix + txnResponse);
                // This path passes the server's result code, while the catch block and onFail pass
                // -1.
                AuthHandler2.finishOperation(handler, false, activity,
                        FidoResources.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg, response.getHeader().getResultCode());
                return;
            }

            // The post data taken from the server response is parsed a second time, into
            // AuthenticationPostData.
            AuthenticationPostData authData =
                    JsonUtils2.fromJsonTyped(response.getServerResponse().getPostData(), AuthenticationPostData.class);
            // Hashtable rejects null keys and values. A null token or authenticationUuid therefore
            // throws NullPointerException on put, and the catch block reports it.
            Hashtable<String, String> extraInfo = new Hashtable<String, String>();

            // decode the key under which the token is stored
            short tokenBase = (short) (SeedGenerator.getCachedInt() ^ 0x2f7e);
            int[] tokenKeyCodes = new int["".length()];
            CodePointReader tokenKeyReader = new CodePointReader("");
            int tokenKeyCount = 0;
            while (tokenKeyReader.hasNext()) {
                int ch = tokenKeyReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                // The key cycles through DecodeKey.values by position modulo the table length.
                short key = DecodeKey.values[tokenKeyCount % DecodeKey.values.length];
                // The shift is twice tokenBase plus the position. It is XORed with the cycled key,
                // and the result is added to the code.
                int shift = tokenBase + tokenBase + tokenKeyCount;
                tokenKeyCodes[tokenKeyCount] = codec.fromCode((key ^ shift) + codec.toCode(ch));
                tokenKeyCount++;
            }
            extraInfo.put(new String(tokenKeyCodes, 0, tokenKeyCount), token);

            // decode the key under which the authentication UUID is stored
            short uuidBase = (short) (SeedProviderT.getSeed() ^ -6994);
            int[] uuidKeyCodes = new int["".length()];
            CodePointReader uuidKeyReader = new CodePointReader("");
            int uuidKeyCount = 0;
            while (uuidKeyReader.hasNext()) {
                int ch = uuidKeyReader.next();
                CharCodec codec = CharCodec.forChar(ch);
                int shift = uuidBase + uuidBase + uuidKeyCount;
                // Unlike the token key, the shift is subtracted here and no key table is used.
                uuidKeyCodes[uuidKeyCount] = codec.fromCode(codec.toCode(ch) - shift);
                uuidKeyCount++;
            }
            extraInfo.put(new String(uuidKeyCodes, 0, uuidKeyCount), authData.authenticationUuid);

            // Success is reported with the server's result code and the map built above.
            AuthHandler2.notifyResult(handler, true, activity, -1, response.getHeader().getResultCode(), extraInfo);
        } catch (Exception e) {
            // This path reads the logTag field directly, where the other paths call getLogTag().
            DebugLog.errorWithCause(AuthHandler2.logTag, e.getMessage(), e);
            AuthHandler2.finishOperation(handler, false, activity,
                    FidoResources.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg, -1);
        }
    }

    @Override
    public void onFail() {
        String tag = AuthHandler2.getLogTag();
        short base = (short) (RandomGenerator.getSeedInt() ^ 0xffffee38);
        short offset = (short) (RandomGenerator.getSeedInt() ^ 0xffffe2c6);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code point is lowered by base plus its position, then lowered again by offset.
            codes[count] = codec.fromCode(codec.toCode(ch) - (base + count) - offset);
            count++;
        }
        DebugLog.error(tag, new String(codes, 0, count));
        // No server reply is available here, so -1 is passed as the result code.
        AuthHandler2.finishOperation(handler, false, activity,
                FidoResources.string.com_pridalio_android_fidouaf_rp_confirm_trasaction_fail_msg, -1);
    }
}
