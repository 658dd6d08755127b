/*
 * Gson-mapped group of test case logs; defaults are zero id, empty type, empty list.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TestGroup(
    @SerializedName("tgId") val tgId: Int = 0,
    @SerializedName("testType") val testType: String = "",
    @SerializedName("tests") val tests: ArrayList<TestCaseLog> = ArrayList()
)
