/*
 * Holds a benefit image URL and text that Gson reads and writes under matching JSON keys. The
 * class is Serializable so it can be passed whole, and toString frames both fields with fixed
 * pieces.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 혜택정보 객체
 */
public class BenefitInfo implements Serializable{

    @SerializedName("benefitImgUrl")
    @Expose
    public String benefitImgUrl;

    @SerializedName("benefitText")
    @Expose
    public String benefitText;

    public void setBenefitText(String benefitText) {
        this.benefitText = benefitText;
    }

    public String getBenefitImgUrl() {
        return benefitImgUrl;
    }

    public void setBenefitImgUrl(String benefitImgUrl) {
        this.benefitImgUrl = benefitImgUrl;
    }

    @Override
    public String toString() {
        // Builds the text in this order: a prefix from TwinKeyDecoder, the URL, a separator from
        // the loop, the benefit text, and a suffix from SingleKeyDecoder; a null field appears as
        // "null".
        StringBuilder builder = new StringBuilder(TwinKeyDecoder.decode("", (short) (BiasSource.value() ^ 0x5ffb), (short) (BiasSource.value() ^ 0x4605)))
                .append(benefitImgUrl);
        short offset = (short) (BiasSource.value() ^ 0x26fb);
        short bias = (short) (BiasSource.value() ^ 0x13e1);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            GlyphCodec codec = GlyphCodec.of(ch);
            // The separator's shift is offset + i + bias, so it grows by one per character.
            codes[length] = codec.fromIndex(codec.toIndex(ch) - (offset + length) - bias);
            length++;
        }
        return builder.append(new String(codes, 0, length)).append(benefitText)
                .append(SingleKeyDecoder.decode("", (short) (SaltSource.value() ^ 0x4f19))).toString();
    }
}
