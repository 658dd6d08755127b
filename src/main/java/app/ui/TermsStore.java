package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TermsStore implements Serializable {

    public static final String ENTRY_KEY;
    public static final String SAVED_VALUE_KEY;
    public static final String PREF_NAME;
    public static final String DEFAULT_TEXT;
    public static final String LABEL;
    public static final String FOOTER;
    @SerializedName("terms")
    public List<TermItem2> terms;

    // Decodes the string constants when the class is loaded.
    static {
        int entryMask = 0x59691ff9 ^ 0xa696beff;
        int entrySeed = KeyTable.getIntValue();
        int entryStepMask = ~-653032700 & entrySeed | ~entrySeed & 0xd9138304;
        int baseSeed = PcgRandom.seedInt();
        short entryBase = (short) ((baseSeed | entryMask) & (~baseSeed | ~entryMask));
        int stepSeed = PcgRandom.seedInt();
        short entryStep = (short) (~entryStepMask & stepSeed | ~stepSeed & entryStepMask);
        int[] entryCodes = new int["".length()];
        StringCursor entryCursor = new StringCursor("");
        int entryIndex = 0;
        while (entryCursor.hasNext()) {
            int ch = entryCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int offset = entryIndex * entryStep;
            entryCodes[entryIndex] = strategy.transform(measured - ((offset | entryBase) & (~offset | ~entryBase)));
            entryIndex = (entryIndex & 1) + (entryIndex | 1);
        }
        ENTRY_KEY = new String(entryCodes, 0, entryIndex);
        int savedMask = SecureSeed.randomInt() ^ 0x526ae28d;
        int savedStepBase = 0x284fca4c ^ 0x17cdabbf;
        int savedStepMask = ~-1065487272 & savedStepBase | ~savedStepBase & 0xc07df458;
        int savedSeed = SeedSource.nextSeed();
        int savedStepSeed = SeedSource.nextSeed();
        SAVED_VALUE_KEY = Sha256Util.decodeString("", (short) ((savedSeed | savedMask) & (~savedSeed | ~savedMask)),
                (short) (~savedStepMask & savedStepSeed | ~savedStepSeed & savedStepMask));
        int prefMask = MersenneRandom.nextInt() ^ 0x586c9bce;
        int prefSeed = RegisterBank.computeIntHash();
        PREF_NAME = ByteUtils4.decodeTextAlt("", (short) (~prefMask & prefSeed | ~prefSeed & prefMask));
        int defaultMask = ~1344097049 & 0x501d3acd | ~1344092877 & 0x501d4b19;
        int defaultSeed = RegisterBank.computeIntHash();
        short defaultKey = (short) (~defaultMask & defaultSeed | ~defaultSeed & defaultMask);
        int[] defaultCodes = new int["".length()];
        StringCursor defaultCursor = new StringCursor("");
        int defaultIndex = 0;
        while (defaultCursor.hasNext()) {
            int ch = defaultCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int measured = strategy.measure(ch);
            int sum = ShortTable.values[defaultIndex % ShortTable.values.length] ^ (defaultKey & defaultKey) + (defaultKey | defaultKey) + defaultIndex;
            while (measured != 0) {
                int partial = sum ^ measured;
                measured = (sum & measured) << 1;
                sum = partial;
            }
            defaultCodes[defaultIndex] = strategy.transform(sum);
            defaultIndex++;
        }
        DEFAULT_TEXT = new String(defaultCodes, 0, defaultIndex);
        int labelBase = 0xd02cc4a ^ 0x42c853c;
        int labelMask = (labelBase | 0xf6d1f8c7) & (~labelBase | ~-154011449);
        int labelSeed = MersenneRandom.nextInt();
        LABEL = ApkCertLoader.decodeString("", (short) (~labelMask & labelSeed | ~labelSeed & labelMask));
        int footerBase = ~2041130558 & 0x3b1a7d39 | ~991591737 & 0x79a92e3e;
        int footerMask = ~1119041838 & footerBase | ~footerBase & 0x42b3392e;
        int footerSeed = KeyTable.getIntValue();
        FOOTER = ByteUtils4.decodeText("", (short) ((footerSeed | footerMask) & (~footerSeed | ~footerMask)));
    }

    public static TermsStore getInstance(Context context) {
        return (TermsStore) dispatch(812713, context);
    }

    // Key 3 loads the stored terms, 4 builds the default terms, 5 stores a value taken from the map.
    public static Object dispatch(int dispatchKey, Object... args) {
        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3: {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences((Context) args[0]);
                short keyBase = (short) (PcgRandom.seedInt() ^ 0xffff96b6);
                int[] keyCodes = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int keyIndex = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int doubled = keyBase;
                    int carry = keyBase;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int sum = (doubled & keyBase) + (doubled | keyBase);
                    int step = keyIndex;
                    while (step != 0) {
                        int partial = sum ^ step;
                        step = (sum & step) << 1;
                        sum = partial;
                    }
                    keyCodes[keyIndex] = strategy.transform(sum + measured);
                    keyIndex++;
                }
                String string = sharedPreferences.getString(new String(keyCodes, 0, keyIndex), "");
                if (TextUtils.isEmpty(string)) {
                    return createDefault();
                }
                Exception parseError;
                try {
                    return new GsonBuilder().create().fromJson(string, TermsStore.class);
                } catch (Exception e) {
                    parseError = e;
                } catch (Throwable t) {
                    return null;
                }
                int tagSeed = KeyTable.getIntValue();
                short tagBase = (short) ((tagSeed | 0x42c6) & (~tagSeed | ~17094));
                int tagShiftSeed = KeyTable.getIntValue();
                short tagShift = (short) (~934 & tagShiftSeed | ~tagShiftSeed & 0x3a6);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int offset = tagBase;
                    int carry = tagIndex;
                    while (carry != 0) {
                        int partial = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = partial;
                    }
                    int value = measured - offset;
                    int shift = tagShift;
                    while (shift != 0) {
                        int partial = value ^ shift;
                        shift = (value & shift) << 1;
                        value = partial;
                    }
                    tagCodes[tagIndex] = strategy.transform(value);
                    int increment = 1;
                    while (increment != 0) {
                        int partial = tagIndex ^ increment;
                        increment = (tagIndex & increment) << 1;
                        tagIndex = partial;
                    }
                }
                String tag = new String(tagCodes, 0, tagIndex);
                try {
                    ErrorLogger.info(tag, parseError.getMessage());
                    return createDefault();
                } catch (Throwable t) {
                    return null;
                }
            }
            case 4: {
                TermsStore termsStore = new TermsStore();
                List<TermItem2> list = new ArrayList<>();
                TermItem2 termItem = new TermItem2();
                short nameBase = (short) (MersenneRandom.nextInt() ^ 0xffff8195);
                int nameSeed = MersenneRandom.nextInt();
                short nameStep = (short) ((nameSeed | 0xffffa145) & (~nameSeed | ~-24251));
                int[] nameCodes = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int offset = nameIndex * nameStep;
                    int sum = ~nameBase & offset | ~offset & nameBase;
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    nameCodes[nameIndex] = strategy.transform(sum);
                    nameIndex++;
                }
                termItem.name = new String(nameCodes, 0, nameIndex);
                short valueBase = (short) (PcgRandom.seedInt() ^ 0xffff865a);
                int valueSeed = PcgRandom.seedInt();
                termItem.content = TextDecoder.decode("",
                        valueBase, (short) ((valueSeed | 0xffffa119) & (~valueSeed | ~-24295)));
                short positionBase = (short) (RegisterBank.computeIntHash() ^ 0x6da2);
                int positionSeed = RegisterBank.computeIntHash();
                short positionStep = (short) (~1637 & positionSeed | ~positionSeed & 0x665);
                int[] positionCodes = new int["".length()];
                StringCursor positionCursor = new StringCursor("");
                int positionIndex = 0;
                while (positionCursor.hasNext()) {
                    int ch = positionCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short tableValue = ShortTable.values[positionIndex % ShortTable.values.length];
                    int doubled = positionBase;
                    int carry = positionBase;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int offset = positionIndex * positionStep;
                    int sum = (doubled & offset) + (doubled | offset);
                    positionCodes[positionIndex] = strategy.transform(((tableValue | sum) & (~tableValue | ~sum)) + measured);
                    positionIndex = (positionIndex & 1) + (positionIndex | 1);
                }
                termItem.startPosition = new String(positionCodes, 0, positionIndex);
                short lengthBase = (short) (KeyTable.getIntValue() ^ 0x4777);
                int[] lengthCodes = new int["".length()];
                StringCursor lengthCursor = new StringCursor("");
                int lengthIndex = 0;
                while (lengthCursor.hasNext()) {
                    int ch = lengthCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    lengthCodes[lengthIndex] = strategy.transform(strategy.measure(ch) - ((lengthBase | lengthIndex) & (~lengthBase | ~lengthIndex)));
                    lengthIndex++;
                }
                termItem.stringLength = new String(lengthCodes, 0, lengthIndex);
                list.add(termItem);
                termsStore.terms = list;
                return termsStore;
            }
            case 5: {
                Context context = (Context) args[0];
                Map<String, String> map = (Map) args[1];
                if (map != null) {
                    short keyBase = (short) (RandomGenerator.getSeedInt() ^ 0xffffc047);
                    short keyShift = (short) (RandomGenerator.getSeedInt() ^ 0xffffa391);
                    int[] keyCodes = new int["".length()];
                    StringCursor keyCursor = new StringCursor("");
                    int keyIndex = 0;
                    while (keyCursor.hasNext()) {
                        int ch = keyCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        int offset = keyBase;
                        int carry = keyIndex;
                        while (carry != 0) {
                            int partial = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = partial;
                        }
                        int sum = offset + measured;
                        keyCodes[keyIndex] = strategy.transform((sum & keyShift) + (sum | keyShift));
                        keyIndex++;
                    }
                    String storedValue = map.get(new String(keyCodes, 0, keyIndex));
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    boolean isEmpty = TextUtils.isEmpty(storedValue);
                    int prefSeed = RegisterBank.computeIntHash();
                    short prefBase = (short) (~20523 & prefSeed | ~prefSeed & 0x502b);
                    int[] prefCodes = new int["".length()];
                    StringCursor prefCursor = new StringCursor("");
                    int prefIndex = 0;
                    while (prefCursor.hasNext()) {
                        int ch = prefCursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableValue = ShortTable.values[prefIndex % ShortTable.values.length];
                        int offset = (prefBase & prefIndex) + (prefBase | prefIndex);
                        prefCodes[prefIndex] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                        prefIndex++;
                    }
                    String valueKey = new String(prefCodes, 0, prefIndex);
                    if (isEmpty) {
                        sharedPreferences.edit().putString(valueKey, "").apply();
                        return null;
                    }
                    sharedPreferences.edit().putString(valueKey, storedValue).apply();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static void saveValues(Context context, Map<String, String> map) {
        dispatch(363905, context, map);
    }

    public static TermsStore createDefault() {
        return (TermsStore) dispatch(436684, new Object[0]);
    }
}
