/*
 * Captures the arguments of one PointCard call so that call can be replayed with a new composer;
 * the changed argument passed to invoke is not read.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Lambda

class ComposableContentLambda11(
    @JvmField val title: String,
    @JvmField val liveData: MutableLiveData<String>,
    @JvmField val onClick: () -> Unit,
    @JvmField val enabled: Boolean,
    @JvmField val flags: Int,
    @JvmField val scopeFlags: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int,
    ) {
        // The stored flags get their low bit set and pass through updateChangedFlags before
        // reaching PointCard, while scopeFlags is passed on unchanged.
        PointCard(
            title,
            liveData,
            onClick,
            enabled,
            composer,
            updateChangedFlags(flags or 1),
            scopeFlags,
        )
    }
}
