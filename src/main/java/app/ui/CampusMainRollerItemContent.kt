/*
 * Calling the instance with a lazy-list index draws the button model at that index 80 dp wide and
 * forwards the shared click handler.
 */
package app.ui

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.campus.main.models.CampusMainRollerBtn

internal class CampusMainRollerItemContent(
    private val items: List<CampusMainRollerBtn>,
    private val onItemClick: CampusItemClickHandler
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws, so the list's item count must equal items.size.
        val item = items[index]
        RollerButton(
            modifier = Modifier.width(80.dp),
            item = item,
            onItemClick = onItemClick
        )
    }
}
