/*
 * Binds a reward-style item for a RecyclerView. Child views are looked up lazily through provider
 * objects. `bind` copies text from the adapter's `content.rewardInfo`, wires two click listeners
 * that get this holder, and registers a RewardTooltipBinder with a new LncConfigurator.
 */
package app.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class MealTicketViewHolder(
    private val adapter: RewardHistoryAdapter,
    view: View
): RecyclerView.ViewHolder(view) {

    /**
     * Each `lazy` delegate runs its provider once, on first access rather than in the constructor,
     * then keeps the view it got.
     */
    private val titleView: TextView by lazy(TitleTextViewProvider(view))
    private val subtitleView: TextView by lazy(PointTextViewProvider(view))
    private val priceView: TextView by lazy(DescriptionViewFinder(view))
    private val imageView: ImageView by lazy(TooltipImageViewProvider(view))

    val root: View by lazy(TooltipTriangleFinder(view))
    val container: ConstraintLayout by lazy(TooltipMessageFinder(view))
    val descriptionView: TextView by lazy(TooltipMessageLookup(view))

    private val promotionLayout: FrameLayout by lazy(TooltipCloseButtonProvider(view))

    fun bind() {
        // If content or rewardInfo is null, the three text views keep whatever a recycled holder
        // showed before.
        adapter.content?.rewardInfo?.let { info ->
            titleView.text = info.title
            subtitleView.text = info.point
            priceView.text = info.text
        }

        imageView.setOnClickListener(ViewVisibilityClickListener(this@MealTicketViewHolder))
        promotionLayout.setOnClickListener(HideViewsClickListener(this@MealTicketViewHolder))
        // This runs on every bind call, so a holder bound many times registers a new binder each
        // time.
        LncConfigurator().register(
            TextCipher.decode("", (CipherSeed.value() xor 0x7ce0.inv()).toShort(), (CipherSeed.value() xor 0x36e7.inv()).toShort()),
            RewardTooltipBinder(this@MealTicketViewHolder, adapter) as ActionCallback3
        )
    }

}
