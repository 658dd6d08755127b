package app.ui

internal class CallbackAdapter4(
    private val callback: (DataHolder2) -> Unit
) : EventCallback7 {

    override fun onEvent(source: Int, data: BaseModel?) {
        callback((data as DataHolder2))
    }
}
