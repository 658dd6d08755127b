package app.ui

import android.view.View
import android.widget.Button

import com.milevo.payapp.menu.test.log.LoggerTestActivity
import com.milevo.payapp.toast.logger.Log2

/**
 * Logger 테스트용 클릭 리스너
 *
 * 정보(info) 로그 전송 테스트: 누른 버튼의 글자를 activity 의 로그 태그로 보낸다.
 */
class InfoLogClickListener(@JvmField val activity: LoggerTestActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Log2.i.printSend(activity.logTag, (v as? Button)?.text?.toString().orEmpty())
    }
}
