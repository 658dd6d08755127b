/*
 * Turns the activity result of a FIDO registration into a result delivered to the owning
 * CardItemType. onActivityResult boxes the result code and passes it with the intent to handle. A
 * code of 0 with extras logs a value read from the extras and delivers NO_ERROR. A code of 0
 * without an intent or extras delivers UNKNOWN. Any other code delivers a result built from the
 * intent, with -1.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.pridalio.android.fidouaf.uaf.common.uafmsg.client.UafErrorCodeType;

public class FidoRegisterResultHandler implements ActivityResultListener4 {
    /**
     * Receives every delivered result and supplies the log tag.
     */
    public final CardItemType owner;

    public FidoRegisterResultHandler(CardItemType cardItemType) {
        this.owner = cardItemType;
    }

    private Object handle(int operatorInt, Object... objArr) {
        switch (operatorInt % (0x586c8949 ^ PseudoRandomizer.getSeedInt())) {
            case 10868: {
                // Unboxes the code; onActivityResult always passes a non-null Integer here.
                int intValue = (Integer) objArr[0];
                Intent intent = (Intent) objArr[1];
                // Only code 0 reaches the NO_ERROR and UNKNOWN outcomes; every other code,
                // negative ones included, goes to the intent-based result.
                if (intValue == 0) {
                    // Both the intent and its extras must be present before the value is read;
                    // otherwise UNKNOWN is sent.
                    if (intent != null && intent.getExtras() != null) {
                        String tag = CardItemType.getLogTag();
                        int seed = RandomGenerator.getSeedInt();
                        short key = (short) (~-18083 & seed | ~seed & ~0x46a2);
                        int seed2 = RandomGenerator.getSeedInt();
                        short shift = (short) ((seed2 | 0xffffbbee) & (~seed2 | ~-17426));
                        int[] iArr = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int curInt = cursor.getCurInt();
                            ShiftStrategy shiftStrategy = ShiftStrategy.of(curInt);
                            int diff = shiftStrategy.decode(curInt) - (key + i);
                            // (diff & shift) + (diff | shift) equals diff + shift, so each code
                            // point loses key plus its position and gains shift.
                            iArr[i] = shiftStrategy.encode((diff & shift) + (diff | shift));
                            i = (i & 1) + (i | 1);
                        }
                        String prefix = new String(iArr, 0, i);
                        StringBuilder stringBuilder = new StringBuilder(prefix);
                        Bundle extras = intent.getExtras();
                        int seed3 = SeedTable.getSeedInt();
                        short key2 = (short) ((seed3 | 0x3770) & (~seed3 | ~14192));
                        int seed4 = SeedTable.getSeedInt();
                        short step = (short) ((seed4 | 0x131d) & (~seed4 | ~4893));
                        int[] iArr2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int j = 0;
                        while (cursor2.hasNext()) {
                            int curInt2 = cursor2.getCurInt();
                            ShiftStrategy shiftStrategy2 = ShiftStrategy.of(curInt2);
                            int decoded = shiftStrategy2.decode(curInt2);
                            int product = j * step;
                            // (product | key2) & (~product | ~key2) is product XOR key2; the next
                            // line adds that to the decoded value through the same (a & b) + (a |
                            // b) = a + b identity.
                            int mixed = (product | key2) & (~product | ~key2);
                            iArr2[j] = shiftStrategy2.encode((mixed & decoded) + (mixed | decoded));
                            j = (j & 1) + (j | 1);
                        }
                        // Bundle.getShort returns 0 when the key is absent, so a missing entry is
                        // still logged instead of failing.
                        DebugLog.error(tag, stringBuilder.append(extras.getShort(new String(iArr2, 0, j))).toString());
                        CardItemType cardItemType = this.owner;
                        // Code 0 with NO_ERROR is delivered after the extras value is logged.
                        CardItemType.deliverResult(cardItemType, 0, CardItemType.createResult(cardItemType, UafErrorCodeType.NO_ERROR));
                    } else {
                        String tag = CardItemType.getLogTag();
                        int seed = PseudoRandomizer.getSeedInt();
                        short key = (short) ((seed | 0xfffffd70) & (~seed | ~-656));
                        short step = (short) (PseudoRandomizer.getSeedInt() ^ 0xffffe3e2);
                        int[] iArr = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int i = 0;
                        while (cursor.hasNext()) {
                            int curInt = cursor.getCurInt();
                            ShiftStrategy shiftStrategy = ShiftStrategy.of(curInt);
                            int decoded = shiftStrategy.decode(curInt);
                            short tableValue = ShortTable.values[i % ShortTable.values.length];
                            int mixed = i * step + key;
                            // (tableValue | mixed) & (~tableValue | ~mixed) is tableValue XOR
                            // mixed, and it is subtracted from each decoded code point.
                            iArr[i] = shiftStrategy.encode(decoded - ((tableValue | mixed) & (~tableValue | ~mixed)));
                            i = (i & 1) + (i | 1);
                        }
                        DebugLog.debug(tag, new String(iArr, 0, i));
                        CardItemType cardItemType = this.owner;
                        CardItemType.deliverResult(cardItemType, 0, CardItemType.createResult(cardItemType, UafErrorCodeType.UNKNOWN));
                    }
                } else {
                    CardItemType cardItemType = this.owner;
                    // Non-zero codes are forwarded as -1 with a result built from the intent,
                    // which was not null-checked on this path.
                    CardItemType.deliverResult(cardItemType, -1, CardItemType.createResultFromIntent(cardItemType, intent));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onActivityResult(int i, Intent intent) {
        // Boxed so that the code can travel in the Object payload.
        handle(508198, Integer.valueOf(i), intent);
    }

    @Override
    public Object dispatch(int operatorInt, Object... objArr) {
        return handle(operatorInt, objArr);
    }
}
