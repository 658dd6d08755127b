/*
 * Reacts to tab changes in a category tab bar. Each TabLayout callback forwards a fixed code and
 * the tab to one dispatcher, which picks a branch by the code's remainder against a runtime key.
 * On selection, the tab's category is stored on the product view and its listener is notified. The
 * tab is then restyled, the adapter's items are swapped, the header label is set and the tab tag
 * is logged. Unselection only restyles the tab. The product view's category, adapter, binding,
 * selected index and firstBind flag are changed directly.
 */
package app.ui

import android.graphics.Typeface
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.milevo.payapp.menu.main.v5.services.financev2.widget.category.FinanceHomeCategoryTab
import com.milevo.payapp.menu.main.v5.services.financev2.widget.popularrecommend.FinanceHomePopularBenefitPopularProductView
import com.milevo.payapp.model.home.financev2.products.popularrecommend.PopularBenefitProductCategory
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException

class PopularBenefitTabListener(
    @JvmField val productView: FinanceHomePopularBenefitPopularProductView
) : TabLayout.OnTabSelectedListener {

    // Dispatches on the event code taken modulo a runtime key.
    private fun handleTabEvent(i: Int, vararg os: Any?): Any? {
        // The divisor is recomputed from KeyProvider2 on every call, so the chosen branch depends
        // on both the passed code and that value.
        when (i % (0x586c8949 xor KeyProvider2.nextInt())) {
            8505 -> {
                // Reselecting a tab changes nothing.
                os[0] as TabLayout.Tab?
            }
            8506 -> {
                // A tab without a custom view exits early, and a custom view that is not a
                // FinanceHomeCategoryTab makes the cast throw.
                val tab = os[0] as TabLayout.Tab?
                val view = (if (tab?.customView != null) tab.customView as FinanceHomeCategoryTab else null)
                    ?: return null

                // The category is stored before the listener is told, and the call is skipped when
                // the category or the listener is null.
                productView.category = view.category as PopularBenefitProductCategory?
                productView.category?.let {
                    productView.categorySelectedListener?.onCategorySelected(it)
                }

                val titleView = view.titleView
                // The selected tab gets bold white text and the resource from
                // getNormalBackgroundRes, the reverse of the unselected branch below.
                titleView.setTypeface(null, Typeface.BOLD)
                titleView.setTextColor(ContextCompat.getColor(
                    titleView.context,
                    DesignResources.color.pds_payco_white
                ))
                view.containerView.background = ContextCompat.getDrawable(
                    productView.context,
                    FinanceHomeCategoryTab.getNormalBackgroundRes()
                )

                // The cast needs getItems to return a non-null list, and because the whole list is
                // replaced, notifyDataSetChanged redraws every row.
                productView.adapter.items = view.category?.getItems() as MutableList
                productView.adapter.notifyDataSetChanged()

                // The label is resolved through reflection; class and method names are decoded at runtime.
                val titleText = productView.binding.title
                val context = productView.context
                val labelResId = AppResources.string.finance_home_product_more_view_button_label
                val labelArgs = arrayOf<Any?>(view.category?.getTitle())
                val classSeed = SeedSource.value()
                // toShort keeps the low 16 bits and toInt sign-extends them, so a masked seed of
                // 0x18000 becomes -32768.
                val classKey = (classSeed xor 0x50cc).toShort().toInt()
                val classOffset = (SeedSource.value() xor 0x500c).toShort().toInt()
                val classNameChars = IntArray("".length)
                val classNameReader = CodePointReader("")
                var classNameLength = 0
                while (classNameReader.hasNext()) {
                    val codePoint = classNameReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Each code point is shifted within its GlyphMapper range by minus (classKey +
                    // index) plus classOffset.
                    classNameChars[classNameLength] =
                        mapper.fromOffset(mapper.toOffset(codePoint) - (classKey + classNameLength) + classOffset)
                    classNameLength++
                }
                val targetClass = Class.forName(String(classNameChars, 0, classNameLength))
                val methodSeed = MaskSource.value()
                val methodKey = (methodSeed xor 0x73bd).toShort().toInt()
                val methodStep = (MaskSource.value() xor 0x149b).toShort().toInt()
                val methodNameChars = IntArray("".length)
                val methodNameReader = CodePointReader("")
                var methodNameLength = 0
                while (methodNameReader.hasNext()) {
                    val codePoint = methodNameReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Multiplication binds tighter than xor, so the shift is (index * methodStep)
                    // xor methodKey, added to the code point's offset.
                    methodNameChars[methodNameLength] =
                        mapper.fromOffset((methodNameLength * methodStep xor methodKey) + mapper.toOffset(codePoint))
                    methodNameLength++
                }
                // The method must be public and take an int and an Object array, matching the
                // resource id and argument array passed below.
                val method = targetClass.getMethod(
                    String(methodNameChars, 0, methodNameLength),
                    Int::class.javaPrimitiveType,
                    Array<Any>::class.java
                )
                val label = try {
                    method.isAccessible = true
                    method.invoke(context, labelResId, labelArgs)
                } catch (e: InvocationTargetException) {
                    // Unwrapping rethrows the exception raised inside the invoked method instead
                    // of the reflection wrapper.
                    throw e.cause!!
                }
                // The root's content description is then copied from this title text, so it
                // matches the shown label.
                titleText.text = label as String?

                productView.binding.root.contentDescription = productView.binding.title.text.toString()

                // Log message prefix and tag are decoded at runtime.
                val tag = tab?.tag
                val prefixSeed = KeyProvider2.nextInt()
                val prefixKey = (prefixSeed xor -12966).toShort().toInt()
                val prefixStepSeed = KeyProvider2.nextInt()
                val prefixStep = (prefixStepSeed xor -3815).toShort().toInt()
                val prefixChars = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixLength = 0
                while (prefixReader.hasNext()) {
                    val codePoint = prefixReader.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // The table key cycles through KeyTable.keys by index, and each code point is
                    // shifted down by that key xor (index * prefixStep + prefixKey).
                    val tableKey = KeyTable.keys[prefixLength % KeyTable.keys.size].toInt()
                    prefixChars[prefixLength] =
                        mapper.fromOffset(mapper.toOffset(codePoint) - (tableKey xor (prefixLength * prefixStep + prefixKey)))
                    prefixLength++
                }
                // A null tag is appended as the text null.
                val message = String(prefixChars, 0, prefixLength) + tag
                val tagSeed = MaskSource.value()
                Log2.d.print(
                    StringDecoder.decode("", (tagSeed xor 0x131b).toShort(), (MaskSource.value() xor 0x1e5b).toShort()),
                    message
                )

                // The tab tag must be a non-null Int, or this cast throws before the index is
                // stored.
                productView.selectedTabIndex = tab?.tag as Int
                // The first selection after binding only clears firstBind, while later selections
                // leave early when no category is set.
                if (productView.firstBind) {
                    productView.firstBind = false
                } else {
                    val category = productView.category ?: return null
                }
            }
            8507 -> {
                val tab = os[0] as TabLayout.Tab?
                val view = (if (tab?.customView != null) tab.customView as FinanceHomeCategoryTab else null)
                    ?: return null

                val titleView = view.titleView
                // Unselection restores normal weight and black text and applies the resource from
                // getSelectedBackgroundRes.
                titleView.setTypeface(null, Typeface.NORMAL)
                titleView.setTextColor(ContextCompat.getColor(
                    titleView.context,
                    DesignResources.color.pds_payco_black
                ))
                view.containerView.background = ContextCompat.getDrawable(
                    productView.context,
                    FinanceHomeCategoryTab.getSelectedBackgroundRes()
                )
            }
        }
        return null
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Each callback passes its own fixed code with the tab as the only argument, while
        // dispatch lets callers pass any code.
        handleTabEvent(275365, tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        handleTabEvent(202586, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        handleTabEvent(226847, tab)
    }

    public fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleTabEvent(i, *os)
    }
}
