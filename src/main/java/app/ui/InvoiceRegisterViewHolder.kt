/*
 * Binds a CardBenefitBanner into a reusable RecyclerView row. bindItem first expands or collapses
 * the whole row by the banner's open state. If the activity is still alive, it then loads the
 * badge and logo images, fills the texts, sets each view's visibility from whether its field is
 * blank, and wires clicks on the row and the gov link button. Clicks go through the two companion
 * helpers, which check the activity again and pass a banner URL to UrlHandler with code 7001.
 * Views are looked up once and reused on every rebind, so every branch sets visibility and
 * listeners explicitly to clear state left by the previous item.
 */
package app.ui

import com.milevo.payapp.R
import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedImageView

@SuppressLint("ClickableViewAccessibility")
class InvoiceRegisterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val typeLabel: String = StringDecoder.decodeWithOffset("", (MaskSeed.value() xor 21875).toShort(), (MaskSeed.value() xor 0x576b).toShort())

    /**
     * These views are looked up once per holder, and the layout must contain every listed id
     * because each property is non-null.
     */
    val titleView: AppCompatTextView = itemView.findViewById(R.id.invoice_register_item_title)
    val eventBadgeView: AppCompatImageView = itemView.findViewById(R.id.invoice_register_event_badge)
    val itemImageView: RoundedImageView = itemView.findViewById(R.id.invoice_register_item_bi)
    val itemImageBorderView: View = itemView.findViewById(R.id.invoice_register_item_bi_border)
    val guideTextView: TextView = itemView.findViewById(R.id.invoice_register_item_guide_text)
    val benefitTextView: TextView = itemView.findViewById(R.id.invoice_register_item_benefit)
    val nextButton : TextView = itemView.findViewById(R.id.next_button)
    val indicatorView :View = itemView.findViewById(R.id.invoice_register_item_indicator)
    val govLinkArea : View = itemView.findViewById(R.id.gov_link_area)
    val govLinkButton : View = itemView.findViewById(R.id.gov_link_area_btn)

    fun bindItem(activity: Activity?, ei: ViewItem?) {

        // A null item or any other ViewItem type returns at once and leaves the row as the
        // previous bind left it.
        if(ei == null || ei !is CardBenefitBanner) return

        val item: CardBenefitBanner = ei

        val isItemOpen = item.isOpened()

        // A closed banner stays in the adapter but takes no space (GONE, 0×0). The
        // MATCH_PARENT/WRAP_CONTENT branch restores the size when this holder is reused for an
        // open banner.
        itemView.run {
            if(isItemOpen){
                visibility = View.VISIBLE
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }else{
                visibility = View.GONE
                layoutParams = ViewGroup.LayoutParams(0, 0)
            }
        }

        // Exits after sizing but before content and listeners are set, so a row bound after the
        // activity died keeps its old content. This check is also what guards the later activity!!
        // uses.
        if (!ActivityStateChecker.isAlive(activity)){
            return
        }

        if (!item.badgeImageUrl.isNullOrBlank()) {
            // The badge is fetched as a bitmap through a callback that holds this holder and the
            // item. This method sets eventBadgeView's visibility only in the blank-URL case.
            val callback = BadgeImageCallback(
                this,
                item
            )
            ImageLoader.getInstance().preloadBitmap(
                activity!!,
                item.badgeImageUrl,
                callback
            )
        } else {
            eventBadgeView.visibility = View.GONE
        }

        val itemImageUrl = item.biImageUrl
        if (!itemImageUrl.isNullOrBlank()) {
            itemImageView.visibility = View.VISIBLE
            itemImageBorderView.visibility = View.VISIBLE
            ImageLoader.getInstance().loadImage(activity!!, itemImageView, itemImageUrl)
        } else {
            // INVISIBLE, not GONE, keeps the image's space, so the rest of the row does not shift
            // when a banner has no logo.
            itemImageView.visibility = View.INVISIBLE
            itemImageBorderView.visibility = View.INVISIBLE
        }

        titleView.text = item.corporationName.toTitleText()
        guideTextView.text = item.guideText.toGuideText()
        // TextUtils.isEmpty checks only null or zero length, so a whitespace-only guide text still
        // shows, unlike the blank checks used for the other fields.
        guideTextView.visibility = if(!TextUtils.isEmpty(item.guideText)) View.VISIBLE else View.GONE

        benefitTextView.text = item.benefit
        benefitTextView.visibility = if (item.benefit.isNullOrBlank()) View.GONE else View.VISIBLE

        nextButton.text = item.statusText
        // Both conditions must hold: for example, statusText "Apply" with buttonVisible false
        // keeps the button hidden.
        nextButton.visibility = if (!item.statusText.isNullOrBlank() && item.buttonVisible) View.VISIBLE else View.GONE

        indicatorView.visibility = if (item.showIndicator) View.VISIBLE else View.INVISIBLE

        govLinkArea.visibility = if (!item.guideUrl.isNullOrBlank()) View.VISIBLE else View.GONE

        // Disabling the row and clearing the listener stops a recycled row from opening the
        // previous item's nextUrl.
        if (!item.nextUrl.isNullOrBlank()) {
            itemView.isEnabled = true
            itemView.setOnClickListener { openSecondaryLink(activity, item, it) }
        } else {
            itemView.isEnabled = false
            itemView.setOnClickListener(null)
        }

        // guideUrl controls both this button and govLinkArea's visibility above, so a hidden area
        // also has a disabled button.
        if (!item.guideUrl.isNullOrBlank()) {
            govLinkButton.isEnabled = true
            govLinkButton.setOnClickListener { openPrimaryLink(activity, item, it) }
        } else {
            govLinkButton.isEnabled = false
            govLinkButton.setOnClickListener(null)
        }
    }


    companion object {

        fun openPrimaryLink(
            activity: Activity?,
            item: CardBenefitBanner,
            view: View?,
        ) {
            // Checked again at click time because the activity may have finished after the row was
            // bound.
            if (ActivityStateChecker.isAlive(activity)) {
                UrlHandler.handleUrlWithCode(activity, item.guideUrl, 7001)
            }
        }

        fun openSecondaryLink(
            activity: Activity?,
            item: CardBenefitBanner,
            view: View?,
        ) {
            if (ActivityStateChecker.isAlive(activity)) {
                UrlHandler.handleUrlWithCode(activity, item.nextUrl, 7001)
            }
        }
    }
}
