/*
 * Packages a host, context and callback as a function that calls ActionViewModel2.launchAction.
 */
package app.ui

import android.content.Context

class ContextActionLambda(
    private val host: ActionViewModel2,
    private val context: Context,
    private val callback: PointApiResponse
) : () -> Unit {
    override fun invoke() {
        ActionViewModel2.launchAction(host, context, callback)
    }
}
