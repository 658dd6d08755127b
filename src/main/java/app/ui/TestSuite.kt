/*
 * Models a test-suite record read with Gson; each property maps to the JSON key of the same name,
 * and testGroups holds items of type T.
 */
package app.ui

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TestSuite<T>(
    @SerializedName("vsId")
    val vsId: Int = 0,
    @SerializedName("algorithm")
    val algorithm: String = "",
    @SerializedName("revision")
    val revision: String = "",
    @SerializedName("isSample")
    val isSample: Boolean = true,
    @SerializedName("testGroups")
    val testGroups: ArrayList<T> = ArrayList()
)
