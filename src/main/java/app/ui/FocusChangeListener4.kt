package app.ui

import android.view.View
import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity

/**
 * 포커스 변경 시 바인딩의 뷰에 포커스 상태를 반영하는 리스너입니다.
 *
 * @param activity [binding] 등 Activity 멤버 접근을 위한 외부 Activity 참조
 */
class FocusChangeListener4(
    val activity: BrandHomeSelectReceiverActivity,
) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        activity.binding!!.focusView.setFocused(hasFocus)
    }
}
