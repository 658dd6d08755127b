/*
 * Selectable DATE-type list item whose date string is serialized as custom_date.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class DateItem(date: String) : SelectableItem(ItemAdapter.ViewType.DATE.ordinal, true) {
    @SerializedName("custom_date")
    val customDate = date
}
