/*
 * Handles a tap on a point-swap partner row. It records a tracked page named after the partner,
 * then passes the partner's point type code to one of four listener callbacks, chosen by status.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.PointSwapPartnerStatus
import com.milevo.payapp.menu.point.swap.model.PointPartner

class PointSwapClickListener(private val partner: PointPartner, private val listener: ListItemHolder3) : View.OnClickListener {
    override fun onClick(view: View) {
        GaTracker.trackPage(StringBuilder(StringDecoderR.decodeTextAlt("", (StringKey.current() xor -20602).toShort())).append(partner.getPartnerName()).toString())
        // Maps the status code to PointSwapPartnerStatus, and any status other than these three
        // falls through to onItemSelected.
        when (SettingsMenuScreen3.toPartnerStatus(partner.statusCode)) {
            PointSwapPartnerStatus.SCBANK_NEED_AGREE -> listener.onItemAction(partner.partnerPointTypeCode)
            PointSwapPartnerStatus.NEED_AGREE -> listener.onItemLongPressed(partner.partnerPointTypeCode)
            PointSwapPartnerStatus.COMPL_SEARCH -> listener.onItemDismissed(partner.partnerPointTypeCode)
            else -> listener.onItemSelected(partner.partnerPointTypeCode)
        }
    }
}
