/*
 * Handles the IME action on the integrated search field. onEditorAction passes the view, action id
 * and key event to a selector-driven dispatcher, which reads them back by position. On a search
 * action it either starts a search with the trimmed text or shows a notice asking for input.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.KeyEvent
import android.widget.TextView
import com.milevo.payapp.menu.main.v5.services.integratedsearch.PaycoIntegratedSearchActivity

class PaycoSearchEditorListener(@JvmField val activity: PaycoIntegratedSearchActivity) : TextView.OnEditorActionListener {
    /**
     * Arguments must come in the order TextView, action id, KeyEvent; a remainder other than 8015
     * returns null.
     */
    private fun dispatchEditorAction(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        8015 -> {
            val textView = os[0] as TextView?
            val actionId = os[1] as Int
            val keyEvent = os[2] as KeyEvent?
            activity.run {
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                    val keyword = binding!!.searchEditText.text.toString().trim()
                    // Trimming first means a query of only spaces counts as empty and shows the
                    // warning instead of searching.
                    if (keyword.isNotEmpty()) {
                        PaycoIntegratedSearchActivity.performSearch(this, keyword, "", searchWord)
                        binding!!.searchEditText.clearFocus()
                        binding!!.focusView.requestFocus()
                    } else {
                        PaycoAlertDialog.presenter.showNotice(this@run as Context, getString(R.string.coupon_search_warning_input_search_text))
                    }
                }
            }
            true
        }
        else -> null
    }

    /**
     * The result is cast to Boolean, so a null from the dispatcher fails this cast.
     */
    override fun onEditorAction(v: TextView?, ai: Int, ke: KeyEvent?): Boolean = dispatchEditorAction(1136105, v, ai, ke) as Boolean
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchEditorAction(i, *os)
}
