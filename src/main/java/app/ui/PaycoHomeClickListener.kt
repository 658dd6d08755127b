/*
 * Handles clicks by telling the web view navigator's listener that home was tapped; nothing
 * happens when navigatorListener is null, and the clicked View is ignored.
 */
package app.ui

import android.view.View
import com.milevo.payapp.webview.v2.PaycoWebViewNavigator

class PaycoHomeClickListener(@JvmField val navigator: PaycoWebViewNavigator) : View.OnClickListener {
    private fun handleClick(n: Int, vararg os: Any?): Any? = when(n % (MersenneRandom.nextInt() xor 0x586c8949)){
        7872 -> { navigator.navigatorListener?.onClickPaycoHome(); null }
        else -> null
    }
    override fun onClick(v: View) { handleClick(323252, v) }
    fun invokeDispatch(n: Int, vararg os: Any?): Any? = handleClick(n, *os)
}
