package app.ui

import android.content.Context
import android.widget.Toast
import com.milevo.payapp.menu.test.terms.TermsTestActivity

/**
 * 약관 테스트 활동에서 토스트 메시지를 표시하는 람다 클래스
 *
 * @property activity 약관 테스트 활동 인스턴스
 */
class TermsToastLambda(val activity: TermsTestActivity) : Function2<Boolean, String, Unit> {
    /**
     * 람다를 실행하여 토스트 메시지를 표시합니다.
     *
     * @param p1 불리언 값
     * @param p2 문자열 값
     */
    override fun invoke(p1: Boolean, p2: String) {
        // 두 값 사이에 들어갈 문자열 복원
        val labelKey = (SeedProviderH.seed() xor 0x54a0).toShort()
        val seed = SeedProviderH.seed()
        val label = StringDecoder.decode("", labelKey, ((seed or 0xba1) and (seed.inv() or 2977.inv())).toShort())

        // 토스트 메시지 표시
        Toast.makeText(
            activity as Context,
            p1.toString() + label + p2,
            Toast.LENGTH_SHORT
        ).show()
    }
}
