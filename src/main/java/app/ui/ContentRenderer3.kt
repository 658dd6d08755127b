/*
 * Holds the arguments for ListScreen so it can be run later as a Compose lambda that takes a
 * composer and change flags. The incoming changed value is ignored, and the flags passed to
 * ListScreen are derived from page instead.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentRenderer3(
    private val modifier: Modifier,
    private val state: ScreenState,
    private val onNoticeClick: @Composable ContentScope.() -> Unit,
    private val onContentClick: @Composable ContentScope.() -> Unit,
    private val page: Int,
    private val pageSize: Int
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, changed: Int) {
        ListScreen(
            modifier,
            state,
            onNoticeClick,
            onContentClick,
            composer,
            updateChangedFlags(page or 1),
            pageSize
        )
    }
}
