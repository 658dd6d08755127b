package app.ui

// Resume state of loginResult: the values kept across suspension and the resumed payload.
class SuspendCallState {
    var result: Any? = null
    var confirmed: Boolean = false
    var payload: Any? = null
    var hasError: Boolean = false

    suspend fun invokeSuspend(obj: Any?): Any? {
        payload = obj
        val obj2: Any? = loginResult(null, false, false)
        return obj2
    }
}
