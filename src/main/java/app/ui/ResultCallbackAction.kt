package app.ui

class ResultCallbackAction(
    private val onResult: (String?, String) -> Unit,
    private val payload: ResultInfo?
) : Function0<Unit> {
    override operator fun invoke() {
        val resultCode = payload?.resultCode
        // The second argument is stored encoded and decoded at runtime
        onResult(resultCode, CallbackTextDecoder.decode("", (PrimaryKeySource.key() xor -747).toShort()))
    }
}
