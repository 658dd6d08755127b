/*
 * Keeps the home-screen shortcut list as JSON in a PrefsCache-backed store. Keys, the prefs name
 * and log text are built at runtime from seeds taken from several seed providers, each fed through
 * a per-code-point ShiftStrategy mapping. getInstance builds a store under the class lock from the
 * application instance and a decoded name. loadShortcuts reads and logs the JSON and parses it
 * into a list, falling back to an empty list. saveShortcuts serialises, logs and writes the list,
 * and writes the clearing value instead if any of those steps throws.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.model.home.PaycoMainShortcut;

import java.util.ArrayList;
import java.util.List;

public class PaycoMainShortcutStore extends PrefsCache {
    /**
     * Each of these three constants is computed once in the static block below from a seed
     * provider and a decoder.
     */
    public static final String shortcutKey;
    public static final String prefsName2;
    public static final String defaultValue;

    static {
        int shortcutKeyMask = (~1871754332 & 0x228a24ec | ~579478764 & 0x6f90b45c) ^ 0x4d1aa552;
        int shortcutKeyHashCode = SeedProvider3.computeIntHash();
        // (h | m) & (~h | ~m) equals h XOR m, so the short passed on is the low 16 bits of hash
        // XOR mask. For example, 0x1234 and 0x00FF give 0x12CB.
        shortcutKey = ApkCertLoader.decodeString("",
                (short) ((shortcutKeyHashCode | shortcutKeyMask) & (~shortcutKeyHashCode | ~shortcutKeyMask)));

        int prefsName2HashCode = KeyTable.getIntValue();
        int prefsName2KeySeed = ~-653022227 & prefsName2HashCode | ~prefsName2HashCode & 0xd913abed;
        int prefsName2HashCode2 = SeedProviderT.nextSeed();
        short prefsName2Seed = (short) ((prefsName2HashCode2 | prefsName2KeySeed) & (~prefsName2HashCode2 | ~prefsName2KeySeed));
        int[] prefsName2Mapping = new int["".length()];
        StringCursor prefsName2Cursor = new StringCursor("");
        int prefsName2Index = 0;
        // For each code point, ShiftStrategy.forCode picks a strategy and measure gives the
        // point's value. That value is offset by seed + index, since (s & i) + (s | i) equals s +
        // i, and transform turns the sum back into a code point.
        while (prefsName2Cursor.hasNext()) {
            int prefsName2CodePoint = prefsName2Cursor.nextChar();
            ShiftStrategy prefsName2Strategy = ShiftStrategy.forCode(prefsName2CodePoint);
            prefsName2Mapping[prefsName2Index] = prefsName2Strategy.transform((prefsName2Seed & prefsName2Index) + (prefsName2Seed | prefsName2Index) + prefsName2Strategy.measure(prefsName2CodePoint));
            // increments the index by carry addition
            int prefsName2Carry = 1;
            while (prefsName2Carry != 0) {
                int prefsName2Sum = prefsName2Index ^ prefsName2Carry;
                prefsName2Carry = (prefsName2Index & prefsName2Carry) << 1;
                prefsName2Index = prefsName2Sum;
            }
        }
        // The index ends at the number of code points read, so only the filled slots become the
        // string.
        prefsName2 = new String(prefsName2Mapping, 0, prefsName2Index);

        short defaultValueSeed = (short) (SeedGenerator.getCachedInt() ^ ((~1016993653 & 0x64b9eea6 | ~1689906854 & 0x3c9e1775) ^ 0x5827824a));
        int[] defaultValueMapping = new int["".length()];
        StringCursor defaultValueCursor = new StringCursor("");
        int defaultValueIndex = 0;
        while (defaultValueCursor.hasNext()) {
            int defaultValueCodePoint = defaultValueCursor.nextChar();
            ShiftStrategy defaultValueStrategy = ShiftStrategy.forCode(defaultValueCodePoint);
            int defaultValueShift = defaultValueStrategy.measure(defaultValueCodePoint);
            int defaultValueBase = defaultValueSeed;
            int defaultValueCarry = defaultValueSeed;
            // The two carry-addition loops each add the seed, so the offset is 2·seed. For
            // example, seed 3 gives 6, and index 2 brings it to 8 before the measured value is
            // added in the third loop.
            while (defaultValueCarry != 0) {
                int defaultValueSum = defaultValueBase ^ defaultValueCarry;
                defaultValueCarry = (defaultValueBase & defaultValueCarry) << 1;
                defaultValueBase = defaultValueSum;
            }
            int defaultValueCarry2 = defaultValueSeed;
            while (defaultValueCarry2 != 0) {
                int defaultValueSum = defaultValueBase ^ defaultValueCarry2;
                defaultValueCarry2 = (defaultValueBase & defaultValueCarry2) << 1;
                defaultValueBase = defaultValueSum;
            }
            int defaultValueResult = defaultValueBase + defaultValueIndex;
            while (defaultValueShift != 0) {
                int defaultValueSum = defaultValueResult ^ defaultValueShift;
                defaultValueShift = (defaultValueResult & defaultValueShift) << 1;
                defaultValueResult = defaultValueSum;
            }
            defaultValueMapping[defaultValueIndex] = defaultValueStrategy.transform(defaultValueResult);
            int defaultValueStep = 1;
            while (defaultValueStep != 0) {
                int defaultValueSum = defaultValueIndex ^ defaultValueStep;
                defaultValueStep = (defaultValueIndex & defaultValueStep) << 1;
                defaultValueIndex = defaultValueSum;
            }
        }
        defaultValue = new String(defaultValueMapping, 0, defaultValueIndex);
    }

    public PaycoMainShortcutStore(Context context, String prefsName) {
        // prefsName goes straight to PrefsCache; getInstance supplies one decoded in
        // dispatchStatic.
        super(context, prefsName);
    }

    public static PaycoMainShortcutStore getInstance() {
        // Every call builds a fresh store through dispatchStatic, and nothing is cached between
        // calls.
        return (PaycoMainShortcutStore) dispatchStatic(388193);
    }

    @Override
    public String getPrefsName() {
        // The name comes from dispatch remainder 17 and is rebuilt on every call.
        return (String) dispatch(1006807);
    }

    public List<PaycoMainShortcut> loadShortcuts() {
        int loadKeySeed = SecureSeed.randomInt();
        int loadKeySeed2 = SecureSeed.randomInt();
        // Reads the stored JSON under a key decoded from two fresh seeds, falling back to an empty
        // string when nothing is stored.
        String str = getStringOr(StringDecoderN.decodeWithKey("",
                (short) (~13621 & loadKeySeed | ~loadKeySeed & 0x3535),
                (short) (~29898 & loadKeySeed2 | ~loadKeySeed2 & 0x74ca)), "");
        int logKeySeed = SeedProviderT.nextSeed();
        int logKeySeed2 = SeedProviderT.nextSeed();
        String logMessage = new StringBuilder(ByteUtils2.decodeWithKey("",
                (short) (~-27710 & logKeySeed | ~logKeySeed & ~0x6c3d),
                (short) (~-17426 & logKeySeed2 | ~logKeySeed2 & ~0x4411))).append(str).toString();
        // The raw stored text is logged at info level after a decoded prefix, under a decoded tag.
        ErrorLogger.info(CertificateUtil.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffff8714)), logMessage);
        if (TextUtils.isEmpty(str)) {
            // Nothing stored returns a new mutable list, never null.
            return new ArrayList<>();
        }
        try {
            // The element type comes from the Type captured by ShortcutListToken. Any exception
            // during parsing, such as malformed JSON, also yields an empty list.
            List<PaycoMainShortcut> result = (List<PaycoMainShortcut>) JsonUtils3.fromJson12(str, new ShortcutListToken(this).getType());
            return result;
        } catch (Exception ignored) {
            return new ArrayList<>();
        }
    }

    public void saveShortcuts(List<PaycoMainShortcut> list) {
        int failKeySeed = SecureSeed.randomInt();
        int failKeySeed2 = SecureSeed.randomInt();
        String failMessage = ReflectionHelper.decodeString("",
                (short) (~29313 & failKeySeed | ~failKeySeed & 0x7281),
                (short) ((failKeySeed2 | 0x58ca) & (~failKeySeed2 | ~22730)));
        // A null argument is saved as an empty list.
        List<PaycoMainShortcut> targetList = list == null ? new ArrayList<PaycoMainShortcut>() : list;
        // The labelled block lets each failing step break out to the clearing write below; only a
        // successful putValue returns early.
        save:
        {
            String json;
            try {
                json = new Gson().toJson(targetList);
            } catch (Exception ignored) {
                break save;
            }
            int jsonKeySeed = SeedGenerator.getCachedInt();
            // The log tag is decoded from a fresh seed just before logging.
            String jsonPrefix = PayloadParser.transformStringWithTable("",
                    (short) (~12780 & jsonKeySeed | ~jsonKeySeed & 0x31ec));
            try {
                // Logs the decoded message followed by the JSON. If logging throws, the save is
                // abandoned too.
                ErrorLogger.info(jsonPrefix, new StringBuilder(failMessage).append(json).toString());
            } catch (Exception ignored) {
                break save;
            }
            int saveKeySeed = PcgRandom.seedInt();
            short saveKey = (short) (~-23654 & saveKeySeed | ~saveKeySeed & ~0x5c65);
            short saveKey2 = (short) (PcgRandom.seedInt() ^ 0xfffff608);
            // The array is sized to the source's char count, and only the first saveKeyIndex
            // slots, one per code point, form the key.
            int[] saveKeyMapping = new int["".length()];
            StringCursor saveKeyCursor = new StringCursor("");
            int saveKeyIndex = 0;
            while (saveKeyCursor.hasNext()) {
                int saveKeyCodePoint = saveKeyCursor.nextChar();
                ShiftStrategy saveKeyStrategy = ShiftStrategy.forCode(saveKeyCodePoint);
                int saveKeyShift = saveKeyStrategy.measure(saveKeyCodePoint);
                // Each point becomes key + index + measured value − key2. The inner loop adds the
                // measured value by carry addition.
                int saveKeySum = saveKey + saveKeyIndex;
                while (saveKeyShift != 0) {
                    int saveKeyXor = saveKeySum ^ saveKeyShift;
                    saveKeyShift = (saveKeySum & saveKeyShift) << 1;
                    saveKeySum = saveKeyXor;
                }
                saveKeyMapping[saveKeyIndex] = saveKeyStrategy.transform(saveKeySum - saveKey2);
                // (i & 1) + (i | 1) equals i + 1.
                saveKeyIndex = (saveKeyIndex & 1) + (saveKeyIndex | 1);
            }
            String saveKey3 = new String(saveKeyMapping, 0, saveKeyIndex);
            try {
                // If putValue throws, control leaves the block and falls through to the clearing
                // write.
                putValue(saveKey3, json);
                return;
            } catch (Exception ignored) {
            }
        }
        // on any failure the stored value is cleared
        int clearKeySeed = KeyTable.getIntValue();
        short clearKey = (short) (~11739 & clearKeySeed | ~clearKeySeed & 0x2ddb);
        int[] clearKeyMapping = new int["".length()];
        StringCursor clearKeyCursor = new StringCursor("");
        int clearKeyIndex = 0;
        while (clearKeyCursor.hasNext()) {
            int clearKeyCodePoint = clearKeyCursor.nextChar();
            ShiftStrategy clearKeyStrategy = ShiftStrategy.forCode(clearKeyCodePoint);
            // Each point is its measured value minus (key + index).
            clearKeyMapping[clearKeyIndex] = clearKeyStrategy.transform(clearKeyStrategy.measure(clearKeyCodePoint) - ((clearKey & clearKeyIndex) + (clearKey | clearKeyIndex)));
            int clearKeyStep = 1;
            while (clearKeyStep != 0) {
                int clearKeySum = clearKeyIndex ^ clearKeyStep;
                clearKeyStep = (clearKeyIndex & clearKeyStep) << 1;
                clearKeyIndex = clearKeySum;
            }
        }
        // This write is not inside a try, so an exception from putValue here reaches the caller.
        putValue(new String(clearKeyMapping, 0, clearKeyIndex), "");
    }

    @Override
    public Object dispatch(int code, Object... objArr) {
        // Remainder 17 builds the prefs name. Other remainders go to PrefsCache's dispatch with
        // the reduced value, not the original code.
        int command = code % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (command) {
            case 17: {
                int keyASeed = RandomGenerator.getSeedInt();
                short keyA = (short) (~-19760 & keyASeed | ~keyASeed & ~0x4d2f);
                int keyBSeed = RandomGenerator.getSeedInt();
                short keyB = (short) (~-13419 & keyBSeed | ~keyBSeed & ~0x346a);
                int[] stackArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int charCode = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                    int measure = strategy.measure(charCode);
                    int product = i * keyB;
                    // ~a & p | ~p & a is p XOR a, so each point gets (i·keyB XOR keyA) plus its
                    // measured value. For example, i = 2, keyB = 3 and keyA = 5 give 6 ^ 5 = 3.
                    int sum = ~keyA & product | ~product & keyA;
                    while (measure != 0) {
                        int carry = sum ^ measure;
                        measure = (sum & measure) << 1;
                        sum = carry;
                    }
                    stackArr[i] = strategy.transform(sum);
                    i++;
                }
                return new String(stackArr, 0, i);
            }
            default:
                return super.dispatch(command, objArr);
        }
    }

    public static Object dispatchStatic(int command, Object... params) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 33: {
                PaycoMainShortcutStore store;
                // The lock serialises construction, but no instance is kept, so each call returns
                // a distinct store bound to PaycoApplication.instance.
                synchronized (PaycoMainShortcutStore.class) {
                    PaycoApplication app = PaycoApplication.instance;
                    int keyASeed = RandomGenerator.getSeedInt();
                    short keyA = (short) ((keyASeed | 0xffff94bb) & (~keyASeed | ~-27461));
                    int keyBSeed = RandomGenerator.getSeedInt();
                    short keyB = (short) ((keyBSeed | 0xffff83a4) & (~keyBSeed | ~-31836));
                    int[] stackArr = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int i = 0;
                    while (cursor.hasNext()) {
                        int charCode = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(charCode);
                        // Each point becomes measured − (keyA + i) + keyB, using (x & y) + (x | y)
                        // = x + y for both sums.
                        int shifted = strategy.measure(charCode) - ((keyA & i) + (keyA | i));
                        stackArr[i] = strategy.transform((shifted & keyB) + (shifted | keyB));
                        i = (i & 1) + (i | 1);
                    }
                    store = new PaycoMainShortcutStore(app, new String(stackArr, 0, i));
                }
                return store;
            }
            default:
                // Any other remainder returns null, which getInstance casts and passes back
                // unchanged.
                return null;
        }
    }
}
