/*
 * Gson-mapped agreement term whose flags stay raw strings and become booleans through the
 * AgreementItemBase overrides. Those overrides compare the raw strings with values rebuilt at run
 * time by shifting character codes with keys from KeyTable or SeedProviderK. Nested terms sit in
 * subList.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class AgreementTermItem : AgreementItemBase() {

    @SerializedName("termsCode")
    @JvmField
    var termsCode: String = ""

    @SerializedName("termsName")
    @JvmField
    var termsName: String = ""

    @SerializedName("termsDetailUrl")
    @JvmField
    var termsDetailUrl: String = ""

    @SerializedName("needSaveAgreeYn")
    @JvmField
    var needSaveAgreeYn: String = ""

    @SerializedName("requiredAgreeYn")
    @JvmField
    var requiredAgreeYn: String = ""

    @SerializedName("currentAgreeYn")
    @JvmField
    var currentAgreeYn: String = ""

    @SerializedName("checkOptionYn")
    @JvmField
    var checkOptionYn: String

    /**
     * checkOptionYn has no initializer, so this block supplies its default; Gson's later field
     * assignment replaces it when the payload has the key.
     */
    init {
        // Decode the default check option value.
        val key = (KeyTable.intValue xor 0x3c33).toShort().toInt()
        val offset = (KeyTable.intValue xor 0x2e28).toShort().toInt()
        val codes = IntArray("(".length)
        val reader = GlyphReader("(")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.of(c)
            // Each code point drops by key plus its index, then by offset: with key 5 and offset
            // 2, the character at index 2 drops by 9.
            codes[index] = codec.fromCode(codec.toCode(c) - (key + index) - offset)
            index++
        }
        checkOptionYn = String(codes, 0, index)
    }

    @SerializedName("subList")
    @JvmField
    var subList: MutableList<AgreementTermItem> = ArrayList()

    override fun getTermsCode(): String {
        return termsCode
    }

    override fun getTermsName(): String {
        return termsName
    }

    override fun getTermsDetailUrl(): String {
        return termsDetailUrl
    }

    override fun isNeedSaveAgree(): Boolean
    {
        // Exact, case-sensitive match only.
        return needSaveAgreeYn.equals(StringRestorer.decode("", (KeyTable.intValue xor 0x51bc).toShort()), ignoreCase = false)
    }

    override fun isRequiredAgree(): Boolean
    {
        val key = (SeedProviderK.seedValue() xor 0x4307).toShort().toInt()
        val doubledKey = key + key
        val codes = IntArray("".length)
        val reader = GlyphReader("")
        var index = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.of(c)
            // The shift is twice the seed key plus the index, so key 3 gives shifts of 6, 7 and 8
            // for the first three characters.
            codes[index] = codec.fromCode(codec.toCode(c) - (doubledKey + index))
            index++
        }
        return requiredAgreeYn.equals(String(codes, 0, index), ignoreCase = false)
    }

    override fun isCurrentAgree(): Boolean {
        return false
    }

    override fun isCheckOptionSet(): Boolean {
        return false
    }

    override fun isCheckOptionRequired(): Boolean
    {
        // Case-insensitive, unlike the other two flag checks.
        return this.checkOptionYn.equals(TextUnmasker.decode("", (SeedProviderK.seedValue() xor 0x4416).toShort()), ignoreCase = true)
    }

    override fun getSubList(): MutableList<AgreementItemBase>? {
        // The same list instance, viewed as base items rather than copied.
        return subList as MutableList<AgreementItemBase>?
    }
}
