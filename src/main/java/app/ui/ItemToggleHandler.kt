/*
 * A two-string callback that wraps text and pid into WebLinkData and submits it to the router.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ItemToggleHandler(private val router: EventSink) :
    Lambda<Unit>(2), (String, String) -> Unit {

    override fun invoke(text: String, pid: String) {
        router.submitAction(WebLinkData(text, pid))
    }

}
