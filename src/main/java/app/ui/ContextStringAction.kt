/*
 * Binds a Context to an optional two-argument callback, exposing it as a String function.
 */
package app.ui

import android.content.Context

internal class ContextStringAction(
    private val action: ((Context, String) -> Unit)?,
    private val context: Context
): (String) ->Unit{
    override fun invoke(p1: String) {
        action?.invoke(context , p1)
    }
}
