/*
 * Shows a titled, horizontally scrolling list of recently used menus, and hides itself when no
 * section is set or the list is empty. Every refresh goes through the static refreshView, which
 * runs when a section is set, when the view attaches, and from the menu provider's callback. Each
 * pass sets the title, replaces the adapter's items with the provider's current items, and then
 * sets visibility. The adapter is built lazily and shared by the RecyclerView setup and the
 * listener setter, so both talk to the same instance.
 */
package com.milevo.payapp.menu.main.v5.services.allmenu.widget
import app.ui.IntMath

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.HolderImpl
import app.ui.Kd
import app.ui.PaddingItemDecoration
import app.ui.PaycoMainAllMenuAdapterListener
import app.ui.PaycoMainAllMenuRecentUsageLayoutBinding
import app.ui.PaycoMainIntegratedMenuProvider
import com.milevo.payapp.R
import app.ui.TJ
import app.ui.ViewVisibility
import app.ui.Xd
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.rCQ
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenuSection
import java.lang.reflect.InvocationTargetException

/**
 * 서비스 메뉴 - 최근 이용 메뉴 Layout
 */
class PaycoMainAllMenuRecentUsageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        @JvmField
        val TAG: String = Kd.lR().let { seed ->
            rCQ.ZR("", ((seed or 0x2686) and (seed.inv() or 9862.inv())).toShort())
        }

        @JvmStatic
        fun refreshView(view: PaycoMainAllMenuRecentUsageView) {
            // Without a section the view is hidden and the method returns before the title or the
            // items are touched, so they keep whatever values they had last time.
            val allMenuSection = view.allMenuSection ?: run {
                view.visibility = View.GONE
                return
            }

            view.binding.title.text = when {
                allMenuSection.isNameBlank() -> allMenuSection.sectionName
                else -> {
                    val context = view.context
                    val titleRes = R.string.payco_main_all_menu_recent_usage_title
                    val classKey = (Xd.lR() xor 0xffff9b6d.toInt()).toShort()
                    val classSeed = Xd.lR()
                    // The title is produced by reflection: a class is resolved from a name
                    // computed at runtime, a method taking one int is looked up by a name
                    // assembled below, and that method is invoked on the view's context with the
                    // title resource id; its return value is cast to String.
                    val contextClass = Class.forName(
                        IntMath.decode(
                            "", classKey,
                            ((classSeed or 0xffff940d.toInt()) and (classSeed.inv() or (-27635).inv())).toShort()
                        )
                    )
                    val baseSeed = TJ.lR()
                    val base = (((-148).inv() and baseSeed) or (baseSeed.inv() and 0x93.inv())).toShort()
                    val stepSeed = TJ.lR()
                    val step = (((-3741).inv() and stepSeed) or (stepSeed.inv() and 0xe9c.inv())).toShort()
                    // Each code point is rebuilt as offset plus a key that is the index times
                    // step, XORed with base; (key and offset) + (key or offset) equals key +
                    // offset, e.g. key 3, offset 5 gives 1 + 7 = 8.
                    val codePoints = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var count = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val glyph = CharCodec.of(codePoint)
                        val offset = glyph.toCode(codePoint)
                        val key = (count * step) xor base.toInt()
                        codePoints[count] = glyph.fromCode((key and offset) + (key or offset))
                        // (count and 1) + (count or 1) is count + 1, e.g. count 2 gives 0 + 3 = 3.
                        count = (count and 1) + (count or 1)
                    }
                    val method = contextClass.getMethod(String(codePoints, 0, count), Int::class.javaPrimitiveType)
                    // The reflective call's InvocationTargetException is unwrapped so the caller
                    // sees the invoked method's own exception.
                    val result = try {
                        method.isAccessible = true
                        method.invoke(context, titleRes)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    result as String
                }
            }
            // The adapter's items are replaced wholesale from the provider on every refresh, not
            // merged.
            getRecentAdapter(view).items = view.manager.getItems()

            // Visibility follows the item list, so a view with a section but no recent items is
            // still hidden.
            ViewVisibility.setVisible(view, getRecentAdapter(view).items.isNotEmpty())
        }

        private fun getRecentAdapter(view: PaycoMainAllMenuRecentUsageView): HolderImpl
                = view.adapterLazy.value
    }
    /**
     * Lazy so that the init block's RecyclerView setup and the listener setter both get the one
     * adapter, created on whichever call comes first.
     */
    private val adapterLazy = lazy {
        HolderImpl(context)
    }
    /**
     * The provider is given a callback that reruns refreshView for this view, so provider-driven
     * updates go through the same path as a section change.
     */
    private var manager = PaycoMainIntegratedMenuProvider { refreshView(this) }

    private var allMenuSection: PaycoMainAllMenuSection? = null

    fun getPaycoMainAllMenuSection(): PaycoMainAllMenuSection? = allMenuSection

    /**
     * Storing the section refreshes at once, so the title and items reflect the new value without
     * waiting for reattachment.
     */
    fun setAllMenuSection(value: PaycoMainAllMenuSection?) {
        this.allMenuSection = value
        refreshView(this)
    }

    private var listener: PaycoMainAllMenuAdapterListener? = null

    fun getPaycoMainAllMenuListener() = listener

    /**
     * The listener is kept here and also pushed into the adapter; reading the adapter creates it
     * if it does not exist yet.
     */
    fun setPaycoMainAllMenuListener(paycoMainAllMenuAdapterListener: PaycoMainAllMenuAdapterListener?) {
        this.listener = paycoMainAllMenuAdapterListener

        getRecentAdapter(this).listener = paycoMainAllMenuAdapterListener
    }

    /**
     * Refreshes on attach so that provider items which changed while the view was detached are
     * picked up.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        refreshView(this)
    }

    private val binding: PaycoMainAllMenuRecentUsageLayoutBinding

    /**
     * Inflation attaches the layout to this view and must come before the setup calls, which read
     * the binding.
     */
    init {
        binding = PaycoMainAllMenuRecentUsageLayoutBinding.inflate(LayoutInflater.from(context), this, true)

        setupActions()
        setupRecyclerView()
    }

    private fun setupActions() {
        // Marks the title as an accessibility heading so screen readers announce it as a section
        // header.
        ViewCompat.setAccessibilityHeading(binding.title, true)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            // Horizontal, not reversed, so items run left to right in provider order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

            adapter = getRecentAdapter(this@PaycoMainAllMenuRecentUsageView)

            addItemDecoration(PaddingItemDecoration())
        }
    }
}
