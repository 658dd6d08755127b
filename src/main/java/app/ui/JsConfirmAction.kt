package app.ui

import android.webkit.JsResult
import kotlin.jvm.internal.Lambda

/**
 * 호출되면 전달받은 JsResult를 확인(confirm) 처리하는 콜백.
 */
class JsConfirmAction(@JvmField val jsResult: JsResult?) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        jsResult?.confirm()
    }
}
