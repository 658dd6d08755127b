package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 함수형 콜백 람다를 Observer 인터페이스로 감싸는 어댑터 클래스
 * FunctionAdapter를 구현해 람다 동등성 비교 지원
 */
class ObserverCallbackAdapter2<T>(
    val callback: (T?) -> Unit
) : Observer<T?>, FunctionAdapter {

    /**
     * LiveData 값 발행 시 콜백 호출
     */
    override fun onChanged(value: T?) {
        callback(value)
    }

    // 동일한 람다를 감싼 어댑터끼리만 동등하다고 판단
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = callback
}
