/*
 * Gson-mapped category record that exposes its name as the ValueProvider label and its checked
 * flag as the enabled state.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CategoryItem3(
    @SerializedName("categoryCode")
    val categoryCode: String,

    @SerializedName("categoryName")
    val categoryName: String,

    val isChecked: Boolean = false
) : ValueProvider {

    override val label: String
        get() = categoryName

    override val isEnabled: Boolean
        get() = isChecked
}
