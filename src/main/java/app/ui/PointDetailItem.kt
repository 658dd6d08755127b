/*
 * Lazy-list item content that draws the detail at each index as an InfoRow, then either its guide
 * label or a bottom spacer.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ixdatro.domain.point.detail.model.PointDetailInfo

class PointDetailItem(
    val details: List<PointDetailInfo>,
    val pageDetails: List<PointDetailInfo>
) : @Composable LazyItemScope.(itemIndex: Int) -> Unit {
    /**
     * The index is looked up in details, so it must be within details' bounds even though spacing
     * is decided against pageDetails.
     */
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) = details[index].let { item ->
        InfoRow(
            key = item.key,
            value = item.value,
            boldValue = item.isPointBold,
            modifier = Modifier.padding(vertical = 2.dp).fillMaxWidth(),
        )
        // A blank guideText makes the if yield Unit, not null, so the elvis branch is skipped and
        // neither label nor spacer is drawn. A null guideText takes the spacer branch, where
        // pageDetails.last() throws on an empty list and == compares by equals.
        item.guideText?.run {
            if (isNotBlank()) {
                Label(
                    text = this,
                    modifier = Modifier.padding(top = 10.dp, bottom = 20.dp).fillMaxWidth()
                )
            }
        } ?: run {
            // Without a guide text, only the last item of the page gets bottom spacing
            Spacer(modifier = Modifier.height(if (item == pageDetails.last()) 20.dp else 0.dp))
        }
    }
}
