/*
 * Inflates activity_point_card_management and collects its named child views into a
 * PointCardManagementBinding. Each lookup first records the id it is about to find, so a failed
 * lookup leaves that id behind. A labeled run block stops at the first missing view. Then the id's
 * resource name is appended to a computed prefix and thrown as a NullPointerException. The object
 * keeps no state, so every call inflates and binds a fresh view tree.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.point.card.configuration.widget.PointCardManagementButton
import com.milevo.payapp.menu.point.card.configuration.widget.PointCardManagementMenu
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

/**
 * Declared as a function type, so callers can pass the object itself wherever a (LayoutInflater)
 * -> PointCardManagementBinding factory is expected.
 */
internal object PointCardManagementBinder : (LayoutInflater) -> PointCardManagementBinding {
    override operator fun invoke(inflater: LayoutInflater): PointCardManagementBinding {
        // Not attached to any parent here; the caller must install the returned root itself.
        val view = inflater.inflate(R.layout.activity_point_card_management,null,false)
        // id of the view looked up last; reported when that view is missing
        var missingId = R.id.actionButton
        // Any null lookup runs return@bind, which leaves only this block with missingId naming the
        // failed id. Only when every view is found does the plain return at the end leave invoke
        // with a binding.
        run bind@{
            val actionButton = ViewBindings.findChildViewById<PointCardManagementButton>(view,
                missingId) ?: return@bind
            missingId = R.id.applyAuthCardMenu
            val applyAuthCardMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            missingId = R.id.benefitMenu
            val benefitMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            missingId = R.id.blockOverseasKoreanWonPaymentMenu
            val blockOverseasKoreanWonPaymentMenu =
                ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                    missingId) ?: return@bind
            missingId = R.id.blockOverseasPaymentMenu
            val blockOverseasPaymentMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            missingId = R.id.cancelCardMenu
            val cancelCardMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            missingId = R.id.cardImage
            val cardImage = ViewBindings.findChildViewById<ImageView>(view,
                missingId) ?: return@bind
            missingId = R.id.cardNumber
            val cardNumber = ViewBindings.findChildViewById<AppCompatTextView>(view,
                missingId) ?: return@bind
            missingId = R.id.cardPauseMenu
            val cardPauseMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            missingId = R.id.divider1
            val divider1 = ViewBindings.findChildViewById<View>(view,
                missingId) ?: return@bind
            missingId = R.id.divider2
            val divider2 = ViewBindings.findChildViewById<View>(view,
                missingId) ?: return@bind
            missingId = R.id.divider3
            val divider3 = ViewBindings.findChildViewById<View>(view,
                missingId) ?: return@bind
            missingId = R.id.divider4
            val divider4 = ViewBindings.findChildViewById<View>(view,
                missingId) ?: return@bind
            missingId = R.id.incomeTaxDeductionMenu
            val incomeTaxDeductionMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            // The root is cast only after the first fourteen lookups succeed. An earlier missing
            // view is reported first, and a root that is not a LinearLayout throws
            // ClassCastException here.
            val rootView = view as LinearLayout
            // The same pattern continues. For example, if paycoAppBar is absent, the block exits
            // with missingId equal to R.id.paycoAppBar.
            missingId = R.id.managmentTitle
            val managmentTitle = ViewBindings.findChildViewById<TextView>(view,
                missingId) ?: return@bind
            missingId = R.id.modifyPasswordMenu
            val modifyPasswordMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            missingId = R.id.paycoAppBar
            val paycoAppBar = ViewBindings.findChildViewById<PaycoAppBar>(view,
                missingId) ?: return@bind
            missingId = R.id.qnaMenu
            val qnaMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            missingId = R.id.quickPaymentRegisterMenu
            val quickPaymentRegisterMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            missingId = R.id.reIssueMenu
            val reIssueMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            missingId = R.id.reportMenu
            val reportMenu = ViewBindings.findChildViewById<PointCardManagementMenu>(view,
                missingId) ?: return@bind
            missingId = R.id.reportTitle
            val reportTitle = ViewBindings.findChildViewById<TextView>(view,
                missingId) ?: return@bind
            missingId = R.id.showCardInfo
            val showCardInfo = ViewBindings.findChildViewById<TextView>(view,
                missingId) ?: return@bind
            missingId = R.id.space1
            val space1 = ViewBindings.findChildViewById<View>(view,
                missingId) ?: return@bind
            missingId = R.id.statusLabel
            val statusLabel = ViewBindings.findChildViewById<TextView>(view,
                missingId) ?: return@bind
            missingId = R.id.tMoneyUseTitle
            val tMoneyUseTitle = ViewBindings.findChildViewById<TextView>(view,
                missingId) ?: return@bind
            // Arguments are positional and many share the type PointCardManagementMenu, so
            // swapping two of them would still compile but bind the wrong views. rootView is
            // passed both first and as the sixteenth argument.
            return PointCardManagementBinding(rootView,actionButton,applyAuthCardMenu,benefitMenu,blockOverseasKoreanWonPaymentMenu,blockOverseasPaymentMenu,cancelCardMenu,cardImage,cardNumber,cardPauseMenu,divider1,divider2,divider3,divider4,incomeTaxDeductionMenu,rootView,managmentTitle,modifyPasswordMenu,paycoAppBar,qnaMenu,quickPaymentRegisterMenu,reIssueMenu,reportMenu,reportTitle,showCardInfo,space1,statusLabel,tMoneyUseTitle)
        }
        // Reached only after return@bind. Here missingId is the id of the first view that was not
        // found.
        val resourceName = view.resources.getResourceName(missingId)
        val seed = TJ.lR()
        throw NullPointerException(
            LCQ.kl(
                "",
                ((seed or 0xffffa5b9.toInt()) and (seed.inv() or (-23111).inv())).toShort(),
                (TJ.lR() xor 0xffff99ef.toInt()).toShort()
            ).plus(resourceName)
        )
    }
}
