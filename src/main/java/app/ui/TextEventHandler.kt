/*
 * Forwards every event's model, cast to FdsIdCardSelectItem, to the callback, ignoring eventType.
 */
package app.ui

class TextEventHandler(
    @JvmField val callback: (FdsIdCardSelectItem) -> Unit
) : EventCallback7 {
    override fun onEvent(eventType: Int, model: BaseModel?) {
        callback(model as FdsIdCardSelectItem)
    }
}
