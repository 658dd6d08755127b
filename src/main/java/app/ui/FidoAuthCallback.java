/*
 * Handles the server reply of a FIDO UAF authentication step for the given activity. One branch
 * logs the reply JSON and parses it into an AuthResponse2. On success it stores the operation type
 * and request tag in static fields of AuthHandler2 and launches the UAF client intent; otherwise
 * it ends the operation through AuthHandler2.finishOperation with a failure message. The other
 * branch runs a network check, logs the reply and ends the operation as failed. onFinished,
 * onPrepared and dispatch all enter handle, whose branch comes from the remainder of the code
 * divided by a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafIntentType;

public class FidoAuthCallback implements FeatureCallback {

    /**
     * Context for the UAF intent launch and for every failure result.
     */
    public final Activity activity;
    /**
     * Handed to AuthHandler2.finishOperation on each failure path.
     */
    public final AuthHandler2 owner;

    public FidoAuthCallback(AuthHandler2 creator, Activity param) {
        this.owner = creator;
        this.activity = param;
    }

    @Override
    public void onFinished(final JsonResponse jsonResponse) {
        handle(434198, jsonResponse);
    }

    @Override
    public void onPrepared(final JsonResponse jsonResponse) {
        handle(577157, jsonResponse);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }

    private Object handle(int n, Object... args) {
        switch (n % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7047: {
                JsonResponse jsonResponse = (JsonResponse) args[0];
                int firstSeed = MaskSeed.getCachedInt();
                // base and offset are two 16-bit values taken from separate
                // MaskSeed.getCachedInt() reads; together with the character index they set the
                // shift applied to each stored character.
                short base = (short) ((firstSeed | 0xffff9fa9) & (~firstSeed | ~-24663));
                int secondSeed = MaskSeed.getCachedInt();
                short offset = (short) ((secondSeed | 0xffff8532) & (~secondSeed | ~-31438));
                // Decode the stored text character by character
                int[] codes = new int[""
                        .length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    // (base & index) + (base | index) equals base + index; with base 5 and index 3
                    // that is 1 + 7 = 8. Each character is measured, moved by base + index -
                    // offset and mapped back by its ShiftStrategy.
                    codes[index] = strategy.transform((base & index) + (base | index) + strategy.measure(ch) - offset);
                    index++;
                }
                // Only the first index entries are used, which is the number of characters the
                // cursor yielded.
                String errorLogPrefix = new String(codes, 0, index);
                int thirdSeed = MaskSeed.getCachedInt();
                short shift = (short) ((thirdSeed | 0xfffff3a0) & (~thirdSeed | ~-3168));
                int[] debugCodes = new int[""
                        .length()];
                StringCursor debugCursor = new StringCursor("");
                int debugIndex = 0;
                while (debugCursor.hasNext()) {
                    int ch = debugCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    // Bitwise addition of shift and debugIndex
                    int sum = shift;
                    int carry = debugIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each character is moved down by shift + debugIndex before its strategy maps
                    // it back.
                    debugCodes[debugIndex] = strategy.transform(value - sum);
                    // Bitwise increment of debugIndex
                    int increment = 1;
                    while (increment != 0) {
                        int partial = debugIndex ^ increment;
                        increment = (debugIndex & increment) << 1;
                        debugIndex = partial;
                    }
                }
                String debugLogPrefix = new String(debugCodes, 0, debugIndex);

                try {
                    String json = jsonResponse.json;
                    // The raw reply is logged in full before parsing, so a reply that cannot be
                    // parsed still reaches the debug log.
                    DebugLog.debugLong(AuthHandler2.getLogTag(), debugLogPrefix + json);
                    // A parse error, or a null result or request on the parsed object, lands in
                    // the catch below and ends the operation with code -1.
                    AuthResponse2 authResponse = (AuthResponse2) JsonUtils2.fromJsonTyped(json, AuthResponse2.class);
                    if (authResponse.result.success) {
                        UafRegistrationRequest request = authResponse.request;
                        request.prepare();
                        // These static fields are written before the intent is launched; any other
                        // write to them replaces these values.
                        AuthHandler2.opType = UafOperation.OpType.AUTHENTICATE;
                        AuthHandler2.pendingTag = request.requestTag;
                        // The UAF message is built from the parsed response and the static
                        // AuthHandler2.pendingUserId as it stands at this moment.
                        String uafMsg = UafOperation.buildUafMessage(authResponse, AuthHandler2.pendingUserId);
                        AuthHandler2 handler = this.owner;
                        // The request code comes from AuthCallbackRequestCodeOffset, with -1 as
                        // the final short argument.
                        UafIntentLauncher.launch(this.activity, request.requestTag,
                                uafMsg, UafIntentType.XR,
                                AuthCallbackRequestCodeOffset.wl.VJk(), (short) -1);
                        // On success this callback reports no failure result and skips
                        // finishOperation.
                        return null;
                    }
                    // A parsed reply whose result.success is false is logged with the decoded
                    // error prefix and reported with the server's result.code.
                    DebugLog.error(AuthHandler2.logTag, errorLogPrefix + json);
                    AuthHandler2.finishOperation(this.owner, false, this.activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, authResponse.result.code);
                } catch (Exception e) {
                    // Any exception while parsing, preparing or launching is logged with its cause
                    // and reported with code -1 in place of a server code.
                    DebugLog.errorWithCause(AuthHandler2.logTag, e.getMessage(), e);
                    AuthHandler2.finishOperation(this.owner, false, this.activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);
                }

                return null;
            }
            case 9648: {
                JsonResponse jsonResponse = (JsonResponse) args[0];
                int seed = MersenneRandom.nextInt();
                // base and offset mix two fresh MersenneRandom.nextInt() values with fixed masks,
                // so the decoded separator depends on those calls.
                short base = (short) (~-27124 & seed | ~seed & ~0x69f3);
                short offset = (short) (MersenneRandom.nextInt() ^ 0xffff9c5d);
                // Decode the stored separator character by character
                int[] codes = new int["\t".length()];
                StringCursor cursor = new StringCursor("\t");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    // Bitwise addition of base and index
                    int sum = base;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (a & b) + (a | b) equals a + b; for sum 4 and value 9 that is 0 + 13 = 13.
                    // So total is sum + value, and the next line adds offset the same way.
                    int total = (sum & value) + (sum | value);
                    codes[index] = strategy.transform((total & offset) + (total | offset));
                    index++;
                }
                String separator = new String(codes, 0, index);
                String logPrefix = PayloadParser.transformStringWithTable("",
                        (short) (SeedGenerator.getCachedInt() ^ 0x71b1));
                // When NetworkInfoHelper.isUnmetered() is false, the operation ends at once with
                // the deregister failure message and code 1500, and nothing is logged.
                if (!NetworkInfoHelper.isUnmetered()) {
                    AuthHandler2.finishOperation(this.owner, false, this.activity, FidoResources.string.com_pridalio_android_fidouaf_rp_deregister_fail_msg, 1500);
                    return null;
                }
                try {
                    // If any part of building this line throws, the exception is logged instead
                    // and the failure report below still runs.
                    DebugLog.error(AuthHandler2.getLogTag(), logPrefix + jsonResponse.json + separator + jsonResponse.type + separator + jsonResponse.getExtra().message);
                } catch (Exception e) {
                    DebugLog.errorWithCause(AuthHandler2.logTag, e.getMessage(), e);
                }
                // Once past the network check, this branch reports failure with code -1 in every
                // case.
                AuthHandler2.finishOperation(this.owner, false, this.activity, FidoResources.string.com_pridalio_android_fidouaf_rp_authenticate_fail_msg, -1);

                return null;
            }
            default:
                return null;

        }

    }
}
