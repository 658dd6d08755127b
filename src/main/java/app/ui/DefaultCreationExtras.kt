/*
 * Supplies view model creation extras lazily, preferring the producer's non-null result and
 * falling back to the activity's default extras when the producer is null or returns null.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtras(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val invoked = extrasProducer?.invoke()

        return invoked ?: activity.defaultViewModelCreationExtras;
    }
}
