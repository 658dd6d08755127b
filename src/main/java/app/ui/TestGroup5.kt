/*
 * Gson model of one test group; hmacAlgorithm uses its own field name as JSON key.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TestGroup5(
    @SerializedName("tgId")
    var testGroupId: Int = 0,
    val hmacAlgorithm:String  = "",
    @SerializedName("tests")
    var tests: ArrayList<DerivedKeyRecord> = ArrayList()
)
