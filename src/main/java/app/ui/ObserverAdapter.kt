package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

/**
 * Kotlin Lambda 함수를 Android LiveData Observer 인터페이스로 적응시키는 클래스
 * FunctionAdapter를 구현하여 동일한 함수를 가진 Observer끼리 동일 객체로 인식됨
 */
class ObserverAdapter<T>(
    val callback: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {

    override fun onChanged(t: T) {
        callback.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(o: Any?): Boolean {
        return o is Observer<*> &&
                o is FunctionAdapter &&
                functionDelegate == o.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
