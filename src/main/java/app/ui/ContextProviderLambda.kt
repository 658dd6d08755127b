/*
 * Builds a new PageIndexLookup from the fragment's context on each call.
 */
package app.ui

import android.content.Context

class ContextProviderLambda(
    val fragment: FlowSource
) : () -> PageIndexLookup {
    override fun invoke(): PageIndexLookup {
        val context: Context = fragment.requireContext()
        return PageIndexLookup(context)
    }
}
