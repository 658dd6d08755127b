/*
 * Gson maps the JSON key "dateFilters" to a list of PointCardPeriod entries.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class DateFilterList(
    @SerializedName("dateFilters")
    val dateFilters: List<PointCardPeriod>
)
