/*
 * Binds one horizontal coupon collection row: a snapping horizontal list of coupons, title texts
 * and two "more" buttons. The `collection` field must be set before the buttons do anything,
 * because both route to updateOnBindView, which logs an event and then calls onLinkClick or
 * onMoreClick. A touch listener keeps the parent from stealing gestures that start on the list,
 * using the start point saved on touch down.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionNormalHorizontal
import java.lang.reflect.InvocationTargetException

/**
 * 쿠폰 컬렉션의 뷰 홀더.
 */
class CouponCollectionViewHolder(
    mBinding: CouponCollectionItemBinding,
    private val context: Context,
    private val onBannerClick: (CouponCollectionBannerBase) -> Unit,
    val onMoreClick: (collectionId: String, couponList: List<CouponCollectionBannerBasic>, type: CouponConstants.COUPON_COLLECTION, exposureDateInfo: String) -> Unit,
    val onLinkClick: (linkUrl: String) -> Unit
) : ItemViewHolder(mBinding.rootLayout) {

    companion object {
        /**
         * Assigned once in the companion init from code points rebuilt with two seed-derived keys.
         */
        val TAG: String
        private const val BUTTON_SIZE_DP = 6f
        private const val MIN_BUTTON_SIZE_DP = 20f
        private const val MAX_BUTTON_SIZE_DP = 50f

        init {
            // 난독화된 문자열 복원
            val s = (CipherSeed.get() xor -8123).toShort()
            val s1 = (CipherSeed.get() xor -31973).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val c = reader.next()
                val codec = GlyphCodec.of(c)
                // Each code point becomes value minus (s + i) plus s1, so the shift grows with its
                // index i.
                val shifted = codec.decode(c) - (s + i)
                codePoints[i] = codec.encode(shifted + s1)
                i++
            }
            TAG = String(codePoints, 0, i)
        }
    }

    val binding = mBinding
    val configuration = ViewConfiguration.get(context)
    /**
     * Pixel distance the finger may move before the touch counts as a drag rather than a tap.
     */
    val touchSlop = configuration.getScaledTouchSlop()
    /**
     * Created on first access, which happens in init when the list's adapter is set.
     */
    private val adapter: CouponCollectionAdapter by lazy {
        CouponSectionProvider(this).invoke()
    }
    /**
     * One delegate instance is shared by both more buttons.
     */
    val accessibilityDelegateCompat = ButtonAccessibilityDelegate()

    /**
     * Touch-down position, written on ACTION_DOWN and compared on ACTION_UP.
     */
    var startX: Float = 0f
    var startY: Float = 0f

    /**
     * Stays null until set from outside; while null, the more buttons do nothing.
     */
    var collection: CouponCollectionNormalHorizontal? = null

    init {
        binding.moreButton.setOnClickListener {
            updateOnBindView()
        }

        binding.moreIconButton.setOnClickListener {
            updateOnBindView()
        }

        binding.couponList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Multi-touch gestures are passed through untouched, leaving the parent's
                // intercept state as it was.
                if (e.pointerCount > 1) {
                    return false
                }

                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = e.x
                        startY = e.y
                        // Claims the gesture for the list, so the parent cannot intercept a
                        // horizontal swipe.
                        rv.parent.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_UP -> {
                        // Only a release outside the slop square around the start point hands
                        // interception back to the parent.
                        if (e.x < startX - touchSlop || e.x > startX + touchSlop || e.y < startY - touchSlop || e.y > startY + touchSlop) {
                            rv.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                    MotionEvent.ACTION_CANCEL -> rv.parent.requestDisallowInterceptTouchEvent(false)
                }
                // Never intercepts, so the list still scrolls and its items still get clicks.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        // The result caps the width of both title texts.
        val minSize = DensityUtil.getContentHeightPx(context, MIN_BUTTON_SIZE_DP, MAX_BUTTON_SIZE_DP)
        binding.titleText.setMaxWidth(minSize)
        binding.subTitleText.setMaxWidth(minSize)

        binding.couponList.apply {
            // The snap helper must attach before the layout manager and adapter are set here.
            CouponSnapHelper().attachToRecyclerView(this)
            addItemDecoration(HorizontalSpaceItemDecoration(this.context, BUTTON_SIZE_DP))
            layoutManager = LinearLayoutManager(this.context, RecyclerView.HORIZONTAL, false)
            // The qualified name is needed, since plain `adapter` inside apply refers to the
            // list's own property.
            adapter = this@CouponCollectionViewHolder.adapter
        }

        val labelResId = R.string.coupon_launching_popup_more_view_coupon_label
        // The class name is built from an encoded string and a shifted key, then loaded by name.
        val labelClass = Class.forName(StringDecoder.decode("", (CipherShift.get() xor 31924).toShort()))
        // 난독화된 메서드 이름 복원
        val methodKey = (CipherSalt.get() xor -21983).toShort()
        val methodNameCodePoints = IntArray("".length)
        val methodNameReader = CodePointReader("")
        var methodNameLength = 0
        while (methodNameReader.hasNext()) {
            val c = methodNameReader.next()
            val codec = GlyphCodec.of(c)
            // Each code point is lowered by three times the key plus its index.
            methodNameCodePoints[methodNameLength] =
                codec.encode(codec.decode(c) - (methodKey + methodKey + methodKey + methodNameLength))
            methodNameLength++
        }
        // Looks up a public method taking one int, called on context with a string resource id.
        val labelMethod = labelClass.getMethod(String(methodNameCodePoints, 0, methodNameLength), Int::class.javaPrimitiveType)
        val labelResult = try {
            labelMethod.isAccessible = true
            labelMethod.invoke(context, labelResId)
        } catch (e: InvocationTargetException) {
            // Rethrows the real exception raised inside the invoked method instead of the
            // reflection wrapper.
            throw e.cause!!
        }
        // The cast fails with ClassCastException if the call returns anything but a String.
        binding.moreButton.contentDescription = labelResult as String

        val iconLabelResId = R.string.coupon_launching_popup_more_view_coupon_label
        val iconLabelClass = Class.forName(TextDecoder.decode("", (CipherOffset.get() xor -1761).toShort()))
        val iconLabelMethod = iconLabelClass.getMethod(
            PairDecoder.decode("", (CipherPad.get() xor 0x342d).toShort(), (CipherPad.get() xor 0x1f3d).toShort()),
            Int::class.javaPrimitiveType
        )
        val iconLabelResult = try {
            iconLabelMethod.isAccessible = true
            iconLabelMethod.invoke(context, iconLabelResId)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        binding.moreIconButton.contentDescription = iconLabelResult as String

        // Applied only after both content descriptions are set.
        ViewCompat.setAccessibilityDelegate(binding.moreButton, accessibilityDelegateCompat)
        ViewCompat.setAccessibilityDelegate(binding.moreIconButton, accessibilityDelegateCompat)
    }

    private fun updateOnBindView() {
        // Exits without logging or navigating when no collection is bound.
        val collection = collection ?: return

        // A null title or subtitle is logged as an empty string.
        EventTracker.track(
            CollectionMoreEvent.create(
                collection.getTitle() ?: "",
                collection.getSubTitle() ?: ""
            )
        )

        // With no more data or no link info, only the event above is logged.
        collection.mMoreData?.mClamp?.let {
            // A category shortcut opens its link URL; any other link type opens the full list with
            // the collection's id, banners, type and exposure info.
            if (it.getLinkType() == CouponConstants.COUPON_COLLECTION_MORE_LINK.CATEGORY_SHORTCUT) {
                onLinkClick(it.mLinkUrl)
            } else {
                onMoreClick.invoke(
                    collection.getCollectionId(),
                    collection.mBannerList,
                    collection.getCollectionType(),
                    collection.getExposureDateInfo()
                )
            }
        }
    }
}
