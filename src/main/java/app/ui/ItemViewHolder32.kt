/*
 * Holds one reward history row; on construction it hands a CampusRewardHistoryPresenter built from
 * this holder and its adapter to a new LncConfigurator.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder32(val adapter: RewardHistoryAdapter, view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The lookup through TextViewFinder runs only on first access.
     */
    private val textView: TextView by lazy(
        initializer = TextViewFinder(
            containerView = view
        )
    )
    init {
        val configurator = LncConfigurator()
        configurator.launchWithKey(key = PayloadCodec.decodeString("", SeedProviderT.seed()), value = CampusRewardHistoryPresenter(this, adapter))
    }
}
