/*
 * Restartable composable body that redraws the icon item with the captured arguments whenever
 * Compose restarts it.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

// 재구성 시 아이콘 항목을 같은 인자로 다시 그립니다.
class ProductImageContent(
    val modifier: Modifier,
    val painter: Painter,
    val contentDescription: String,
    val contentDescription2: String,
    val isEnabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 1 on the captured changed flags marks this restart as forced, so the item
        // recomposes even though its arguments are unchanged.
        IconItems.showIconItem(
            modifier,
            painter,
            contentDescription,
            contentDescription2,
            isEnabled,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags,
        )
    }
}
