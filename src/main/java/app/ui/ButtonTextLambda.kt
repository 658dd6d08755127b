/*
 * Supplies the banner's button text view on demand. invoke and dispatch share findButtonTextView,
 * which looks up ResourceIds6.id.button_textview inside the banner.
 */
package app.ui

import android.widget.TextView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTopBannerView

/**
 * CreditInfoTopBannerView의 버튼 문구 TextView를 돌려주는 lambda.
 */
class ButtonTextLambda(val banner: CreditInfoTopBannerView) : Function0<TextView?> {
    override fun invoke(): TextView? = findButtonTextView(746592)

    private fun findButtonTextView(methodId: Int, vararg args: Any?): TextView? = when (methodId % (0x586c8949 xor DispatchKey.value())) {
        // The result is null when the banner holds no view with that id, or when the id selects no
        // branch.
        6662 -> banner.findViewById(ResourceIds6.id.button_textview)
        else -> null
    }

    fun dispatch(methodId: Int, vararg args: Any?): Any? =
        findButtonTextView(methodId, *args)
}
