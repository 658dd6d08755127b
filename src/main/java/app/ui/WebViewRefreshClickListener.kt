package app.ui

import android.view.View
import com.milevo.payapp.webview.v2.PaycoWebViewNavigator

/**
 * 새로고침 버튼을 눌렀을 때 네비게이터에 등록된
 * 리스너의 onClickRefresh()를 호출하는 클릭 리스너 클래스
 */
class WebViewRefreshClickListener(private val navigator: PaycoWebViewNavigator) : View.OnClickListener {

    override fun onClick(view: View) {
        val listener = navigator.navigatorListener
        listener?.onClickRefresh()
    }
}
