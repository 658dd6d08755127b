/*
 * Gson model holding the selected tab name under the JSON key selectedTab.
 */
package app.ui

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TabSelectionData(
        @field:[Expose SerializedName("selectedTab")]
        val selectedTab: String
) {

    /**
     * Two instances are equal exactly when their selectedTab strings match, consistent with
     * hashCode below.
     */
    override fun equals(other: Any?): Boolean = this === other || other is TabSelectionData && selectedTab == other.selectedTab

    override fun hashCode(): Int {
        return selectedTab.hashCode()
    }
}
