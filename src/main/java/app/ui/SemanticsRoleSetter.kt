package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * 빈 시맨틱스 블록
 *
 * 기능: 수신자에 아무 속성도 설정하지 않습니다
 */
object SemanticsRoleSetter {

    /**
     * 빈 구현
     *
     * @param receiver 시맨틱스 속성 수신자
     * @return Unit
     */
    fun applyRole(receiver: SemanticsPropertyReceiver) {
    }
}
