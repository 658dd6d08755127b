/*
 * Holds one shared callback that accepts two strings and does nothing.
 */
package app.ui

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object StringNoOpCallback : Lambda<Unit>(2), Function2<String?, String, Unit> {
    override fun invoke(first: String?, second: String) {
        // No-op
    }
}
