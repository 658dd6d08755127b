/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hash come from the wrapped
 * function, so two adapters around the same callback count as one observer.
 */
package app.ui

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/**
 * 함수 타입 콜백을 Observer로 감싸는 어댑터 클래스
 */
class FunctionObserver39<T>(
    val callback: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        callback(t)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
