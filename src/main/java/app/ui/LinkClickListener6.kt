/*
 * Click listener that opens a FamilyInfo link. onClick forwards a fixed id to dispatch, and the
 * branch chosen by that id's remainder hands link.title to UrlHandler.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.widget.common.textview.HorizontalTextLinkView

class LinkClickListener6(val view: HorizontalTextLinkView, val link: FamilyInfo) : View.OnClickListener {

    override fun onClick(v: View) {
        dispatch(274732, v)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor KeyProvider2.value())) {
            7872 -> { val clicked = args[0] as View
                // Only an Activity context is passed on; with any other context the click does
                // nothing.
                if (view.context is Activity) {
                    UrlHandler.handleUrl(view.context as Activity, null, link.title)
                }; null }
            else -> null
        }
    }
}
