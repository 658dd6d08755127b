package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 함수를 감싸 LiveData 옵저버로 전달하는 어댑터입니다.
 * 같은 함수를 감싼 옵저버끼리는 같은 것으로 취급합니다.
 *
 * @property function 값이 바뀔 때 호출되는 함수입니다.
 */
class FunctionObserver43(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
