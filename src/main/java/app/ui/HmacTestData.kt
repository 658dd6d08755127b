/*
 * Gson model for one HMAC test group: an id, test type and algorithm names, and a list of key
 * derivation test entries, each defaulting to zero or empty.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class HmacTestData(
    @SerializedName("tgId")
    val tgId: Int = 0,
    @SerializedName("testType")
    private val testType: String = "",
    @SerializedName("hmacAlg")
    private val hmacAlg: String = "",
    @SerializedName("tests")
    val tests: ArrayList<KeyDerivationParams> = ArrayList()
) {
    fun getTestTypeName() = testType

    fun getHmacAlgName() = hmacAlg
}
