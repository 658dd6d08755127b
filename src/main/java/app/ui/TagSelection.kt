/*
 * Gson-mapped tag entry whose mutable selected flag maps to the JSON key custom_is_selected.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TagSelection(
    @SerializedName("tag")
    val tag: String,
    @SerializedName("custom_is_selected")
    var selected: Boolean = false
)
