/*
 * Describes one terms-agreement entry read by Gson from JSON keys named like its fields, with
 * nested entries in subList. Its AgreementItemBase overrides expose code, name, URL and children
 * directly, report isExpandable and isCheckOption as always true, and turn the flag strings into
 * booleans by case-insensitive comparison with computed texts. handle mirrors these getters and
 * the raw fields behind selector values.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class TermsAgreement6 : AgreementItemBase() {
    @SerializedName("termsCode")
    val termsCode: String = ""

    @SerializedName("termsName")
    override val termsName: String = ""

    @SerializedName("termsDetailUrl")
    override val termsDetailUrl: String = ""

    @SerializedName("needSaveAgreeYn")
    val needSaveAgreeYn: String = ""

    @SerializedName("requiredAgreeYn")
    val requiredAgreeYn: String = ""

    @SerializedName("currentAgreeYn")
    val currentAgreeYn: String = ""

    @SerializedName("checkOptionYn")
    val checkOptionYn: String = ""

    @SerializedName("subList")
    val subList: List<TermsAgreement6> = ArrayList()

    override val code: String
        get() {
            return this.termsCode
        }

    override val isRequired: Boolean
        get() {
            // isRequired reads needSaveAgreeYn, not requiredAgreeYn; the comparison text is keyed
            // by two shorts from RandomGenerator.seedInt, and equals with true ignores case.
            val key = (RandomGenerator.seedInt xor 52778).toShort()
            val seed = RandomGenerator.seedInt
            return ApkCertLoader.decodeStringWithKey("", key, (seed xor 41940).toShort()).equals(this.needSaveAgreeYn, true)
        }

    override val isExpandable: Boolean
        get() {
            return true
        }

    override val isNeedSaveAgree: Boolean
        get() {
            // isNeedSaveAgree reads requiredAgreeYn, the reverse pairing of isRequired above.
            val value = this.requiredAgreeYn
            val seed = MersenneRandom.nextInt()
            val seed1 = MersenneRandom.nextInt()
            return Sha256Util.decodeString("[", (seed and 1284 or (seed.inv() and 1284.inv())).toShort(), (seed1 and 5763 or (seed1.inv() and 5763.inv())).toShort()).equals(value, true)
        }

    override val isCheckOption: Boolean
        get() {
            return true
        }

    override val isCurrentAgreed: Boolean
        get() {
            val value = this.currentAgreeYn
            // Matching ignores case, so any casing of the computed text counts as agreed; the key
            // comes from SeedGenerator.cachedInt xor 22774.
            return PayloadCodec.decodeString("\"", (SeedGenerator.cachedInt xor 22774).toShort()).equals(value, true)
        }

    override val children: List<AgreementItemBase>
        get() {
            return this.subList
        }

    /**
     * Several branches duplicate the getters: 6, 8 and 9 repeat isCurrentAgreed, isRequired and
     * isNeedSaveAgree, while 1 and 15, 2 and 16, and 4 and 17 return the same fields; the branch
     * is the remainder of i modulo a MersenneRandom-derived value.
     */
    private fun handle(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> return this.termsCode
            2 -> return this.termsDetailUrl
            4 -> {
                return this.termsName
            }
            5 -> {
                return true
            }
            6 -> {
                val value = this.currentAgreeYn
                return PayloadCodec.decodeString("\"", (SeedGenerator.cachedInt xor 22774).toShort()).equals(value, true)
            }
            7 -> {
                return true
            }
            8 -> {
                val value = this.needSaveAgreeYn
                val key = (RandomGenerator.seedInt xor 52778).toShort()
                val seed = RandomGenerator.seedInt
                return ApkCertLoader.decodeStringWithKey("", key, (seed xor 41940).toShort()).equals(value, true)
            }
            9 -> {
                val value = this.requiredAgreeYn
                val seed = MersenneRandom.nextInt()
                val seed1 = MersenneRandom.nextInt()
                return Sha256Util.decodeString("[", (seed and 1284 or (seed.inv() and 1284.inv())).toShort(), (seed1 and 5763 or (seed1.inv() and 5763.inv())).toShort()).equals(value, true)
            }
            10 -> {
                return this.checkOptionYn
            }
            11 -> {
                return this.currentAgreeYn
            }
            12 -> {
                return this.needSaveAgreeYn
            }
            13 -> {
                return this.requiredAgreeYn
            }
            15 -> {
                return this.termsCode
            }
            16 -> {
                return this.termsDetailUrl
            }
            17 -> {
                return this.termsName
            }
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return this.handle(i, *os)
    }

    companion object {
        const val NESTING_LIMIT: Int = 8
    }
}
