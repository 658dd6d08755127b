/*
 * Shows a point offerwall section as a header, a list of up to five banners and a footer, rebuilt
 * from the PointCollection assigned to offerwallSection and again each time the view is attached
 * to a window. Tapping the expand area flips listState between COLLAPSE and EXPAND. applyState
 * then swaps the chevron icon and sets the toggle text and the area's content description. Those
 * strings come from calling a method on the context by reflection, passing a string resource id,
 * with the class and method names rebuilt at runtime from encoded text. Clicks are passed on to
 * eventListener only after the views have been updated.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.offerwallsection

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.AppResources
import app.ui.CharCodec
import app.ui.EventListener
import app.ui.ImageLoader2
import app.ui.KeyBase
import app.ui.KeyMask
import app.ui.KeyOffset
import app.ui.KeySalt
import app.ui.KeyShift
import app.ui.KeyStep
import app.ui.NameDecoder
import app.ui.OfferwallBannerAdapter
import app.ui.PairDecoder
import app.ui.PdsResources
import app.ui.PointOfferwallSectionBinding
import app.ui.RoleButtonAccessibilityDelegate
import app.ui.ShortDecoder
import app.ui.StringCursor
import app.ui.setVisible
import app.ui.toDisplayText
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.milevo.payapp.menu.main.v5.services.point.widget.offerwallsection.adapter.ListState
import java.lang.reflect.InvocationTargetException

/**
 * 오퍼월 섹션 뷰
 *
 * Point 오퍼월 섹션을 표시하는 커스텀 뷰
 * Header, Banner List (최대 5개), Footer 구성
 * Banner가 3개 초과일 때 "더보기" 기능 제공
 */
class PaycoMainPointOfferwallSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Icon ids are read once, when the class loads: expandIconRes is shown while the list is
     * collapsed and collapseIconRes while it is expanded. placeholderText is computed once, when
     * the companion is initialised, from two 16-bit values built by xoring KeyBase.get() with
     * constants.
     */
    companion object {
        // ==================== 펼치기/접기 아이콘 ====================
        @JvmField
        val expandIconRes = PdsResources.drawable.ic_pds_chevron_down_black_th20
        @JvmField
        val collapseIconRes = PdsResources.drawable.ic_pds_chevron_up_black_th20

        // ==================== 뷰 상수 ====================
        @JvmField
        val placeholderText: String = PairDecoder.decode(
            "",
            (KeyBase.get() xor 0xffffad0b.toInt()).toShort(),
            (KeyBase.get() xor 0xffff803f.toInt()).toShort()
        )
    }

    /**
     * Inflated with attachToParent set to true, so the section layout becomes the children of this
     * LinearLayout and every child view is reached through binding.
     */
    private val binding = PointOfferwallSectionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    var eventListener: EventListener? = null
    /**
     * Assigning a value equal to the current one does nothing. Any other value, including null, is
     * stored and refresh runs; with null, refresh binds nothing, so the views keep their earlier
     * content.
     */
    var offerwallSection: PointCollection? = null
        set(value) {
            if (field != value) {
                field = value
                refresh()
            }
        }
    /**
     * Holds the toggle state the views currently show; it changes only inside applyState.
     */
    private var listState: ListState = ListState.COLLAPSE
    /**
     * Created on first use, which is the recycler setup in init, and receives this view.
     */
    private val adapter by lazy { OfferwallBannerAdapter(this) }
    /**
     * The same delegate instance is installed on both the expand area and the footer area.
     */
    private var accessibilityDelegate = RoleButtonAccessibilityDelegate()

    init {
        // Works out the opposite of the current state, applies it to the views first and only then
        // reports it. Example: a tap while COLLAPSE applies EXPAND, then calls
        // onExpandCollapse(EXPAND).
        binding.expandArea.setOnClickListener(View.OnClickListener {
            val current = listState
            val next = if (current == ListState.COLLAPSE) ListState.EXPAND else ListState.COLLAPSE
            applyState(next)
            eventListener?.onExpandCollapse(next)
        })

        binding.footerArea.setOnClickListener(View.OnClickListener {
            eventListener?.onFooterClick()
        })

        binding.bannerRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@PaycoMainPointOfferwallSectionView.adapter
        }

        ViewCompat.setAccessibilityDelegate(binding.expandArea, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(binding.footerArea, accessibilityDelegate)

        // Runs before any data arrives, so the toggle shows the collapsed icon and text from the
        // start; the adapter is already attached by this point.
        applyState(ListState.COLLAPSE)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Rebinding on every attach also covers a section that was assigned before the view joined
        // a window.
        refresh()
    }

    /**
     * Each part is bound only when the section reports that it has one. A missing header, footer
     * or banner list leaves those views as they were.
     */
    private fun refresh() {
        offerwallSection?.let { section ->
            if (section.hasHeader()) {
                // 헤더 설정
                val header = section.header!!
                // The header image is visible only when imageUrl is neither null nor empty, but
                // the loader is called with the url in both cases.
                val hasEventIcon = header.imageUrl.isNullOrEmpty()
                binding.headerImage.setVisible(!hasEventIcon)
                binding.headerTitle.text = header.title.toDisplayText()
                ImageLoader2.getInstance().loadImage(this@PaycoMainPointOfferwallSectionView.context, binding.headerImage, header.imageUrl)
            }
            if (section.hasFooter()) {
                // 푸터 설정
                val footer = section.footer!!
                binding.footerText.text = footer.title.toDisplayText()
                // The footer's content description copies the footer text that was just set.
                binding.footerArea.contentDescription = binding.footerText.text.toString()
            }

            if (section.hasBanners()) {
                // 배너 리스트 (최대 5개)
                val allBanners = section.banners?.take(5) ?: emptyList()
                // At most five banners are kept, and the expand area appears only when more than
                // three remain. Example: 7 banners keeps 5, shows the expand area and hides the
                // placeholder; 3 banners hides the expand area and shows the placeholder.
                binding.expandArea.setVisible(allBanners.size > 3)
                binding.bannerPlaceholder.setVisible(allBanners.size <= 3)
                adapter.banners = allBanners
                // Every newly bound list starts collapsed in the adapter.
                adapter.setExpandState(ListState.COLLAPSE)
            }
        }
    }

    private fun applyState(newState: ListState) {
        // The state is stored before the views change, so listState always matches what is drawn.
        listState = newState

        when (listState) {
            ListState.COLLAPSE -> {
                binding.toggleIcon.setImageResource(expandIconRes)
                // The toggle text comes from a reflective call whose class and method names are
                // returned by NameDecoder and ShortDecoder, using keys derived from KeySalt and
                // KeyShift.
                binding.toggleText.text = invokeOnContext(
                    NameDecoder.decode("", (KeySalt.get() xor 0xffffb01d.toInt()).toShort()),
                    ShortDecoder.decodeShifted("", (KeyShift.get() xor 0x259d).toShort()),
                    AppResources.string.payco_main_point_offerwall_section_expand
                )

                // 인코딩된 클래스/메서드 이름을 런타임에 복원
                val descriptionClassName = run {
                    // key is KeySalt.get() xored with a constant and bit-inverted, then cut to 16
                    // bits and sign-extended back to Int. step is built the same way but without
                    // the inversion.
                    val key = (KeySalt.get() xor 0x7103).inv().toShort().toInt()
                    val step = (KeySalt.get() xor 0xffff8471.toInt()).toShort().toInt()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = StringCursor(encoded)
                    var index = 0
                    // Each character is turned into a code by the CharCodec chosen for it, lowered
                    // by (index * step) xor key, and turned back. String(codes, 0, index) uses
                    // only the slots that were filled.
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        codes[index] = codec.fromCode(codec.toCode(ch) - ((index * step) xor key))
                        index++
                    }
                    String(codes, 0, index)
                }
                val descriptionMethodName = run {
                    val key = (KeyStep.get() xor 0x7658).toShort().toInt()
                    val offset = (KeyStep.get() xor 0xeb1).toShort().toInt()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = StringCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // Here the amount subtracted is key + index + offset, so it grows by one
                        // with each position.
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }
                binding.expandArea.contentDescription = invokeOnContext(
                    descriptionClassName,
                    descriptionMethodName,
                    AppResources.string.payco_main_point_offerwall_section_expand
                )
            }
            ListState.EXPAND -> {
                binding.toggleIcon.setImageResource(collapseIconRes)

                // 인코딩된 클래스/메서드 이름을 런타임에 복원
                val textClassName = run {
                    val key = (KeyBase.get() xor 0xffffec51.toInt()).toShort().toInt()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = StringCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // This loop adds key xor index to each code instead of subtracting.
                        codes[index] = codec.fromCode((key xor index) + codec.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }
                binding.toggleText.text = invokeOnContext(
                    textClassName,
                    ShortDecoder.decode("", (KeyMask.get() xor 0xaf3).toShort()),
                    AppResources.string.payco_main_point_offerwall_section_collapse
                )

                val descriptionClassName = run {
                    val key = (KeyOffset.get() xor 0xffffd61c.toInt()).toShort().toInt()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = StringCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // The amount subtracted is twice the key plus the character's position.
                        codes[index] = codec.fromCode(codec.toCode(ch) - (key + key + index))
                        index++
                    }
                    String(codes, 0, index)
                }
                val descriptionMethodName = run {
                    val key = (KeyOffset.get() xor 0xffffaf79.toInt()).toShort().toInt()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val cursor = StringCursor(encoded)
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        // The amount added is the key plus the character's position.
                        codes[index] = codec.fromCode(key + index + codec.toCode(ch))
                        index++
                    }
                    String(codes, 0, index)
                }
                // Uses the same collapse resource id as the toggle text, but through its own
                // decoded class and method names.
                binding.expandArea.contentDescription = invokeOnContext(
                    descriptionClassName,
                    descriptionMethodName,
                    AppResources.string.payco_main_point_offerwall_section_collapse
                )
            }
            else -> return
        }
    }

    // context에 대해 int 인자 하나를 받는 메서드를 리플렉션으로 호출
    private fun invokeOnContext(className: String, methodName: String, resId: Int): String? {
        // getMethod finds only public methods that take a primitive int. A missing class or method
        // throws ClassNotFoundException or NoSuchMethodException straight to the caller.
        val method = Class.forName(className).getMethod(methodName, Int::class.javaPrimitiveType)
        val result = try {
            method.isAccessible = true
            // The call is made on this view's context, with the resource id as the only argument.
            method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the target method itself raised; if that exception has no
            // cause, the !! throws NullPointerException instead.
            throw e.cause!!
        }
        // A result that is not a String throws ClassCastException; a null result is returned as
        // null.
        return result as String?
    }
}
