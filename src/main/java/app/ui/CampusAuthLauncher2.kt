package app.ui

import com.milevo.payapp.menu.campus.activities.CampusAuthActivity

/**
 * 캠퍼스 메인에서 인증 액티비티 런처를 불러주는 람다입니다.
 *
 * @property intentContainer 액티비티 런처를 가진 캠퍼스 메인 프래그먼트입니다.
 */
class CampusAuthLauncher2(
    private val intentContainer: CampusMainV2Fragment
) : () -> Unit {
    override fun invoke() {
        val intent = CampusAuthActivity.createIntent(intentContainer.requireActivity())
        intentContainer.activityLauncher.launch(intent)
    }
}
