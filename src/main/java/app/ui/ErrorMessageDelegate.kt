package app.ui

import android.widget.TextView
import com.milevo.payapp.widget.common.error.CommonErrorView
import kotlin.reflect.KProperty

/**
 * CommonErrorView 메시지 텍스트 Delegate.
 * 값 getter는 TextView의 텍스트를 반환하므로 별도 저장 필드 없음.
 * 값 setter는 showError 이면 데코레이션 적용 후, 아니면 그대로 TextView에 설정.
 */
class ErrorMessageDelegate(private val errorView: CommonErrorView, val messageView: TextView) {

    operator fun getValue(view: CommonErrorView, property: KProperty<*>): String = this@ErrorMessageDelegate.messageView.text.toString()

    operator fun setValue(view: CommonErrorView, property: KProperty<*>, value: String) {
        val formattedValue = if (this@ErrorMessageDelegate.errorView.showError) StringUtils2.fromHtml(value) else value
        this@ErrorMessageDelegate.messageView.text = formattedValue
    }

}
