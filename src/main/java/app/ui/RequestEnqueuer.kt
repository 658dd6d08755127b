/*
 * Adapts a two-string function into queueing: each call builds a TermLink from a card id and
 * transaction id and enqueues it on the given SelectionState2.
 */
package app.ui

class RequestEnqueuer(val queue: SelectionState2) : (String, String) -> Unit {

    private fun enqueueRequest(tag: Int, vararg args: Any?): Any? {
        // Operations are selected by the tag's remainder modulo 12130.
        when (tag % 12130) {
            6664 -> {
                val cardId = args[0] as String
                val transactionId = args[1] as String
                val item = TermLink(cardId, transactionId)
                queue.enqueue(item)
                return Unit
            }
        }
        // Any other remainder enqueues nothing and yields null.
        return null
    }

    override fun invoke(cardId: String, transactionId: String) {
        // 588904 leaves remainder 6664 modulo 12130, which selects the enqueue branch.
        enqueueRequest(588904, cardId, transactionId)
    }

    fun dispatch(op: Int, vararg args: Any?): Any? = enqueueRequest(op, *args)
}
