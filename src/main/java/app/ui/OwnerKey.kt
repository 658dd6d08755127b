package app.ui

import com.google.gson.annotations.SerializedName

/** Selectable category with its code, display name and checked state. */
data class OwnerKey(
    @SerializedName("categoryCode")
    val categoryCode: String,
    @SerializedName("categoryName")
    val categoryName: String,
    val isChecked: Boolean = false,
) : ValueProvider {
    override val label: String get() = categoryName
    override val isEnabled: Boolean get() = isChecked
}
