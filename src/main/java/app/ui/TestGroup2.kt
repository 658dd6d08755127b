/*
 * Gson model of a test group id and its tests, empty by default.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TestGroup2(
    @SerializedName("tgId")
    var tgId: Int = 0,

    @SerializedName("tests")
    var tests: ArrayList<CancelMarker> = ArrayList()
)
