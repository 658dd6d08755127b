/*
 * Binds a coupon collection footer row, wiring its more, info and detail areas once in init to the
 * click callbacks passed in. The more and info areas share one accessibility delegate, and the
 * info area takes its spoken label from a string resource.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.View
import androidx.core.view.ViewCompat
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionFooter

class CouponCollectionFooterViewHolder(
    binding: FooterBinding,
    private val context: Context,
    onMoreClick: () -> Unit,
    onDetailClick: () -> Unit,
    onInfoClick: () -> Unit,
) : CollectionViewHolder(binding.rootLayout) {

    private val onMoreClick: () -> Unit = onMoreClick
    val onDetailClick: () -> Unit = onDetailClick
    val onInfoClick: () -> Unit = onInfoClick

    private val moreButton: View = binding.moreLayout
    private val infoButton: View = binding.infoLayout
    private val detailButton: View = binding.detailLayout
    private val contentLayout: View = binding.contentLayout
    private val containerView: View = binding.containerView
    private val accessibilityDelegate = RoleButtonAccessibilityDelegate()

    /**
     * Null until a caller assigns a footer; the click wiring in init does not depend on it.
     */
    var card: CouponCollectionFooter? = null

    init {
        moreButton.setOnClickListener { onMoreClick() }
        ViewCompat.setAccessibilityDelegate(moreButton, accessibilityDelegate)
        infoButton.setOnClickListener { onInfoClick() }
        // Resolved through the context, so the spoken label follows the current locale.
        val string = context.getString(R.string.coupon_acc_inquiry_alliance)

        infoButton.setContentDescription(string)

        ViewCompat.setAccessibilityDelegate(infoButton, accessibilityDelegate)
        detailButton.setOnClickListener { onDetailClick() }
    }

    companion object {
        const val TAG = ""
    }
}
