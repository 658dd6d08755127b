/*
 * Function object that looks up the banner's description TextView on every call, throwing if it is
 * absent.
 */
package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTopBannerView

class DescriptionTextViewGetter(private val banner: CreditInfoTopBannerView) : () -> TextView {

    override fun invoke(): TextView =
        banner.findViewById<TextView>(R.id.description_textview)!!

}
