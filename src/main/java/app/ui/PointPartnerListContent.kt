/*
 * Builds ten placeholder PointPartnerItem rows, each named and described by its index as text, and
 * renders them full-size with a click handler that does nothing.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shows the partner list filled with ten sample entries
@Composable
private fun PointPartnerListContent() {
    val list = ArrayList<PointPartnerItem>()
    for (i in 0 until 10) {
        val item = PointPartnerItem()
        item.name = "" + i
        item.description = "" + i
        list.add(item)
    }
    PointPartnerList(Modifier.fillMaxSize(), list, {})
}
