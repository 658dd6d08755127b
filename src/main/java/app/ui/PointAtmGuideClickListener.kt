/*
 * Opens the ATM charge guide in a web view menu when the view is clicked. onClick sends the view
 * through dispatch under a fixed call number, and only the matching branch calls
 * openAtmChargeGuide, which builds an intent from the activity and the item's guide URL.
 */
package app.ui

import app.AppResources5
import android.view.View
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.gnb.SubGnbType
import com.milevo.payapp.menu.point.charge.atm.view.PointAtmChargeMainActivity

/**
 * ATM 가이드 클릭 리스너
 */
class PointAtmGuideClickListener(
    val activity: PointAtmChargeMainActivity,
    val item: AtmInfo
) : View.OnClickListener {
    override fun onClick(v: View) {
        dispatch(1051052, v)
    }

    fun invokeMethod(methodId: Int, vararg args: Any?): Any? = dispatch(methodId, *args)

    private fun openAtmChargeGuide(v: View) {
        // The guide label comes from string resources, and the page address comes from
        // item.guideUrl.
        ActivityIntentBuilder(activity)
            .putTextD(PaycoApplication.instance.getString(AppResources5.string.point_atm_main_atm_guide_plain))
            .putTextC(item.guideUrl)
            .putMenuType(SubGnbType.WEBVIEW)
            .startActivity()
    }

    // 호출 번호를 실행 시 받은 키로 나눈 나머지로 분기한다
    private fun dispatch(methodId: Int, vararg args: Any?): Any? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
        7872 -> {
            openAtmChargeGuide(args[0] as View)
            null
        }
        else -> null
    }
}
