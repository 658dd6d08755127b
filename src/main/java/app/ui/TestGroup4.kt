/*
 * Gson-mapped test group, with its id read from tgId and its test list from tests.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TestGroup4(
    @SerializedName("tgId") var groupId: Int = 0,
    @SerializedName("tests") var tests: ArrayList<TcInfo> = ArrayList()
)
