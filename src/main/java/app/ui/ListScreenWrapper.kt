package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.internal.Lambda

class ListScreenWrapper(

    val modifier: Modifier,

    val title: String,

    val subtitle: String,

    val content: @Composable () -> Unit,

    val changedFlags: Int,

    val defaultFlags: Int

    ) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {


    /**
     * Calls ConstrainedGradientPanel again with the captured arguments when the scope recomposes.
     *
     * @param p1 The composer to compose with.
     * @param p2 The changed flags handed in by the runtime; not used.
     */
    override fun invoke(p1: Composer, p2: Int) {

        ConstrainedGradientPanel(

            modifier,

            title,

            subtitle,

            content,

            p1,

            updateChangedFlags(changedFlags or 1),

            defaultFlags

        )

    }
}
