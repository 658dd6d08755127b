package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * _(ko-kr)_ 전달받은 값을 감싼 함수에 넘기는 Observer 구현체.
 * _(en-us)_ Observer implementation that forwards each emitted value to the wrapped function.
 *
 * _(ko-kr)_ 같은 함수를 감싼 Observer끼리는 같은 것으로 취급한다.
 * _(en-us)_ Observers wrapping the same function are considered equal.
 */
internal class FunctionObserver61(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    /**
     * _(ko-kr)_ 전달된 값을 함수에 넘긴다.
     * _(en-us)_ Passes the emitted value to the function.
     *
     * @param t _(ko-kr)_ 전달된 값 / _(en-us)_ The emitted value
     */
    override fun onChanged(t: Any?) {
        function(t as Any?)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
