/*
 * On a click it decodes a page name and reports it through GaTracker.trackPage. It then passes the
 * held link to UrlHandler.handleUrl with the merchant view's context.
 */
package app.ui

import android.app.Activity
import android.view.View
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketHomeNewMerchantView

class MerchantClickListener(
    private val merchantView: MealTicketHomeNewMerchantView,
    private val link: String,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        merchantView.let {
        // 키로 페이지 이름을 복원한다
        val pageKey = (MixKey.value() xor -15859).toShort()
        val pageStep = (MixKey.value() xor -6714).toShort()
        val pageChars = IntArray("".length)
        val pageIterator = CodePointIterator("")
        var pageLength = 0
        while (pageIterator.hasNext()) {
            val point = pageIterator.next()
            val codec = CharCodec.of(point)
            // Index i subtracts (i times step) xor key, so index 0 subtracts the key itself.
            pageChars[pageLength] = codec.fromCode(codec.toCode(point) - ((pageLength * pageStep) xor pageKey.toInt()))
            pageLength++
        }
        GaTracker.trackPage(String(pageChars, 0, pageLength))
        // The view's context is cast to Activity, so a context that is not an Activity throws
        // ClassCastException.
        UrlHandler.handleUrl(it.context as Activity, null, link)
        }
    }

    // 번호로 멤버를 호출한다
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor RuntimeKey.value())) {
        7872 -> {
            onClick(args[0] as View?)
            null
        }
        else -> null
    }
}
