/*
 * Shows one finance home category tab whose title, container and margin views are inflated from
 * CategoryTabBinding into this FrameLayout. Each accessor and setter forwards a fixed number to
 * dispatchState. dispatchState takes its remainder under a runtime key and branches on it to store
 * the category, return a child view or toggle the margin view. The companion picks the normal or
 * selected background drawable id the same way.
 */
package com.milevo.payapp.menu.main.v5.services.financev2.widget.category

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.AppResources5
import app.ui.CategoryTabBinding
import app.ui.ItemListSource
import app.ui.KeyProvider2
import app.ui.SeedProviderQ
import app.ui.StringDecoderM
import app.ui.ViewVisibility

class FinanceHomeCategoryTab<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val binding: CategoryTabBinding = CategoryTabBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holds the last list source passed in. Assigning it directly skips the title update that the
     * dispatch path performs.
     */
    @JvmField
    var category: ItemListSource<T>? = null

    fun setCategory(rs: ItemListSource<T>?) {
        dispatchState(824843, rs)
    }

    val containerView: FrameLayout
        get() = dispatchState(24261) as FrameLayout

    val titleView: TextView
        get() = dispatchState(849102) as TextView

    fun setVisibleMarginView(isVisible: Boolean) {
        dispatchState(1031054, isVisible)
    }

    fun dispatchPublic(i: Int, vararg args: Any?): Any? = dispatchState(i, *args)

    private fun dispatchState(i: Int, vararg args: Any?): Any? {
        // The call code is reduced by a runtime key to select the handler.
        val code = i % (0x586c8949 xor KeyProvider2.get())
        // Stores the source, then copies its title into the title view. A null source leaves the
        // previous title text in place.
        if (code == 3) {
            category = args[0] as ItemListSource<T>?

            category?.let {
                binding.title.text = it.getTitle()
            }

            return null
        }
        if (code == 1) {
            return binding.container
        }
        if (code == 2) {
            return binding.title
        }
        // Any remainder other than 1 to 4 returns null and changes nothing. Remainder 4 expects
        // args[0] to be a Boolean.
        if (code != 4) return null
        val isVisible = args[0] as Boolean
        ViewVisibility.setVisible(binding.marginView, isVisible)
        return null
    }

    companion object {
        @JvmStatic
        fun getNormalBackgroundRes(): Int = dispatchStatic(836980) as Int

        @JvmStatic
        fun getSelectedBackgroundRes(): Int = dispatchStatic(254741) as Int

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? {
            val code = i % (0x586c8949 xor KeyProvider2.get())
            if (code == 10) return NORMAL_BACKGROUND
            if (code != 11) return null
            return SELECTED_BACKGROUND
        }

        @JvmField
        val TAG: String = StringDecoderM.decodeString("", (SeedProviderQ.get() xor 0xffff9569.toInt()).toShort())

        @JvmField
        val NORMAL_BACKGROUND: Int =
            AppResources5.drawable.finance_home_category_tab_normal
        @JvmField
        val SELECTED_BACKGROUND: Int =
            AppResources5.drawable.finance_home_category_tab_selected
    }
}
