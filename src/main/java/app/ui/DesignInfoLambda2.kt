package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * 레이아웃 툴링을 위해 Measurer를 DesignInfoProvider로 설정하는 람다
 */
class DesignInfoLambda2(private val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * 시맨틱스 프로퍼티 수신자에 Measurer를 DesignInfoProvider로 설정
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Measurer를 DesignInfoProvider로 등록하여 constraintlayout 디버깅 정보를 제공
        receiver.designInfoProvider = measurer
    }
}
