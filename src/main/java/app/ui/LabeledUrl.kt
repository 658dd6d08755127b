/*
 * Holds a label and a next URL read by Gson, either of which may be null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class LabeledUrl(
    @SerializedName("label")
    val label: String?,
    @SerializedName("nextUrl")
    val nextUrl: String?
) {

    /**
     * toString puts three text pieces decoded at run time around the two fields, and a null field
     * appears as the text null.
     */
    override fun toString(): String =
        StringBuilder(CertificateUtil.decodeStringB("", (LabelKeySeed.value() xor 0x417f).toShort()))
            .append(label)
            .append(StringDecoderU.transformString("", (LabelKeySeed.value() xor 0x43fe).toShort()))
            .append(nextUrl)
            .append(StringUnmasker.unmask("", (SuffixKeySeed.value() xor 0x35d2).toShort()))
            .toString()
}
