/*
 * Reusable semantics block that can be passed wherever Compose expects a semantics lambda.
 */
package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.invisibleToUser

/**
 * Semantics related to accessibility, invisible to user.
 */
object HiddenFromUserSemantics : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Only invisibleToUser is set; no other semantics are added.
     */
    override operator fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.invisibleToUser()
    }
}
