package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * 람다를 [androidx.lifecycle.Observer]로 감싸는 어댑터입니다.
 * 같은 람다를 감싼 어댑터끼리는 동일한 것으로 취급합니다.
 *
 * @param callback [androidx.lifecycle.Observer.onChanged]에 위임할 람다
 */
class FunctionObserverAdapter12(
    val callback: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
