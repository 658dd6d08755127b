/*
 * Supplies an activity's composable content as a Surface whose body is ComposableContentLambda2,
 * built from the same activity.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardcolor.PaycoPointCardAnonymousUserSelectCardColorActivity

internal class SelectCardColorContent2(private val activity: PaycoPointCardAnonymousUserSelectCardColorActivity) :
    @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        Content()
    }

    @Composable
    fun Content() {
        // Only content is set, so every other Surface parameter keeps its default.
        Surface(
            content = ComposableContentLambda2(activity)
        )
    }
}
