/*
 * Semantics block that marks a node as invisible to accessibility services, shared through one
 * stateless instance.
 */
package app.ui

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * The private constructor leaves INSTANCE as the only instance.
 */
class InvisibleToUserSetter2 private constructor() :
    Function1<SemanticsPropertyReceiver, Unit> {
    @OptIn(ExperimentalComposeUiApi::class)
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.invisibleToUser()
    }

    companion object {
        internal val INSTANCE = InvisibleToUserSetter2()
    }
}
