package app.ui

import android.app.Activity
import android.content.Intent

import com.milevo.payapp.menu.point.card.configuration.menu.PointCardBenefitActivity

/**
 * 카드 혜택 화면 실행기
 *
 * PointCardBenefitActivity를 시작하여 카드 혜택 정보 표시
 */
class CardBenefitLauncher {

    companion object {
        // 호출 코드에 따라 실제 처리로 분기
        private fun perform(code: Int, vararg args: Any?): Any? {
            when (code % (0x586c8949 xor BaseSeed.value())) {
                1 -> {
                    val activity = args[0] as Activity
                    activity.startActivity(Intent(activity, PointCardBenefitActivity::class.java))
                    return null
                }

                else -> return null
            }
        }

        /**
         * 카드 혜택 화면 열기
         *
         * @param activity Activity 컨텍스트
         */
        @JvmStatic
        fun openCardBenefit(activity: Activity) {
            perform(739931, activity)
        }

        fun dispatch(code: Int, vararg args: Any?): Any? {
            return perform(code, *args)
        }
    }
}
