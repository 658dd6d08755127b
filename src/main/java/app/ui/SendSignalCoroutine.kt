/*
 * Sends SingletonMarker4 through the host SyncViewModel's eventChannel as a hand-built suspend
 * state machine, with all entry points routed through one dispatcher keyed on a code taken modulo
 * a MersenneRandom-derived divisor.
 */
package app.ui

internal class SendSignalCoroutine(
    @JvmField val host: SyncViewModel,
) {
    /**
     * Step marker: 0 before the send, 1 after; other values make the send branch throw.
     */
    @JvmField var label = 0

    private suspend fun runStateMachine(
        elegantCode: Int,
        vararg args: Any?,
    ): Any? {
        return when (elegantCode % (0x586c8949 xor MersenneRandom.nextInt())) {
            3 -> SendSignalCoroutine(host)
            6 -> {
                if (label == 0) {
                    // Set before the suspending send, so a later run of this branch returns Unit
                    // without sending again.
                    label = 1
                    host.eventChannel.send(SingletonMarker4)
                } else if (label != 1) {
                    throw IllegalStateException("")
                }
                Unit
            }
            // Calls create with the first two arguments, then runs the returned instance with
            // Unit.
            6664 -> create(args[0], args[1]).invokeSuspend(Unit)
            else -> null
        }
    }

    suspend fun create(completion: Any?, continuation: Any?): SendSignalCoroutine =
        runStateMachine(266863, completion, continuation) as SendSignalCoroutine

    suspend fun invoke(completion: Any?, continuation: Any?): Any? =
        runStateMachine(601034, completion, continuation)

    suspend fun invokeSuspend(result: Any?): Any? = runStateMachine(703546, result)

    suspend fun dispatch(elegantCode: Int, vararg args: Any?): Any? =
        runStateMachine(elegantCode, *args)
}
