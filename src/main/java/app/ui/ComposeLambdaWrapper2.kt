/*
 * Wraps a FooterBlock call as a Composer-and-Int function so Compose can rerun it with the
 * captured arguments.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import android.content.Context

class ComposeLambdaWrapper2(private val modifier: Modifier,
                            private val item: FooterItem,
                            private val onPrimaryAction: (Context, String) -> Unit,
                            private val onSecondaryAction: (Context, String) -> Unit,
                            private val changedFlags: Int,
                            private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The stored changedFlags are used rather than the incoming changed value, with their
        // lowest bit forced on (4 gives 4 + 1 - 0 = 5, and 5 gives 5 + 1 - 1 = 5) before
        // updateChangedFlags.
        FooterBlock(
            modifier,
            item,
            onPrimaryAction,
            onSecondaryAction,
            composer,
            updateChangedFlags(this.changedFlags + 1 - (this.changedFlags and 1)),
            this.defaultFlags
        )
    }
}
