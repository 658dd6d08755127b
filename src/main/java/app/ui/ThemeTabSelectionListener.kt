/*
 * Styles finance home theme category tabs and loads the chosen category's products into the theme
 * product view. On selection it stores the tab's category on the view, sends an event built from a
 * decoded prefix plus the category title when a listener exists, bolds the title, swaps the
 * background and reloads the adapter. Unselection only resets the title to normal black and swaps
 * the background; reselection is ignored.
 */
package app.ui

import com.milevo.payapp.R
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.main.v5.services.financev2.widget.category.FinanceHomeCategoryTab
import com.milevo.payapp.menu.main.v5.services.financev2.widget.theme.FinanceHomeThemeProductView
import com.milevo.payapp.model.home.financev2.products.theme.ThemeCategory

class ThemeTabSelectionListener (
    private val view: FinanceHomeThemeProductView
): TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) = Unit

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        // The cast passes null through but throws ClassCastException for a custom view of another
        // type; tabs without a custom view are left untouched.
        val customView = tab?.customView as FinanceHomeCategoryTab?
        customView?.let { view1 ->
            val titleView = view1.getTitleView()
            // UI
            titleView.setTypeface(null, Typeface.NORMAL)
            titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.payco_black))
            val containerView = view1.getContainerView()
            containerView.background = ContextCompat.getDrawable(view.context, FinanceHomeCategoryTab.selectedBackgroundRes)

        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val customView = tab?.customView as FinanceHomeCategoryTab?
        customView?.let { view1 ->
            view.themeCategory = view1.category as ThemeCategory?
            view.themeCategory?.let { themeCategory ->
                view.listener?.let { listener ->
                    val title = themeCategory.title
                    // Event name prefix
                    val tabSeed = TabKeySeed.value()
                    // (k.inv() and s) or (s.inv() and k) is s xor k, with k here being 0x6c8c.
                    val prefixKey = ((27788.inv() and tabSeed) or (tabSeed.inv() and 0x6c8c)).toShort()
                    val prefixCodes = IntArray("".length)
                    val prefixReader = CodePointReader("")
                    var prefixLength = 0
                    while (prefixReader.hasNext()) {
                        val codePoint = prefixReader.next()
                        val codec = CharCodec.of(codePoint)
                        // Each code point is shifted by three times the key plus its position.
                        prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixKey + prefixKey + prefixLength + codec.toCode(codePoint))
                        prefixLength++
                    }
                    // Sent only when both a theme category and a listener are present.
                    listener.sendEvent(String(prefixCodes, 0, prefixLength) + title)
                }
            }
            // UI
            val titleView = view1.getTitleView()
            titleView.setTypeface(null, Typeface.BOLD)
            titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.payco_white))
            val containerView = view1.getContainerView()
            containerView.background = ContextCompat.getDrawable(view.context, FinanceHomeCategoryTab.normalBackgroundRes)

            val adapter = view.adapter
            val products = view1.category?.products
            // The cast needs a non-null list, so a category without products throws here instead
            // of clearing the adapter.
            adapter.products = products as MutableList<Any?>
            adapter.notifyDataSetChanged()
            // The flag is only cleared here; no extra refresh is triggered.
            if (view.needsRefresh) {
                view.needsRefresh = false
            }
        }
    }

}
