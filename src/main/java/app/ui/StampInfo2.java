/*
 * A Gson-mapped, Serializable stamp model that extends BaseModel and carries a stamp type and an
 * image URL. Four static strings are decoded once, at class load, from seeds and constant masks.
 * getStampType reads its field through dispatchProperty, which returns stampType for remainder 1
 * and hands every other remainder, with its arguments, to BaseModel.dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StampInfo2 extends BaseModel implements Serializable {

    public static final String TABLE_TEXT;
    public static final String KEYED_TEXT;
    public static final String SHIFTED_TEXT;
    public static final String TRIPLE_SHIFTED_TEXT;

    @SerializedName("stampType")
    public String stampType;

    @SerializedName("imageUrl")
    public String imageUrl;

    static {
        // tableBase and tableMask are built from constants in the form (a|b)&(~a|~b), which equals
        // a XOR b. The decoder key is the hash seed XORed with tableMask, cut to 16 bits.
        int tableBase = (0x71487bfe | 0x3c333b77) & (~1900575742 | ~1009990519);
        int tableMask = (tableBase | 0x4d7b5960) & (~tableBase | ~1299929440);
        int tableSeed = SeedProvider3.computeIntHash();
        TABLE_TEXT = PayloadParser.transformStringWithTable("", (short) ((tableSeed | tableMask) & (~tableSeed | ~tableMask)));

        // Two keys are built here: the first is a KeyTable value XORed with keyedMask, and the
        // second XORs another KeyTable value with the MersenneRandom seed XORed with a constant.
        int keyedMask = 0x55808268 ^ 0x9ffae7e ^ 0x5c7f59ae;
        int keyedSeed = MersenneRandom.nextInt();
        int keyedTableSeed = KeyTable.getIntValue();
        KEYED_TEXT = StringDecoder2.decodeWithKeyB("", (short) (~keyedMask & keyedTableSeed | ~keyedTableSeed & keyedMask),
                (short) (KeyTable.getIntValue() ^ (~1483532747 & keyedSeed | ~keyedSeed & 0x586ce9cb)));

        // shift is the hash XORed with shiftSeed XORed with shiftBase. Each character is offset
        // downward by shift plus its index.
        int shiftSeed = MersenneRandom.nextInt();
        int shiftBase = (0x46c4d422 | 0x1ea81913) & (~1187304482 | ~514332947);
        int shiftMask = (shiftSeed | shiftBase) & (~shiftSeed | ~shiftBase);
        int shiftHash = SeedProvider3.computeIntHash();
        short shift = (short) ((shiftHash | shiftMask) & (~shiftHash | ~shiftMask));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            chars[index] = strategy.transform(strategy.measure(c) - (shift + index));
            index++;
        }
        SHIFTED_TEXT = new String(chars, 0, index);

        // The step is three times tripleShift, so each character's offset is 3·tripleShift plus
        // its index; for example, with tripleShift 2 the offset at index 1 is 7.
        int tripleBase = ~167649983 & 0x18bbf523 | ~414971171 & 0x9fe22bf;
        short tripleShift = (short) (SeedProvider3.computeIntHash() ^ (tripleBase | 0x1145e656) & (~tripleBase | ~289793622));
        chars = new int["".length()];
        cursor = new StringCursor("");
        index = 0;
        while (cursor.hasNext()) {
            int c = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(c);
            int step = tripleShift + tripleShift + tripleShift;
            chars[index] = strategy.transform(strategy.measure(c) - (step + index));
            index++;
        }
        TRIPLE_SHIFTED_TEXT = new String(chars, 0, index);
    }

    private Object dispatchProperty(int event, Object... args) {
        // The remainder, not the raw event code, is what reaches the superclass, so BaseModel
        // receives the reduced code.
        int reduced = event % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reduced) {
            case 1:
                return this.stampType;
            default:
                return super.dispatch(reduced, args);
        }
    }

    public String getStampType() {
        // Returns stampType only when the reduced code is 1; otherwise it returns whatever
        // BaseModel.dispatch gives back, cast to String.
        return (String) dispatchProperty(1176611);
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return dispatchProperty(event, args);
    }

}
