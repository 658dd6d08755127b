/*
 * Builds one receipt section from a RewardEventInfo: a title, an optional subtitle, a list of
 * name-amount rows and, when a reward is present, reward and extra key-value rows. The layout is
 * inflated once in init. The child views are looked up lazily on first use, so those lookups run
 * after inflation. setViewWithData fills every part, creating a row view and a spacer for each
 * entry and appending them to the matching container. setVisibilityDash only toggles the icon.
 */
package com.milevo.payapp.menu.payment.detail.v2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.ui.PointSwapHandler
import com.milevo.payapp.R
import app.ui.RewardEventInfo
import app.ui.dimensionPX
import app.ui.isEmptyText
import app.ui.toDisplayText

class PaymentReceiptPayInfoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Public, unlike the other lookups. Each lazy lookup expects the ids to exist, which holds
     * only once init has inflated the layout into this view.
     */
    val titleView by lazy { findViewById<TextView>(R.id.title) }
    private val subtitleView by lazy { findViewById<TextView>(R.id.subtitle) }
    private val nameAmountContainer by lazy { findViewById<LinearLayout>(R.id.name_amount_container) }
    private val rewardContainer by lazy { findViewById<LinearLayout>(R.id.reward_container) }
    private val extraContainer by lazy { findViewById<LinearLayout>(R.id.extra_container) }
    private val iconView by lazy { findViewById<ImageView>(R.id.icon) }

    init {
        // Attaches the inflated layout with this view as its parent, so the findViewById calls
        // above search the inflated children.
        inflate(context, R.layout.payment_receipt_payinfo_view, this)
    }

    fun setViewWithData(
        info: RewardEventInfo,
        rewardTooltipListener: PointSwapHandler,
    ) {
        titleView.text = info.title.toDisplayText()
        // Only the hidden state is set here; otherwise the subtitle keeps the visibility the
        // layout gives it.
        if (info.subtitle.isEmptyText().not()) {
            subtitleView.text = info.subtitle.toDisplayText()
        } else {
            subtitleView.visibility = View.GONE
        }

        // Null or empty items add nothing. Each entry adds a spacer and then its row, so two
        // entries give the container four children: spacer, row, spacer, row. Rows are appended
        // after any children already present.
        if (info.items != null && info.items.size > 0) {
            var nameAmountList = info.items
            for (nameAmount in nameAmountList) {
                val space = Space(context)
                space.layoutParams = ConstraintLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    3f.dimensionPX,
                )
                val nameAmountView = PaymentReceiptNameAmountView(context = context)
                nameAmountView.setTextStyles(
                    R.style.PaycoCompat_TextAppearance_V2_Body2,
                    R.color.payco_black,
                    R.style.PaycoCompat_TextAppearance_V2_Body2,
                    R.color.payco_black
                )
                nameAmountView.setViewWithData(nameAmount.key, nameAmount.value)
                nameAmountContainer.addView(space)
                nameAmountContainer.addView(nameAmountView)
            }
        }

        // When reward is null, neither the reward container nor the extra container has its
        // visibility changed.
        info.reward?.let { reward ->
            reward.rewardItems?.let { rewardList ->
                rewardContainer.visibility = View.VISIBLE
                // A null list hides the container, while an empty list leaves it visible with no
                // rows. Here the spacer follows each row, the reverse of the order used for the
                // name-amount rows.
                for (rewardItem in rewardList) {
                    val space = Space(context)
                    space.layoutParams = ConstraintLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        5f.dimensionPX,
                    )
                    val rewardView = PaymentReceiptRewardKeyValueView(context = context)
                    // Items with a guide open it through the tooltip listener
                    if (!rewardItem.guide.isNullOrEmpty()) {
                        rewardView.setViewWithData(
                            rewardItem.key,
                            rewardItem.value,
                            rewardItem.guide,
                            rewardTooltipListener
                        )
                    } else {
                        // Without a guide, no listener is passed and the third argument is false.
                        rewardView.setViewWithData(
                            rewardItem.key,
                            rewardItem.value,
                            false,
                        )
                    }
                    rewardContainer.addView(rewardView)
                    rewardContainer.addView(space)
                }
            } ?: kotlin.run {
                rewardContainer.visibility = View.GONE
            }

            reward.extraItems?.let { extraList ->
                extraContainer.visibility = View.VISIBLE
                for (extraItem in extraList) {
                    val space = Space(context)
                    space.layoutParams = ConstraintLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        5f.dimensionPX,
                    )
                    val rewardView = PaymentReceiptRewardKeyValueView(context = context)
                    // Extra rows always ask for the icon and never receive a guide or a listener.
                    rewardView.setViewWithData(
                        extraItem.key,
                        extraItem.value,
                        withIcon = true
                    )
                    extraContainer.addView(rewardView)
                    extraContainer.addView(space)
                }
            } ?: kotlin.run {
                extraContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to the
     * icon only.
     */
    fun setVisibilityDash(visibility: Int) {
        iconView.visibility = visibility
    }
}
