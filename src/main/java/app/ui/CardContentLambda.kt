/*
 * Captures the arguments for one ContactItem call so that Compose can re-run it on recomposition.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2

// 재구성 시 같은 인자로 ContactItem을 다시 호출
class CardContentLambda(
    private val modifier: Modifier,
    private val item: SchemeInfo,
    private val onClick: () -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        ContactItem(
            modifier,
            item,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
        )
    }

}
