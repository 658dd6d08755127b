/*
 * Holds card registration flags and identifiers that Gson binds to and from JSON, and turns two
 * Y/N-style string flags into booleans. When the Gson instance is built to honour Expose, only the
 * annotated fields take part, under the keys given by SerializedName. Being Serializable also lets
 * the object pass through Java serialization. isSignDataNeeded and isRegistPasswordNeeded each
 * compare a stored flag with a string decoded at call time. invoke offers the same getters, checks
 * and setters through a numeric selector.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardRegistrationInfo implements Serializable {

    @Expose
    @SerializedName("cardCode")
    public String cardCode;

    @Expose
    @SerializedName("cardCertificateSeq")
    public String cardCertificateSeq;

    /**
     * The JSON key is spelled "cardSingDataNeedYN" while the field is cardSignDataNeedYn. The key
     * must keep that exact spelling or incoming values will not bind to this field.
     */
    @Expose
    @SerializedName("cardSingDataNeedYN")
    public String cardSignDataNeedYn;

    @Expose
    @SerializedName("registPasswordNeedYn")
    public String registPasswordNeedYn;

    @Expose
    @SerializedName("qtId")
    public String qtId;

    @Expose
    @SerializedName("arsYn")
    public String arsYn;

    public String getArsYn() {
        return arsYn;
    }

    public void setArsYn(String arsYn) {
        this.arsYn = arsYn;
    }

    public String getCardSignDataNeedYn() {
        return cardSignDataNeedYn;
    }

    public void setCardSignDataNeedYn(String cardSignDataNeedYn) {
        this.cardSignDataNeedYn = cardSignDataNeedYn;
    }

    public String getRegistPasswordNeedYn() {
        return registPasswordNeedYn;
    }

    public void setRegistPasswordNeedYn(String registPasswordNeedYn) {
        this.registPasswordNeedYn = registPasswordNeedYn;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setCardCertificateSeq(String cardCertificateSeq) {
        this.cardCertificateSeq = cardCertificateSeq;
    }

    public void setQtId(String qtId) {
        this.qtId = qtId;
    }

    public boolean isSignDataNeeded() {
        // A null or empty flag means no sign data is needed, and the decoding below is skipped
        // entirely.
        if (TextUtils.isEmpty(cardSignDataNeedYn)) {
            return false;
        }
        // Decode the expected flag value
        short key = (short) (RegisterBank.computeIntHash() ^ 0x4e4d);
        short offset = (short) (RegisterBank.computeIntHash() ^ 0x2f42);
        int[] chars = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CharCodec codec = CharCodec.forChar(c);
            chars[index] = codec.fromOffset(key + index + codec.toOffset(c) - offset);
            index++;
        }
        // Only the first index entries of chars form the string. The match uses case-sensitive
        // equals, so the flag must be identical to the decoded value.
        return new String(chars, 0, index).equals(cardSignDataNeedYn);
    }

    public boolean isRegistPasswordNeeded() {
        // This follows the same rule as isSignDataNeeded: a null or empty flag gives false without
        // decoding, and otherwise the flag must equal the decoded string exactly.
        return !TextUtils.isEmpty(registPasswordNeedYn) && StringCodec.decode("`", (short) (SeedProviderT.getSeed() ^ 0xffffd485)).equals(registPasswordNeedYn);
    }

    // Routes a selector, reduced by the runtime key, to the matching member.
    public Object invoke(int selector, Object... args) { int n = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (n) {
                case 1:
                    return arsYn;
                case 2:
                    return cardSignDataNeedYn;
                case 3:
                    return registPasswordNeedYn;
                case 4:
                    return isSignDataNeeded();
                case 5:
                    return isRegistPasswordNeeded();
                case 6:
                    arsYn = (String) args[0];
                    break;
                case 7:
                    cardCertificateSeq = (String) args[0];
                    break;
                case 8:
                    cardCode = (String) args[0];
                    break;
                case 9:
                    cardSignDataNeedYn = (String) args[0];
                    break;
                case 10:
                    qtId = (String) args[0];
                    break;
                case 11:
                    registPasswordNeedYn = (String) args[0];
                    break;
            }
            return null;
        }
}
