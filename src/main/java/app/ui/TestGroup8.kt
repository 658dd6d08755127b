/*
 * A Gson-mapped test group that holds an id, defaulting to 0, and its CouponTestResult list.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TestGroup8(
    @SerializedName("tgId") var tgId: Int =  0,
    @SerializedName("tests") var  tests : ArrayList<CouponTestResult> = ArrayList<CouponTestResult>()
)
