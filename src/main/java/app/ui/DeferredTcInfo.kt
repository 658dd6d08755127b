/*
 * Gson-mapped record pairing tcId with a deferred flag, defaulting to 0 and false.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DeferredTcInfo(
    @SerializedName("tcId")
    val tcId: Int = 0,

    @SerializedName("deferred")
    val deferred: Boolean = false
)
