/*
 * Base list item with a view type and a Gson-serialized selection flag, both optional.
 */
package app.ui

import com.google.gson.annotations.SerializedName

abstract class SelectableItem @JvmOverloads constructor(
    viewType: Int = 0,
    @SerializedName("selectable_field") var isSelected: Boolean = false
) : ViewItem(viewType)
