/*
 * Extends PrefsCache with four string keys built once in a static initializer and a preferences
 * name served through a numeric dispatcher. Each key comes either from a decoder helper or from a
 * loop that transforms values one at a time. The inputs to these come from BaseKey, SaltKey,
 * OffsetKey, ShiftKey and MersenneRandom. getInstance and getPrefsName call createInstance and
 * dispatch with fixed ids. Each id is reduced modulo a value mixed with MersenneRandom.nextInt(),
 * and only the reduced cases 31 and 17 are handled here. Other cases return null in createInstance
 * or go to PrefsCache in dispatch.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.PaycoApplication;

public class BaseScreen extends PrefsCache {

    public static final String KEY_NAME;
    public static final String KEY_VALUE;
    public static final String KEY_PATH;
    public static final String KEY_TYPE;

    static {
        int nameSeed = BaseKey.value();
        int nameConstant = ~-1309312614 & 0x716066f | ~118883951 & 0xb1f5799a;
        // (a | b) & (~a | ~b) equals a ^ b, so nameKey is nameSeed ^ nameConstant; the same form
        // mixes nameSalt with nameKey two lines below.
        int nameKey = (nameSeed | nameConstant) & (~nameSeed | ~nameConstant);
        int nameSalt = SaltKey.value();
        KEY_NAME = ShortKeyDecoder.decode("", (short) ((nameSalt | nameKey) & (~nameSalt | ~nameKey)));

        int valueMask = OffsetKey.value() ^ 0x316ad6ae;
        // & binds tighter than ^, so the trailing XOR with 0xe136ae33 applies to the already
        // combined pair.
        int valueConstant = (0x52e9e4d5 | 0x4c20bdce) & (~1391060181 | ~1277214158) ^ 0xe136ae33;
        short valueFirstKey = (short) (MersenneRandom.nextInt() ^ valueMask);
        int valueRandom = MersenneRandom.nextInt();
        KEY_VALUE = DualKeyDecoder.decode("", valueFirstKey, (short) ((valueRandom | valueConstant) & (~valueRandom | ~valueConstant)));

        int pathConstant = ~926400988 & 0x2393132c | ~596841260 & 0x3737c1dc;
        int pathMask = (pathConstant | 0x14a4a306) & (~pathConstant | ~346333958);
        int pathSeed = ShiftKey.value();
        // ~m & s | ~s & m is another XOR form, so pathShift is the low 16 bits of pathMask ^
        // pathSeed.
        short pathShift = (short) (~pathMask & pathSeed | ~pathSeed & pathMask);
        // The array is sized by the source's char count, but one slot is filled per value the
        // iterator yields, so the String is later built from only the filled count.
        int[] pathCodes = new int["".length()];
        CodePointIterator pathIterator = new CodePointIterator("");
        int pathIndex = 0;
        while (pathIterator.hasNext()) {
            int codePoint = pathIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // The table key cycles through KeyTable.values by index, repeating once the index
            // passes the table length.
            short tableKey = KeyTable.values[pathIndex % KeyTable.values.length];
            int sum = pathShift;
            int carry = pathIndex;
            // bitwise addition of pathShift and pathIndex
            while (carry != 0) {
                // Carries repeat until none remain; for sum 5 and carry 3 the steps give 6 and 2,
                // then 4 and 4, then 0 and 8, then 8 and 0, ending at 8.
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each output is the codec offset minus tableKey ^ (pathShift + pathIndex), mapped
            // back through the same codec chosen for the input value.
            pathCodes[pathIndex] = codec.fromOffset(offset - ((tableKey | sum) & (~tableKey | ~sum)));
            int step = 1;
            // bitwise increment of pathIndex
            while (step != 0) {
                int incremented = pathIndex ^ step;
                step = (pathIndex & step) << 1;
                pathIndex = incremented;
            }
        }
        // pathIndex equals the number of values produced, so only filled slots enter the string.
        KEY_PATH = new String(pathCodes, 0, pathIndex);

        int typeSeed = ShiftKey.value();
        int typeMask = (typeSeed | 0xa740ff17) & (~typeSeed | ~-1488912617);
        int typeConstant = 0x37bdcec9 ^ 0x3e161006 ^ 0xf6543c0e;
        int typeStreamSeed = ShiftKey.value();
        // typeShift and typeOffset are XORs of typeMask and typeConstant with separate
        // ShiftKey.value() results.
        short typeShift = (short) (~typeMask & typeStreamSeed | ~typeStreamSeed & typeMask);
        int typeStreamSeedAgain = ShiftKey.value();
        short typeOffset = (short) (~typeConstant & typeStreamSeedAgain | ~typeStreamSeedAgain & typeConstant);
        int[] typeCodes = new int[""
                .length()];
        CodePointIterator typeIterator = new CodePointIterator("");
        int typeIndex = 0;
        while (typeIterator.hasNext()) {
            int codePoint = typeIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int offset = codec.toOffset(codePoint);
            // (a & b) + (a | b) equals a + b, so sum starts as typeShift + typeIndex and the loop
            // below then adds offset.
            int sum = (typeShift & typeIndex) + (typeShift | typeIndex);
            // bitwise addition of offset into sum
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            // The stored value is offset + typeShift + typeIndex - typeOffset, mapped back through
            // the codec.
            typeCodes[typeIndex] = codec.fromOffset(sum - typeOffset);
            typeIndex++;
        }
        KEY_TYPE = new String(typeCodes, 0, typeIndex);
    }

    public BaseScreen(Context paramContext) {
        super(paramContext);
    }

    public static BaseScreen getInstance() {
        // Returns a BaseScreen only when 1006821 reduces to case 31; otherwise createInstance
        // yields null and the cast passes that null on.
        return (BaseScreen) createInstance(1006821);
    }

    public static Object createInstance(int code, Object... args) {
        // The modulus mixes 0x586c8949 with a MersenneRandom.nextInt() result, so which case runs
        // depends on that value.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 31: {
                BaseScreen screen;
                // A new BaseScreen on the application context is built on every matching call; the
                // class lock serializes construction but does not reuse instances.
                synchronized (BaseScreen.class) {
                    screen = new BaseScreen(PaycoApplication.instance);
                }
                return screen;
            }
            default:
                return null;
        }
    }

    @Override
    public String getPrefsName() {
        // The name comes from dispatch case 17; any other reduced id falls through to PrefsCache.
        return (String) dispatch(557997);
    }

    public Object dispatch(int methodId, Object... args) {
        int id = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch(id) {
            case 17:
                return ShortKeyDecoder.decodeAlternate("", (short) (MersenneRandom.nextInt() ^ 0xffffb6a3));
            default:
                // super.dispatch receives the already reduced id, not the original methodId.
                return super.dispatch(id, args);
        }
    }

    public Object invoke(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
