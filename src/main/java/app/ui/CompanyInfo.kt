package app.ui

import com.google.gson.annotations.SerializedName

data class CompanyInfo(
    @SerializedName("company")
    val company: String = run {
        // Decodes the obfuscated default value code point by code point.
        val key: Short = (StringSeed.getEncodedSeed() xor 0x5476).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val strategy = ShiftStrategy.forCode(codePoint)
            val shift = strategy.measure(codePoint)
            val mask = key.toInt()
            val rotate = ShortTable.values[i % ShortTable.values.size].toInt()
            // Each output code point mixes the key twice with the position i and a table entry
            // picked cyclically by i, so equal input characters at different positions give
            // different results.
            val combined = (mask + mask + i) xor rotate
            codes[i] = strategy.transform(combined + shift)
            i++
        }
        /**
         * Only the first i entries are used, because codes is sized by UTF-16 length and can be
         * longer than the code point count.
         */
        String(codes, 0, i)
    },

    @SerializedName("infoList")
    val infoList: List<CompanyInfoItem>? = null,

    @SerializedName("copyright")
    val copyright: String = ApkCertLoader.decodeString("", (SecureSeed.getEncodedSeed() xor 0x69af).toShort())
)
