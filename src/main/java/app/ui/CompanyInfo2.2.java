/*
 * Holds company details that Gson maps from JSON keys, with a constructor that fills every field
 * with default text and static helpers to store and read that data in the default
 * SharedPreferences. Each default, and each preference key, is built at run time by walking the
 * code points of a literal, turning each into a number, shifting it by a seed-derived key plus its
 * position, and turning it back. saveToPreferences stores one map value under a computed key. load
 * reads a computed key and either parses the stored JSON or falls back to a freshly constructed
 * instance, so callers always get a non-null object.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

/**
 * Model class for storing company-related information.
 * Uses SharedPreferences to persist data.
 */
public class CompanyInfo2 implements Serializable {

    public String getInfoUrl() {
        return this.infoUrl;
    }

    public void setHostingCompany(String hostingCompany) {
        this.hostingCompany = hostingCompany;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    // Company details are mapped from JSON using @SerializedName
    @SerializedName("company")
    public String companyName;

    @SerializedName("ceo")
    public String ceoName;

    @SerializedName("addr")
    public String address;

    @SerializedName("tel")
    public String phone;

    @SerializedName("email")
    public String email;

    @SerializedName("reg_no")
    public String registrationNumber;

    @SerializedName("comp_info_url")
    public String infoUrl;

    @SerializedName("retail_no")
    public String retailNumber;

    @SerializedName("copyright")
    public String copyright;

    @SerializedName("hosting_company")
    public String hostingCompany;

    /**
     * Set once in the static initializer below; being final, it must be assigned on every path
     * through that block.
     */
    public static final String defaultValue;

    public static final String defaultText;

    // Resolve the obfuscated string constants
    static {
        // Casting to short keeps only the low 16 bits of each mixed seed, so every key stays in
        // the range -32768 to 32767 before it is added to a code point's value.
        short s = (short) (SaltSeed.value() ^ 0xe0d27d63 ^ RandomGenerator.getSeedInt());
        short s1 = (short) (0xffffbeef ^ RandomGenerator.getSeedInt());
        // The array is sized by the literal's length in chars, and the string is built from only
        // the first i entries, because a code point may span two chars.
        int[] is = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            // Each value is shifted by both keys plus its index, so equal characters at different
            // positions map to different results; at index 3 the shift is s + 3 + s1.
            is[i] = codec.fromValue(s + i + codec.toValue(c) + s1);
            i++;
        }
        defaultValue = new String(is, 0, i);

        short s2 = (short) (SeedProvider3.computeIntHash() ^ 0x712);
        int[] is1 = new int["".length()];
        CodePointIterator it1 = new CodePointIterator("");
        int j = 0;
        while (it1.hasNext()) {
            int c = it1.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            // The key table is cycled with a modulo, so literals longer than the table reuse its
            // entries from the start.
            short key = KeyTable.values[j % KeyTable.values.length];
            is1[j] = codec.fromValue(value - (key ^ (s2 + j)));
            j++;
        }
        defaultText = new String(is1, 0, j);
    }

    // Constructor to set default values
    public CompanyInfo2() {
        int seed = KeySeed.value();
        int seed1 = KeySeed.value();
        // The decoded company name is kept in a local so the same text can also become the hosting
        // company at the end of the constructor.
        String name = this.companyName = StringDecoder2.decodeWithKeys("", (short) (seed ^ 0xffffad22), (short) ~(seed1 ^ 0x6605));

        short s1 = (short) (MaskSeed.value() ^ 0xffffe5fd);
        int[] is = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            is[i] = codec.fromValue(codec.toValue(c) - (s1 + i));
            i++;
        }
        this.ceoName = new String(is, 0, i);

        short s2 = (short) (ShiftSeed.value() ^ 0x1539);
        int[] is1 = new int["".length()];
        CodePointIterator it1 = new CodePointIterator("");
        int i1 = 0;
        while (it1.hasNext()) {
            int c = it1.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            // The key is tripled before the index is added, so at index 2 the value drops by 3 *
            // s2 + 2.
            is1[i1] = codec.fromValue(value - (s2 + s2 + s2 + i1));
            i1++;
        }
        this.address = new String(is1, 0, i1);

        short s3 = (short) (MaskSeed.value() ^ 0xffff9264);
        int[] is2 = new int["".length()];
        CodePointIterator it2 = new CodePointIterator("");
        int i2 = 0;
        while (it2.hasNext()) {
            int c = it2.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            is2[i2] = codec.fromValue(s3 + s3 + i2 + value);
            i2++;
        }
        this.phone = new String(is2, 0, i2);

        short s4 = (short) ~(RandomGenerator.getSeedInt() ^ 0x620a);
        short s5 = (short) (RandomGenerator.getSeedInt() ^ 0xffff881a);
        int[] is3 = new int["".length()];
        CodePointIterator it3 = new CodePointIterator("");
        int i3 = 0;
        while (it3.hasNext()) {
            int c = it3.next();
            CharCodec codec = CharCodec.of(c);
            int value = codec.toValue(c);
            // Here the index is multiplied by s5 and XORed into s4 rather than added, so the shift
            // does not grow steadily with position.
            is3[i3] = codec.fromValue(value - (s4 ^ (i3 * s5)));
            i3++;
        }
        this.email = new String(is3, 0, i3);

        short s6 = (short) (ShiftSeed.value() ^ 0x15f2);
        // The remaining fields use helper decoders that take the literal and one or two
        // seed-derived keys.
        this.registrationNumber = StringUnmasker.unmask("", s6, (short) (ShiftSeed.value() ^ 0x4dc0));
        this.infoUrl = StringUnscrambler.unscramble("", (short) (OffsetSeed.value() ^ 0x1f0a));
        this.retailNumber = StringDeobfuscator.deobfuscate("", (short) (MaskSeed.value() ^ 0xffffad01));
        this.copyright = StringRestorer.restore("", (short) (CipherSeed.value() ^ 0x3e88));
        this.hostingCompany = name;
    }

    public static void saveToPreferences(Context context, Map<String, String> companyDetails) {
        // A null map is ignored, and so is a map whose looked-up value is null or empty; nothing
        // is written in either case.
        if (companyDetails != null) {
            int seed = RandomGenerator.getSeedInt();
            String companyName = companyDetails.get(StringDecipher.decipher("", (short) ~(seed ^ 0x6afc), (short) (RandomGenerator.getSeedInt() ^ 0xffff800d)));
            if (!TextUtils.isEmpty(companyName)) {
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
                short s1 = (short) (SaltSeed.value() ^ 0xfffff463);
                short s2 = (short) (SaltSeed.value() ^ 0xfffff5d4);
                int[] is = new int["".length()];
                CodePointIterator it = new CodePointIterator("");
                int i = 0;
                while (it.hasNext()) {
                    int c = it.next();
                    CharCodec codec = CharCodec.of(c);
                    int value = codec.toValue(c);
                    is[i] = codec.fromValue((s1 ^ (i * s2)) + value);
                    i++;
                }
                // apply() commits asynchronously, so a read straight after this call sees the new
                // value in memory even if the disk write has not finished.
                editor.putString(new String(is, 0, i), companyName).apply();
            }
        }
    }

    // Load CompanyInfo from SharedPreferences, using defaults if missing
    public static CompanyInfo2 load(Context context) {
        // The preference key is rebuilt with the same per-character transform on every call rather
        // than stored.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        short s = (short) (SeedProvider3.computeIntHash() ^ 0x501b);
        int[] is = new int["".length()];
        CodePointIterator it = new CodePointIterator("");
        int i = 0;
        while (it.hasNext()) {
            int c = it.next();
            CharCodec codec = CharCodec.of(c);
            is[i] = codec.fromValue(s + i + codec.toValue(c));
            i++;
        }
        // The default value is empty, so a missing preference takes the constructor branch below.
        String companyNameJson = preferences.getString(new String(is, 0, i), "");
        try {
            if (TextUtils.isEmpty(companyNameJson)) {
                return new CompanyInfo2();
            } else {
                // Deserialize using Gson
                return new GsonBuilder().create().fromJson(companyNameJson, CompanyInfo2.class);
            }
        } catch (Exception e) {
            short s1 = (short) (SeedProvider3.computeIntHash() ^ 0x475a);
            int[] is1 = new int["".length()];
            CodePointIterator it1 = new CodePointIterator("");
            int j = 0;
            while (it1.hasNext()) {
                int c = it1.next();
                CharCodec codec = CharCodec.of(c);
                int value = codec.toValue(c);
                is1[j] = codec.fromValue(s1 + s1 + s1 + j + value);
                j++;
            }
            // A parse failure is logged with the exception message and then falls through to
            // return a default instance instead of propagating.
            ErrorLogger.info(new String(is1, 0, j), e.getMessage());
        }
        return new CompanyInfo2();
    }
}
