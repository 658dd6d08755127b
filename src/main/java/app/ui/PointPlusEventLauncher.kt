package app.ui

import android.app.Activity
import android.os.Bundle
import com.milevo.payapp.menu.point.card.event.PointPlusEventCodeActivity

/**
 * 포인트 플러스 이벤트 시작기
 *
 * 기능: ActivityInterceptor 구현으로 포인트 플러스 이벤트 코드 액티비티를 시작합니다.
 */
class PointPlusEventLauncher : ActivityInterceptor {

    /**
     * 액티비티 인터셉트 처리
     *
     * @param activity 실행 중인 액티비티
     * @param action 액션 문자열 (사용되지 않음)
     * @param extras 요청 코드를 포함하는 Bundle
     * @return 항상 true (처리 완료 신호)
     */
    override fun intercept(
        activity: Activity,
        action: String?,
        extras: Bundle?
    ): Boolean {
        return launchPointPlusEvent(activity, action, extras)
    }

    /**
     * 포인트 플러스 이벤트 액티비티 시작
     *
     * @param activity 실행 중인 액티비티
     * @param action 액션 문자열 (사용되지 않음)
     * @param extras 요청 코드를 포함하는 Bundle
     * @return 항상 true (처리 완료 신호)
     */
    private fun launchPointPlusEvent(
        activity: Activity,
        action: String?,
        extras: Bundle?
    ): Boolean {
        // PointPlusEventCodeActivity 인텐트 생성
        val intent = PointPlusEventCodeActivity.createIntent(activity)

        // 빈 문자열 키로 요청 코드 조회
        val requestCode = extras?.getInt("")

        if (requestCode != null && requestCode != 0) {
            // 유효한 요청 코드가 있으면 결과 예상 시작
            activity.startActivityForResult(intent, requestCode)
        } else {
            // 요청 코드 없으면 일반 시작
            activity.startActivity(intent)
        }

        return true
    }
}
