/*
 * Receives the outcome of a certification step. onReceive hands the context and intent to
 * handleReceive, which builds a message and a tag at runtime and logs the intent as a warning. If
 * the intent carries a non-empty extra under a runtime-built key, that value is logged and
 * compared with two runtime strings. A match unregisters the receiver from LocalBroadcastManager
 * and shows a failure or success toast. Any other non-empty value leaves the receiver registered.
 * A null intent or an empty extra unregisters it without a toast.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 인증센터 인증 결과 처리 receiver
 */
public class CertificationResultReceiver extends BroadcastReceiver {

    public final ScBankFlow host;
    public final Activity activity;

    public CertificationResultReceiver(ScBankFlow host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    private Object handleReceive(int switchVar, Object... args) {
        switch (switchVar % (0x586c8949 ^ DispatchKey.get())) {
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];

                // 암호화된 문자열 디코딩
                int maskSeed = MaskKey.get();
                // 0xffffab57 is -21673, so the mask is maskSeed ^ 0xffffab57.
                short messageBase = (short) ((maskSeed | 0xffffab57) & (~maskSeed | ~-21673));
                int maskSeed2 = MaskKey.get();
                // ~-27420 is 0x6b1b, so this is ~(maskSeed2 ^ 0x6b1b).
                short messageAdd = (short) (~-27420 & maskSeed2 | ~maskSeed2 & ~0x6b1b);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageIterator = new CodePointIterator("");
                int messageLength = 0;
                while (messageIterator.hasNext()) {
                    int codePoint = messageIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    // sum starts at messageBase + position, the first loop adds code and the
                    // second adds messageAdd. For example, base 4, position 1, code 100 and add 2
                    // give 107.
                    int sum = (messageBase & messageLength) + (messageBase | messageLength);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    int carry = messageAdd;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    messageCodes[messageLength] = codec.fromCode(sum);
                    messageLength = (messageLength & 1) + (messageLength | 1);
                }
                String message = new String(messageCodes, 0, messageLength);
                Object[] logArgs = {intent};

                // 암호화된 문자열 디코딩
                short tagKey = (short) (XorKey.get() ^ 0x414a);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagIterator = new CodePointIterator("");
                int tagLength = 0;
                while (tagIterator.hasNext()) {
                    int codePoint = tagIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int code = codec.toCode(codePoint);
                    // The table key cycles by position modulo the table length, so an empty
                    // KeyTable.values would throw ArithmeticException.
                    short tableKey = KeyTable.values[tagLength % KeyTable.values.length];
                    int sum = tagKey;
                    int carry = tagLength;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (~s & t) | (~t & s) is s ^ t, so the code is lowered by (tagKey + position)
                    // XOR the table key.
                    tagCodes[tagLength] = codec.fromCode(code - (~sum & tableKey | ~tableKey & sum));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);
                // The log runs before the null check, so every delivery is logged, including ones
                // with a null intent.
                ErrorLogger.warnf(tag, message, logArgs);

                if (intent != null) {
                    // 암호화된 문자열 디코딩
                    short extraKeyBase = (short) (XorKey.get() ^ 0x6b37);
                    int xorSeed = XorKey.get();
                    // The mask reduces to xorSeed ^ 0x302.
                    short extraKeyOffset = (short) ((xorSeed | 0x302) & (~xorSeed | ~770));
                    int[] extraKeyCodes = new int["".length()];
                    CodePointIterator extraKeyIterator = new CodePointIterator("");
                    int extraKeyLength = 0;
                    while (extraKeyIterator.hasNext()) {
                        int codePoint = extraKeyIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int code = codec.toCode(codePoint);
                        int sum = extraKeyBase;
                        int carry = extraKeyLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each code becomes extraKeyBase + position + code - extraKeyOffset.
                        extraKeyCodes[extraKeyLength] = codec.fromCode(sum + code - extraKeyOffset);
                        extraKeyLength = (extraKeyLength & 1) + (extraKeyLength | 1);
                    }
                    String extraKey = new String(extraKeyCodes, 0, extraKeyLength);

                    // TextUtils.isEmpty covers both a missing extra (null) and an empty one, so
                    // the equals calls below always get a non-null receiver.
                    if (!TextUtils.isEmpty(intent.getStringExtra(extraKey))) {
                        ErrorLogger.warnf(tag, XorStringDecoder.decode("", (short) (ShiftKey.get() ^ 0xffffbc92)), new Object[]{intent, intent.getStringExtra(extraKey)});

                        if (intent.getStringExtra(extraKey).equals(ShiftStringDecoder.decode("", (short) (SaltKey.get() ^ 0x654c)))) {
                            LocalBroadcastManager.getInstance(activity).unregisterReceiver(this);
                            CustomToast.showResource(activity, R.string.point_ext_serti_fail);
                        } else if (intent.getStringExtra(extraKey).equals(OffsetStringDecoder.decode("", (short) (ShiftKey.get() ^ 0xffffd1d5)))) {
                            LocalBroadcastManager.getInstance(activity).unregisterReceiver(this);
                            CustomToast.showResource(activity, R.string.point_ext_serti_success);
                        }
                        // An extra that matches neither string leaves the receiver registered for
                        // later broadcasts.
                        return null;
                    }
                }
                // Reached for a null intent or an empty extra, and both cases unregister without a
                // toast.
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(this);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(727802, context, intent);
    }

    public Object dispatch(int switchVar, Object... args) {
        return handleReceive(switchVar, args);
    }
}
