package app.ui

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// 람다 콜백을 LiveData Observer로 감싸는 어댑터
class CallbackObserver6(val callback: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    // 감싼 람다를 그대로 반환
    override fun getFunctionDelegate(): Function<*> = callback

    // 전달받은 값을 람다에 그대로 넘김
    override fun onChanged(t: Any?) {
        callback.invoke(t)
    }

    // 감싼 람다가 같은 Observer 어댑터끼리 동등하게 비교
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    // 감싼 람다의 해시를 사용
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
