/*
 * Receives activity results for a CardItemType owner and turns them into a result sent through
 * CardItemType.sendResult. Only five request codes from AuthCallbackRequestCodeOffset are handled,
 * and others are ignored. A RESULT_OK result is parsed according to its request code, and for one
 * code also according to owner.operation. A cancelled result becomes an error result. Any
 * exception on the way leaves a labeled block and is logged with its cause at one shared point.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.auth.AuthCallbackRequestCodeOffset;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

public class AuthResultHandler2 implements ActivityResultCallback3
{
    /**
     * Owner whose operation, parsers and result channel the handler uses; set once in the
     * constructor.
     */
    public final CardItemType owner;

    public AuthResultHandler2(CardItemType owner)
    {
        this.owner = owner;
    }

    private Object handleActivityResult(int opcode, Object... args){
        // Only a remainder of 7465 does any work, and every path, including that one, returns
        // null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7465:
                Activity activity = (Activity) args[0];
                int requestCode = ((Integer) args[1]).intValue();
                int resultCode = ((Integer) args[2]).intValue();
                Intent data = (Intent) args[3];

                // Builds a log label by shifting each code point of the literal up by three times
                // the key plus its index; it prefixes the extras message below.
                short labelKey = (short) (SeedHolder.value() ^ 0x7407);
                int[] labelCodes = new int["".length()];
                CodePointReader labelReader = new CodePointReader("");
                int labelIndex = 0;
                while (labelReader.hasNext()) {
                    int c = labelReader.next();
                    GlyphCodec codec = GlyphCodec.of(c);
                    labelCodes[labelIndex] = codec.fromCode(codec.toCode(c) + (labelKey + labelKey + labelKey + labelIndex));
                    labelIndex++;
                }
                String extraLabel = new String(labelCodes, 0, labelIndex);

                int requestSeed;
                int resultSeed;
                // Logs the request and result codes between two decoded separators before any
                // filtering, so ignored requests are logged too.
                DebugLog.debugLong(CardItemType.getTag(), new StringBuilder(AppUtils2.decodeWithOffset("", (short) (((requestSeed = MersenneRandom.nextInt()) | 0xffffa382) & (~requestSeed | ~-23678)), (short) (((resultSeed = MersenneRandom.nextInt()) | 0xffffeb84) & (~resultSeed | ~-5244)))).append(requestCode).append(StringDecoder2.decodeWithKeyA("", (short) (RandomGenerator.getSeedInt() ^ 0xffffc04a), (short) (RandomGenerator.getSeedInt() ^ 0xffff81da))).append(resultCode).toString());

                Exception error;
                // Each catch stores the exception and breaks out of this block, so control falls
                // to the single error log after it.
                handled:
                {
                    boolean hasExtras;
                    String warnLabel;
                    StringBuilder message = null;
                    Bundle extras = null;
                    try {
                        // A request code other than these five returns at once, without sending
                        // any result.
                        if (requestCode != AuthCallbackRequestCodeOffset.ZR.VJk() && requestCode != AuthCallbackRequestCodeOffset.LR.VJk() && requestCode != AuthCallbackRequestCodeOffset.VR.VJk() && requestCode != AuthCallbackRequestCodeOffset.zR.VJk() && requestCode != AuthCallbackRequestCodeOffset.XR.VJk()) {
                            return null;
                        }
                        // Android uses 0 for RESULT_CANCELED and -1 for RESULT_OK; a non-zero code
                        // other than -1 reaches the null return below and sends nothing.
                        if (resultCode != 0) {
                            if (resultCode == -1) {
                                if (requestCode == AuthCallbackRequestCodeOffset.ZR.VJk()) {
                                    CardItemType.sendResult(owner, -1, owner.parseAuthResult(data));
                                    return null;
                                }

                                if (requestCode == AuthCallbackRequestCodeOffset.LR.VJk()) {
                                    CardItemType.sendResult(owner, -1, owner.parseRegisterResult(data));
                                    return null;
                                }

                                if (requestCode == AuthCallbackRequestCodeOffset.VR.VJk()) {
                                    CardItemType.sendResult(owner, -1, CardItemType.parseDeregisterResult(owner, data));
                                    return null;
                                }

                                if (requestCode == AuthCallbackRequestCodeOffset.zR.VJk()) {
                                    // For this request code, parsing depends on the owner's
                                    // operation. QR_2 sends a parsed QR result, CONFIRM and CHECK
                                    // go to handleCheckResult instead of sendResult, and any other
                                    // operation sends nothing.
                                    switch (owner.operation) {
                                        case QR_2:
                                            CardItemType.sendResult(owner, -1, CardItemType.parseQrResult(owner, data));
                                            return null;
                                        case CONFIRM:
                                        case CHECK:
                                            CardItemType.handleCheckResult(owner, data);
                                            return null;
                                        default:
                                            return null;
                                    }
                                }

                                if (requestCode == AuthCallbackRequestCodeOffset.XR.VJk()) {
                                    CardItemType.handleTransactionResult(owner, data);
                                    return null;
                                }
                            }
                            return null;
                        }
                        // On the cancelled path, extras are checked before use because data may be
                        // null or carry no bundle.
                        hasExtras = data != null && data.getExtras() != null;
                        warnLabel = CardItemType.TAG;
                        if (hasExtras) {
                            // The message and extras are set only when extras exist, and they are
                            // read only under the same hasExtras test below.
                            message = new StringBuilder(extraLabel);
                            extras = data.getExtras();
                        }
                    } catch (Exception e) {
                        error = e;
                        break handled;
                    }

                    if (hasExtras) {
                        // Reads a short value under a decoded key from the extras, logs it after
                        // the label, and reports UafErrorCodeType.XR with result code 0.
                        int keySeed = MersenneRandom.nextInt();
                        String extraKey = AppUtils2.decodeWithKey("", (short) (~-3779 & keySeed | ~keySeed & ~0xec2), (short) (MersenneRandom.nextInt() ^ 0xffffd2d2));
                        try {
                            DebugLog.warn(warnLabel, message.append(extras.getShort(extraKey)).toString());
                            CardItemType.sendResult(owner, 0, CardItemType.errorResult(owner, UafErrorCodeType.XR));
                            return null;
                        } catch (Exception e) {
                            error = e;
                            break handled;
                        }
                    }

                    // With no extras, the cancel path instead logs a built message and reports
                    // UafErrorCodeType.vR with result code 0.
                    int cancelSeed = SeedProviderT.nextSeed();
                    short cancelKey = (short) ((cancelSeed | 0xffffff33) & (~cancelSeed | ~-205));
                    int stepSeed = SeedProviderT.nextSeed();
                    short stepKey = (short) (~-21000 & stepSeed | ~stepSeed & ~0x5207);
                    int[] cancelCodes = new int["".length()];
                    CodePointReader cancelReader = new CodePointReader("");
                    int cancelIndex = 0;
                    while (cancelReader.hasNext()) {
                        int c = cancelReader.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        // The table index wraps by modulo, so strings longer than
                        // ShiftTable.VALUES reuse its entries, while the key grows by stepKey for
                        // each position.
                        short shift = ShiftTable.VALUES[cancelIndex % ShiftTable.VALUES.length];
                        cancelCodes[cancelIndex] = codec.fromCode((shift ^ (cancelKey + cancelKey + cancelIndex * stepKey)) + codec.toCode(c));
                        cancelIndex++;
                    }
                    String cancelMessage = new String(cancelCodes, 0, cancelIndex);
                    try {
                        DebugLog.debugLong(warnLabel, cancelMessage);
                        CardItemType.sendResult(owner, 0, CardItemType.errorResult(owner, UafErrorCodeType.vR));
                        return null;
                    } catch (Exception e) {
                        error = e;
                    }
                }

                int errorSeed;
                // Logs the caught exception's message after a decoded prefix and passes the
                // exception for its stack trace; this path sends no result.
                DebugLog.errorWithCause(CardItemType.TAG, new StringBuilder(CertificateUtil.decodeStringA("", (short) (((errorSeed = PcgRandom.seedInt()) | 0xffffa452) & (~errorSeed | ~-23470)))).append(error.getMessage()).toString(), error);

                return null;
        }

        return null;
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        // Passes the arguments in the order case 7465 unpacks them: activity, request code, result
        // code, intent.
        handleActivityResult(856565, activity, requestCode, resultCode, data);
    }

    @Override
    public Object dispatch(int opcode, Object... value) {
        return handleActivityResult(opcode, value);
    }
}
