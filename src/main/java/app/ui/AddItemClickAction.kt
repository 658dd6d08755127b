/*
 * Zero-argument function object that forwards a click to the adapter's optional add-click handler.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class AddItemClickAction(val state: RenewalMembershipAdapter) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        state.onAddClick?.invoke()
    }
}
