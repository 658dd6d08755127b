/*
 * Listens for a broadcast, logs the intent it receives, and reads a string extra that names an
 * action. It compares that action against decoded values. Depending on the match, it unregisters
 * itself from LocalBroadcastManager, and for one value it forwards an int extra to the owner's
 * listener. Both onReceive and the public dispatch go through one private switch, so both share
 * the same case selection. After the receiver unregisters, it is reached again only if something
 * registers it anew.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class CouponActionReceiver extends BroadcastReceiver {
    /**
     * The flow whose listener receives the result code. It is read only when a matching result
     * action arrives, and the listener may be null at that moment.
     */
    public final ScBankFlow owner;

    public CouponActionReceiver(ScBankFlow owner) {
        this.owner = owner;
    }

    /**
     * All receiver work goes through this switch. The case comes from the remainder of code
     * divided by a value recomputed from MersenneRandom.nextInt() on every call. For case 2,
     * args[0] must be the Context and args[1] the Intent, or the casts fail.
     */
    private Object dispatchReceive(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // decode the log message
                short messageKey = (short) (MersenneRandom.nextInt() ^ 0xffffc080);
                short messageStep = (short) (MersenneRandom.nextInt() ^ 0xffff9e74);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                // Each code point becomes a code through CharCodec, is lowered by (position *
                // step) XOR key, and is converted back. Multiplication binds tighter than XOR, so
                // at position 2 the subtraction is (2*step)^key, and every character gets its own
                // shift.
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    messageCodes[messageLength] = codec.fromCode(codec.toCode(codePoint) - (messageLength * messageStep ^ messageKey));
                    messageLength++;
                }
                // The buffer holds one slot per source char. messageLength counts only the slots
                // filled, so the String takes just that many.
                String message = new String(messageCodes, 0, messageLength);
                // The intent is the single format argument of the warning, so a null intent is
                // passed in as null.
                Object[] messageArgs = {intent};
                // decode the log tag
                short tagKey = (short) (KeyTable.getIntValue() ^ 0x3a30);
                short tagOffset = (short) (KeyTable.getIntValue() ^ 0x3c3c);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagLength = 0;
                // For the tag, each code is lowered by key plus position plus offset. With
                // position 3, the subtraction is tagKey + 3 + tagOffset.
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    tagCodes[tagLength] = codec.fromCode(value - (tagKey + tagLength) - tagOffset);
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                // The warning comes before the null check, so a null intent is logged too.
                ErrorLogger.warnf(tag, message, messageArgs);
                // A null intent, or one whose action extra is missing or empty, skips this block
                // and reaches the unconditional unregister further down.
                if (intent != null) {
                    String actionKey = TextDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x5246));
                    // TextUtils.isEmpty is true for both null and "", so both count as no action.
                    if (!TextUtils.isEmpty(intent.getStringExtra(actionKey))) {
                        Object[] actionArgs = {intent, intent.getStringExtra(actionKey)};
                        ErrorLogger.warnf(tag, LabelDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x3ca3)), actionArgs);
                        String action = intent.getStringExtra(actionKey);
                        short exitKey = (short) (DecodeKeyProvider.value() ^ 0x65cf);
                        int[] exitCodes = new int["".length()];
                        CodePointReader exitReader = new CodePointReader("");
                        int exitLength = 0;
                        while (exitReader.hasNext()) {
                            int codePoint = exitReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toCode(codePoint);
                            // The shift here is twice the key, and the position is then added. At
                            // position 1 it subtracts 2*exitKey + 1.
                            int shift = exitKey + exitKey;
                            exitCodes[exitLength] = codec.fromCode(value - (shift + exitLength));
                            exitLength++;
                        }
                        // On the first match, the receiver unregisters and returns without telling
                        // the listener.
                        if (action.equals(new String(exitCodes, 0, exitLength))) {
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                            return null;
                        }
                        String resultAction = intent.getStringExtra(actionKey);
                        short resultKey = (short) (KeyTable.getIntValue() ^ 0x1a18);
                        int[] resultCodes = new int["".length()];
                        CodePointReader resultReader = new CodePointReader("");
                        int resultLength = 0;
                        while (resultReader.hasNext()) {
                            int codePoint = resultReader.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.toCode(codePoint);
                            // This decoding raises each code by key plus position instead of
                            // lowering it.
                            resultCodes[resultLength] = codec.fromCode((resultKey + resultLength) + value);
                            resultLength++;
                        }
                        // On the second match, the receiver unregisters even when no listener is
                        // set. Only a present listener gets the result.
                        if (resultAction.equals(new String(resultCodes, 0, resultLength))) {
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                            if (this.owner.listener != null) {
                                short extraKey = (short) (DecodeSeedProvider.value() ^ 0x602f);
                                int[] extraCodes = new int["".length()];
                                CodePointReader extraReader = new CodePointReader("");
                                int extraLength = 0;
                                while (extraReader.hasNext()) {
                                    int codePoint = extraReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toCode(codePoint);
                                    // The shift is three times the key plus the position. The sum
                                    // is added to each code.
                                    int shift = extraKey + extraKey + extraKey + extraLength;
                                    extraCodes[extraLength] = codec.fromCode(shift + value);
                                    extraLength++;
                                }
                                Object[] resultArgs = new Object[1];
                                // getIntExtra falls back to 0 when the extra is absent, so the
                                // listener then receives 0.
                                int resultCode = intent.getIntExtra(new String(extraCodes, 0, extraLength), 0);
                                resultArgs[0] = resultCode;
                                short logKey = (short) (DecodeShiftProvider.value() ^ 0x5ee6);
                                short logOffset = (short) (DecodeShiftProvider.value() ^ 0x547e);
                                int[] logCodes = new int["".length()];
                                CodePointReader logReader = new CodePointReader("");
                                int logLength = 0;
                                while (logReader.hasNext()) {
                                    int codePoint = logReader.next();
                                    CharCodec codec = CharCodec.of(codePoint);
                                    int value = codec.toCode(codePoint);
                                    logCodes[logLength] = codec.fromCode(value - (logKey + logLength) + logOffset);
                                    logLength++;
                                }
                                ErrorLogger.warnf(tag, new String(logCodes, 0, logLength), resultArgs);
                                // The listener is called after the receiver has already
                                // unregistered, so a broadcast sent from inside the callback does
                                // not come back here.
                                this.owner.listener.onActionResult(resultCode);
                            }
                            return null;
                        }
                        // The third match unregisters. Any other non-empty action leaves the
                        // receiver registered and simply returns.
                        String otherAction = intent.getStringExtra(actionKey);
                        if (otherAction.equals(PairKeyDecoder.decode("",
                                (short) (MersenneRandom.nextInt() ^ 0xffffc2b0), (short) (MersenneRandom.nextInt() ^ 0xffff901f)))) {
                            LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                        }
                        return null;
                    }
                }
                // Reached for a null intent or an empty action. The receiver always stops
                // listening in that case.
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
                return null;
            }
            default: {
                return null;
            }
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A fixed code is passed. The case it lands on is decided by the divisor computed inside
        // the switch.
        dispatchReceive(1103832, context, intent);
    }

    /**
     * Lets outside callers run the same switch with any code and arguments, which must fit the
     * cast expectations of the case reached.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchReceive(code, args);
    }
}
