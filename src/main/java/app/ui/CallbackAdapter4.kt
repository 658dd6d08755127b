/*
 * Turns each event into a call to the wrapped function, casting the event's data to DataHolder2;
 * dispatch always returns null.
 */
package app.ui

internal class CallbackAdapter4(
    private val callback: (DataHolder2) -> Unit
) : EventCallback7 {

    override fun onEvent(source: Int, data: DispatchingBase?) {
        callback((data as DataHolder2))
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? = null
}
