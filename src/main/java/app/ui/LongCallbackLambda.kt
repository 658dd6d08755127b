package app.ui

/**
 * Passes the value on to [callback], using 0 when it is null.
 */
public class LongCallbackLambda(
    private val callback: (Long) -> Unit
) : Function1<Long?, Unit> {

    override fun invoke(p1: Long?) {
        callback(p1 ?: 0L)
    }

}
