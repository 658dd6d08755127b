package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class StatefulComposableWrapper(
    val modifier: Modifier,
    val state: AccountChangeCallback,
    val flags: Int
) : (Composer, Int) -> Unit {

    // Re-runs the account bottom sheet on recomposition with the stored arguments
    override fun invoke(composer: Composer, changed: Int) {
        AccountSheetScreens.AccountBottomSheet(modifier, state, composer, updateChangedFlags(flags or 1))
    }

}
