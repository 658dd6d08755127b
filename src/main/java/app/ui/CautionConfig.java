/*
 * Stores and restores caution lists through the default SharedPreferences. saveCautions takes one
 * entry from a string map and writes it under a computed preference key. loadCautions reads a
 * string under a key computed the same way and parses it with Gson into a CautionConfig, whose two
 * ContentSection lists map to the specificCautionList and insufficientCautionList JSON keys. Until
 * something has been saved, loadCautions returns null.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class CautionConfig {
    public static final String CAUTION_PREF_KEY;

    public static final String CAUTION_DEFAULT_VALUE;

    @SerializedName("specificCautionList")
    public List<ContentSection> specificCautionList;

    @SerializedName("insufficientCautionList")
    public List<ContentSection> insufficientCautionList;

    static {
        // The preference key comes from WCQ.Jl with a shift and the value keyMask XOR keySeed,
        // written out with AND, OR and NOT. The default value comes from StringDecoder, using
        // KeyTable's value XORed with defaultMask.
        int keyMask = QR.lR() ^ 0xb6e326b2;
        short keyShift = (short) (QR.lR() ^ (0x173bc7b5 | 0xe8c47b5c) & (~389793717 | ~-389776548));
        int keySeed = QR.lR();
        CAUTION_PREF_KEY = WCQ.Jl("", keyShift, (short) (~keyMask & keySeed | ~keySeed & keyMask));
        int defaultMask = QR.lR() ^ 0x491cddb8;
        CAUTION_DEFAULT_VALUE = StringDecoder.decode("", (short) (KeyTable.getIntValue() ^ defaultMask));
    }

    public static void saveCautions(Context context, Map<String, String> cautions) {
        // A null map is ignored, and any stored value stays as it was.
        if (cautions == null) {
            return;
        }

        int listKeySeed = TJ.lR();
        // The map key is computed from TJ.lR(). A missing entry gives null, which the emptiness
        // check below treats like an empty string.
        String specificCautionListValue = cautions.get(StringDecoder.decode("", (short) (~-18411 & listKeySeed | ~listKeySeed & ~0x47ea)));

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Both branches write under the same key and commit with apply. An empty or missing value
        // therefore replaces the stored one with the empty literal rather than removing the key.
        boolean empty = TextUtils.isEmpty(specificCautionListValue);
        int prefKeySeed = Wd.lR();
        short prefKeyShift = (short) ((prefKeySeed | 0x252d) & (~prefKeySeed | ~9517));
        int[] prefKeyChars = new int["".length()];
        CodePointIterator prefKeyReader = new CodePointIterator("");
        int prefKeyLength = 0;
        while (prefKeyReader.hasNext()) {
            int code = prefKeyReader.next();
            CharCodec glyph = CharCodec.of(code);
            // Each key character is its source code point plus twice prefKeyShift plus its index.
            prefKeyChars[prefKeyLength] = glyph.fromCode(prefKeyShift + prefKeyShift + prefKeyLength + glyph.toCode(code));
            prefKeyLength++;
        }
        String prefKey = new String(prefKeyChars, 0, prefKeyLength);
        if (empty) {
            sharedPreferences.edit().putString(prefKey, "").apply();
        }
        else {
            sharedPreferences.edit().putString(prefKey, specificCautionListValue).apply();
        }
    }

    public static CautionConfig loadCautions(Context context) {
        // This stays null when nothing is stored or parsing fails, so callers must handle a null
        // result.
        CautionConfig cautionConfig = null;
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        int prefKeySeed = Wd.lR();
        short prefKeyBase = (short) ((prefKeySeed | 0x6dab) & (~prefKeySeed | ~28075));
        short prefKeyOffset = (short) (Wd.lR() ^ 0x5aba);
        int[] prefKeyChars = new int["".length()];
        CodePointIterator prefKeyReader = new CodePointIterator("");
        int prefKeyLength = 0;
        while (prefKeyReader.hasNext()) {
            int code = prefKeyReader.next();
            CharCodec glyph = CharCodec.of(code);
            int value = glyph.toCode(code);
            // Each code point is shifted by prefKeyBase plus its index, minus prefKeyOffset.
            prefKeyChars[prefKeyLength] = glyph.fromCode(prefKeyBase + prefKeyLength + value - prefKeyOffset);
            prefKeyLength++;
        }
        String specificCautionListValue = sharedPreferences.getString(new String(prefKeyChars, 0, prefKeyLength), "");

        // Parsing is tried only on a non-empty string. Gson fills the fields by their
        // SerializedName keys and ignores unknown keys.
        if (!TextUtils.isEmpty(specificCautionListValue)) {
            try {
                cautionConfig = new GsonBuilder().create().fromJson(specificCautionListValue, CautionConfig.class);
            }
            catch (Exception e) {
                short tagShift = (short) (TJ.lR() ^ 0xffff911e);
                int[] tagChars = new int["".length()];
                CodePointIterator tagReader = new CodePointIterator("");
                int tagLength = 0;
                while (tagReader.hasNext()) {
                    int code = tagReader.next();
                    CharCodec glyph = CharCodec.of(code);
                    tagChars[tagLength] = glyph.fromCode(glyph.toCode(code) - (tagShift + tagLength));
                    tagLength++;
                }
                ErrorLogger.info(new String(tagChars, 0, tagLength), e.getMessage());
            }
        }
        return cautionConfig;
    }

    public void setSpecificCautionList(List<ContentSection> specificCautionList) {
        this.specificCautionList = specificCautionList;
    }

    public void setInsufficientCautionList(List<ContentSection> insufficientCautionList) {
        this.insufficientCautionList = insufficientCautionList;
    }

    /**
     * The getters return the stored list itself. A list is null when the parsed JSON lacked that
     * key.
     */
    public List<ContentSection> getSpecificCautionList() {
        return specificCautionList;
    }

    public List<ContentSection> getInsufficientCautionList() {
        return insufficientCautionList;
    }
}
