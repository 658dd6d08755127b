/*
 * Wraps one MyBizCampusSection call as a (Composer, Int) -> Unit function by holding every
 * argument except the Composer, so the same call can be run again later with whatever Composer the
 * caller supplies.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * 'MyBizCampusSection' 호출용 Composable 람다.
 */
class ComposeTextFieldLambda(
    val modifier: Modifier,
    val text: String,
    val config: ItemAction,
    val colors: PopupLink,
    val onTextChange: (String) -> Unit,
    val onSubmit: (String, String) -> Unit,
    val onError: (String, String) -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * The incoming changed value is not used; the stored changedFlags with bit 1 set go through
     * Compose's updateChangedFlags instead, so every replay passes the same flags.
     */
    override fun invoke(composer: Composer, changed: Int) {
        MyBizCampusSection(
            modifier, text, config, colors,
            onTextChange, onSubmit, onError,
            composer, updateChangedFlags(changedFlags or 1)
        )
    }
}
