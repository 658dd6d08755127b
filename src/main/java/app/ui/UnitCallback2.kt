package app.ui

object UnitCallback2 : () -> Unit {

    override fun invoke() {
        // 아무 동작도 하지 않는 Callback
    }
}
