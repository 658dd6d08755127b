package app.ui

import android.view.View
import com.milevo.payapp.menu.setting.termsnpolicy.main.PaycoInfoActivity

/**
 * 클릭 시 연결된 activity 에서 화면을 연다.
 *
 * @property activity 화면 이동에 사용할 activity.
 */
class ActivityClickListener8(val activity: PaycoInfoActivity) : View.OnClickListener {
    /**
     * 클릭을 처리한다.
     *
     * @param v 이벤트가 발생 한 view.
     */
    override fun onClick(v: View?) {
        goCartScreen(activity)
    }
}
