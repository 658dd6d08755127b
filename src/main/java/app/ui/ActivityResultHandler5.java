/*
 * Handles the activity result that comes back from a FIDO authentication request for its
 * FidoAuthFlow owner. It logs the request and result codes and ignores any other request code. A
 * RESULT_OK result goes to FidoAuthFlow.handleAuthResult. A cancelled result either finishes the
 * flow or reports a failure, depending on the error code in the extras. Log texts are built at
 * runtime by decode helpers. Any exception in the handling path is caught and logged with both
 * codes instead of being thrown to the caller.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

public class ActivityResultHandler5 implements ActivityResultHandler6 {
    public final FidoAuthFlow owner;

    public ActivityResultHandler5(FidoAuthFlow owner) {
        this.owner = owner;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Key of the intent extra that holds the UAF error code, which is read with getShort
        // further down.
        String strErrorCode = ApkCertLoader.decodeString("", (short) (PcgRandom.nextLong() ^ -25589));
        String strLog = ByteUtils4.decodeText("", (short) ((MersenneRandom.nextInt() | -21063) & ((MersenneRandom.nextInt() ^ -1) | (-21063 ^ -1))));
        String strTransactionId = FidoAuthFlow.getTransactionId();
        String strActivityRequestCode = ByteUtils2.decodeWithShift("", (short) ((KeyTable.getIntValue() | 19383) & ((KeyTable.getIntValue() ^ -1) | (19383 ^ -1))));
        String strActivityResultCode = AppUtils2.decodeWithOffset("", (short) (SeedGenerator.getCachedInt() ^ 32505), (short) (~17902 & SeedGenerator.getCachedInt() | ~SeedGenerator.getCachedInt() & 17902));

        // This log line is written before the request-code check, so results meant for other
        // requests are logged too.
        DebugLog.debugLong(strTransactionId, strActivityRequestCode + requestCode + strActivityResultCode + resultCode);
        try {
            // Only results for the AUTH_REQUEST code are handled; any other request code returns
            // after the first log line.
            if (requestCode != AuthCallbackRequestCodeOffset.AUTH_REQUEST.getRequestCode()) {
                return;
            }
            // Every result other than RESULT_CANCELED leaves here. Only RESULT_OK reaches
            // handleAuthResult, so any custom result code is dropped without further handling.
            if (resultCode != Activity.RESULT_CANCELED) {
                if (resultCode == Activity.RESULT_OK && requestCode == AuthCallbackRequestCodeOffset.AUTH_REQUEST.getRequestCode()) {
                    FidoAuthFlow.handleAuthResult(owner, activity, data);
                }
                return;
            }

            // decodes an obfuscated log message
            short key = (short) ((MersenneRandom.nextInt() | -1251) & ((MersenneRandom.nextInt() ^ -1) | (-1251 ^ -1)));
            short step = (short) (MersenneRandom.nextInt() ^ -1088);
            // codes is sized by the source length, which bounds index because each code point uses
            // at least one char. Each code point is shifted by key XOR (index * step).
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                codes[index] = codec.encode(codec.decode(codePoint) + (key ^ (index * step)));
                index++;
            }
            String cancelledMessage = new String(codes, 0, index);

            // A cancelled result with no extras is handled like a user cancel and only finishes
            // the flow. With extras, the short error code decides between finishing quietly and
            // reporting a failure.
            if (data != null && data.getExtras() != null) {
                if (data.getExtras().getShort(strErrorCode) == UafErrorCodeType.USER_CANCELLED.code) {
                    DebugLog.debugLong(FidoAuthFlow.logTag, cancelledMessage);
                    FidoAuthFlow.finishFlow(owner);
                    return;
                }
                DebugLog.error(FidoAuthFlow.logTag, strLog + data.getExtras().getShort(strErrorCode));
                // Failure is reported with success false, the request type mapped back from
                // requestCode, and -1 as the last argument.
                FidoAuthFlow.reportResult(owner, false, activity, AuthRequestTypes.fromRequestCode(requestCode), -1);
                return;
            }
            DebugLog.debugLong(FidoAuthFlow.logTag, cancelledMessage);
            FidoAuthFlow.finishFlow(owner);
        } catch (Exception e) {
            String strException = FidoAuthFlow.logTag;

            // decodes an obfuscated log message
            short key = (short) (SeedGenerator.getCachedInt() ^ 7560);
            short step = (short) (SeedGenerator.getCachedInt() ^ 32173);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                int value = codec.decode(codePoint);
                // The mask is taken cyclically from DecodeKeys.KEYS, so index 0 uses KEYS[0] and
                // the index wraps once it reaches the table length.
                short mask = DecodeKeys.KEYS[index % DecodeKeys.KEYS.length];
                codes[index] = codec.encode(value - (mask ^ (index * step + key)));
                index++;
            }
            String strExceptionPrefix = new String(codes, 0, index);

            String strActivityResultRequestCode = ByteUtils2.decodeWithKey("", (short) (~26325 & KeyTable.getIntValue() | ~KeyTable.getIntValue() & 26325), (short) (KeyTable.getIntValue() ^ 19740));
            // The error log combines both codes with the exception message and also passes the
            // exception itself as the cause.
            DebugLog.errorWithCause(strException, strExceptionPrefix + requestCode + strActivityResultCode + resultCode + strActivityResultRequestCode + e.getMessage(), e);
        }
    }

    @Override
    public Object dispatch(int callSite, Object... args) {
        switch (callSite % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7465:
                onActivityResult((Activity) args[0], (int) args[1], (int) args[2], (Intent) args[3]);
                return null;
            default:
                return null;
        }
    }
}
