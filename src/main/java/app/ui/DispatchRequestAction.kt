/*
 * When invoked, dispatches the request's link URL wrapped in an item marker.
 */
package app.ui

class DispatchRequestAction(@JvmField val dispatcher: AccountChangeCallback, @JvmField val request: LinkInfo2) : () -> Unit {
    override fun invoke() {
        dispatcher.dispatchItem(ItemMarker(request.linkUrl))
    }
}
