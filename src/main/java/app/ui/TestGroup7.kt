/*
 * Holds one test group read from JSON by Gson: id, test type, direction, key length and its test
 * cases.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so absent JSON fields keep zero, empty or empty-list values.
 */
data class TestGroup7(
    @SerializedName("tgId")
    val tgId: Int = 0,
    @SerializedName("testType")
    val testType: String = "",
    @SerializedName("direction")
    val direction: String = "",
    @SerializedName("keyLen")
    val keyLen: Int = 0,
    @SerializedName("tests")
    val tests: ArrayList<TestCase> = arrayListOf()
)
