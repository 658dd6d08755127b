/*
 * Saves and restores a list of text-range terms as JSON in the default SharedPreferences. load
 * parses the stored string with Gson. It falls back to a single built-in entry when nothing is
 * stored or parsing throws an Exception. save writes one value taken from a map under a preference
 * key. The six static texts, both preference keys, the map key and every default field are rebuilt
 * from seed sources rather than kept as literals. invoke exposes the three static operations
 * behind a code.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TermsSettings implements Serializable {

    /**
     * All six texts are assigned exactly once in the static block, which runs during class
     * initialization, before any static method here can run.
     */
    public static final String FIRST_TEXT;
    public static final String SECOND_TEXT;
    public static final String THIRD_TEXT;
    public static final String FOURTH_TEXT;
    public static final String FIFTH_TEXT;
    public static final String SIXTH_TEXT;

    /**
     * Gson fills this list from the "terms" key. defaultTerms sets it to a list with one entry.
     */
    @SerializedName("terms")
    public List<TextRangeInfo> terms;

    static {
        // Each key is an int seed XORed with a mask and then cast to short, which keeps only the
        // low 16 bits; for example, (short) 0x12345678 is 0x5678.
        int firstMask = 0x7d48d262 ^ 0x82b73506;
        int secondBase = ~151721559 & 0x33c56165 | ~868573541 & 0x90b1657;
        int secondMask = (secondBase | 0xc531cb90) & (~secondBase | ~-986592368);
        int firstSeed = KeyTable.getIntValue();
        int secondSeed = KeyTable.getIntValue();
        FIRST_TEXT = StringDecoder2.decodeWithKeyB("", (short) (firstSeed ^ firstMask), (short) (secondSeed ^ secondMask));

        // Each code point is lowered by secondKey plus its index, so the shift grows by one per
        // character. With key 5, index 0 subtracts 5 and index 3 subtracts 8.
        int secondKeyMask = OffsetSource.current() ^ 0xa740837d;
        short secondKey = (short) (MaskSource.current() ^ secondKeyMask);
        int[] secondCodes = new int["".length()];
        CodePointReader secondReader = new CodePointReader("");
        int secondIndex = 0;
        while (secondReader.hasNext()) {
            int codePoint = secondReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            secondCodes[secondIndex] = mapper.fromCode(mapper.toCode(codePoint) - (secondKey + secondIndex));
            secondIndex++;
        }
        SECOND_TEXT = new String(secondCodes, 0, secondIndex);

        int thirdSeed = SecureSeed.randomInt();
        int thirdMask = (0x47e86674 | 0xea7d5e79) & (~1206412916 | ~-360882567);
        // The key is RegisterBank's hash XOR (thirdMask XOR thirdSeed), truncated to 16 bits.
        THIRD_TEXT = ByteUtils4.decodeTextAlt("", (short) (RegisterBank.computeIntHash() ^ (thirdMask ^ thirdSeed)));

        int fourthMask = 0x7d86ad2c ^ 0x3bbad6bf ^ 0xb9c3f899;
        short fourthKey = (short) (StepSource.current() ^ fourthMask);
        int[] fourthCodes = new int["".length()];
        CodePointReader fourthReader = new CodePointReader("");
        int fourthIndex = 0;
        while (fourthReader.hasNext()) {
            int codePoint = fourthReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // This loop adds instead of subtracting: it adds twice the key plus the index. With
            // key 2, index 1 adds 5.
            fourthCodes[fourthIndex] = mapper.fromCode(fourthKey + fourthKey + fourthIndex + mapper.toCode(codePoint));
            fourthIndex++;
        }
        FOURTH_TEXT = new String(fourthCodes, 0, fourthIndex);

        int fifthMask = ~-750740996 & 0x2cbf31ef | ~750727663 & 0xd34099fc;
        // StepSource.current() is read twice, once for the key and once for the step, and each
        // read is masked differently.
        short fifthKey = (short) (StepSource.current() ^ fifthMask);
        short fifthStep = (short) (StepSource.current() ^ (0x1a24861c ^ 0x2813165b ^ 0xcdc852bb));
        int[] fifthCodes = new int["".length()];
        CodePointReader fifthReader = new CodePointReader("");
        int fifthIndex = 0;
        while (fifthReader.hasNext()) {
            int codePoint = fifthReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // In Java, * binds tighter than ^, so this is (index × step) XOR key. Index 2, step 3
            // and key 4 give 6 XOR 4 = 2, which is subtracted.
            fifthCodes[fifthIndex] = mapper.fromCode(mapper.toCode(codePoint) - (fifthIndex * fifthStep ^ fifthKey));
            fifthIndex++;
        }
        FIFTH_TEXT = new String(fifthCodes, 0, fifthIndex);

        int sixthBase = 0x1a543b23 ^ 0x44718cb0;
        int sixthMask = (sixthBase | 0x5e259734) & (~sixthBase | ~1579521844);
        int sixthShiftBase = 0x794abc90 ^ 0x727b8f2f;
        int sixthShiftMask = ~187779429 & sixthShiftBase | ~sixthShiftBase & 0xb314965;
        short sixthKey = (short) (ShiftSource.current() ^ sixthMask);
        short sixthShift = (short) (ShiftSource.current() ^ sixthShiftMask);
        int[] sixthCodes = new int["".length()];
        CodePointReader sixthReader = new CodePointReader("");
        int sixthIndex = 0;
        while (sixthReader.hasNext()) {
            int codePoint = sixthReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // The loop subtracts key plus index and then a fixed shift. Key 5, shift 1 and index 2
            // subtract 8 in total.
            sixthCodes[sixthIndex] = mapper.fromCode(mapper.toCode(codePoint) - (sixthKey + sixthIndex) - sixthShift);
            sixthIndex++;
        }
        SIXTH_TEXT = new String(sixthCodes, 0, sixthIndex);
    }

    /**
     * The map cast is unchecked, so a map with values of the wrong type is not rejected here. It
     * fails only when save reads the value as a String.
     */
    @SuppressWarnings("unchecked")
    public static Object invoke(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3:
                return load((Context) args[0]);
            case 4:
                return defaultTerms();
            case 5:
                save((Context) args[0], (Map<String, String>) args[1]);
                return null;
            default:
                return null;
        }
    }

    /**
     * Returns the default terms when the stored string is empty. On a successful parse, it returns
     * the parsed object. If Gson throws an Exception, it logs the message and returns the default.
     * It returns null if the logging step throws, or if parsing throws a Throwable that is not an
     * Exception.
     */
    public static TermsSettings load(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int keySeed = KeyTable.getIntValue();
        // A missing preference yields the default "" here, which the next check treats the same as
        // the empty string that save writes.
        String jsonString = prefs.getString(ByteUtils2.decodeTextOld("", (short) ~(keySeed ^ 0xddd)), "");

        if (TextUtils.isEmpty(jsonString)) {
            return defaultTerms();
        }

        TermsSettings settings;
        try {
            Gson gson = new GsonBuilder().create();
            settings = gson.fromJson(jsonString, TermsSettings.class);
        } catch (Exception e) {
            short tagKey = (short) (MersenneRandom.nextInt() ^ 0xffff9776);
            int[] tagCodes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                // Table entries repeat by index % length, so with a four-entry table the fifth
                // character reuses the first entry.
                short tableKey = ShortKeys.KEYS[index % ShortKeys.KEYS.length];
                tagCodes[index] = mapper.fromCode(((tagKey + tagKey + index) ^ tableKey) + mapper.toCode(codePoint));
                index++;
            }
            String tag = new String(tagCodes, 0, index);
            // Logging and the fallback share one try block, so a throw while logging skips the
            // default and leaves settings null.
            try {
                ErrorLogger.info(tag, e.getMessage());
                settings = defaultTerms();
            } catch (Throwable t) {
                settings = null;
            }
        } catch (Throwable t) {
            settings = null;
        }
        return settings;
    }

    /**
     * A null map leaves the preferences untouched. Otherwise the value found under a decoded map
     * key is written. A missing or empty value is stored as "", which load later answers with
     * defaultTerms.
     */
    public static void save(Context context, Map<String, String> map) {
        if (map == null) {
            return;
        }
        int firstSeed = KeyTable.getIntValue();
        int secondSeed = KeyTable.getIntValue();
        String value = map.get(StringDecoder2.decodeWithKeys("", (short) (firstSeed ^ 0xfffffd36), (short) (secondSeed ^ 0xffffc480)));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        boolean empty = TextUtils.isEmpty(value);
        int keySeed = RegisterBank.computeIntHash();
        // The key is built from two separate computeIntHash reads. load builds its key with a
        // different decoder, and the two must produce the same string for a saved value to be
        // found later.
        String key = ShiftTextDecoder.decodeWithShift("", (short) (keySeed ^ 0x1974), (short) (RegisterBank.computeIntHash() ^ 0x7934));
        if (empty) {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a load right after this already sees the new value.
            prefs.edit().putString(key, "").apply();
        } else {
            prefs.edit().putString(key, value).apply();
        }
    }

    /**
     * Builds a fresh object on every call, holding one entry whose field name, content, start
     * position and length are all decoded strings. Callers may change the result without affecting
     * later calls.
     */
    public static TermsSettings defaultTerms() {
        TermsSettings settings = new TermsSettings();
        List<TextRangeInfo> list = new ArrayList<>();

        TextRangeInfo info = new TextRangeInfo();
        int nameSeed = KeyTable.getIntValue();
        info.fieldName = ApkCertLoader.decodeString("", (short) ~(nameSeed ^ 0x268e));

        short contentKey = (short) (KeyTable.getIntValue() ^ 0xffff9a9d);
        int[] contentCodes = new int["".length()];
        CodePointReader contentReader = new CodePointReader("");
        int contentIndex = 0;
        while (contentReader.hasNext()) {
            int codePoint = contentReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // This adds the key plus the index to each code point, the opposite direction of the
            // loop that builds SECOND_TEXT.
            contentCodes[contentIndex] = mapper.fromCode(contentKey + contentIndex + mapper.toCode(codePoint));
            contentIndex++;
        }
        info.content = new String(contentCodes, 0, contentIndex);

        // The start position is stored as a String, like length below.
        info.startPosition = OffsetTextDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffc101));

        short lengthKey = (short) (ShiftSource.current() ^ 0x239a);
        short lengthShift = (short) (ShiftSource.current() ^ 0x7744);
        int[] lengthCodes = new int["".length()];
        CodePointReader lengthReader = new CodePointReader("");
        int lengthIndex = 0;
        while (lengthReader.hasNext()) {
            int codePoint = lengthReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // The loop subtracts key plus index and then adds the shift back. Key 5, shift 2 and
            // index 1 give a net subtraction of 4.
            lengthCodes[lengthIndex] = mapper.fromCode(mapper.toCode(codePoint) - (lengthKey + lengthIndex) + lengthShift);
            lengthIndex++;
        }
        info.length = new String(lengthCodes, 0, lengthIndex);

        list.add(info);
        settings.terms = list;
        return settings;
    }
}
