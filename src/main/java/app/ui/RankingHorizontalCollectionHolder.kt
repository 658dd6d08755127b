/*
 * Binds a horizontal ranking list of coupon banners inside a collection row and routes "more" taps
 * to callbacks. The init block wires both more views to onMoreClicked and installs a touch
 * listener on the list. It also caps the title widths, sets up the list with a snap helper,
 * spacing and a horizontal LinearLayoutManager, and fills both more views' content descriptions
 * through reflective lookups. onMoreClicked and dispatch read the collection field, which has to
 * be assigned before either can act on it. The companion builds TAG and the lookup names from
 * encoded code points.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionRankingHorizontal
import java.lang.reflect.InvocationTargetException
import kotlin.math.abs

class RankingHorizontalCollectionHolder(
    val binding: RankingHorizontalCollectionBinding,
    val appContext: Context,
    val onBannerClick: (CouponCollectionBannerBase) -> Unit,
    val onCollectionClick: (String, List<CouponCollectionBannerBasic>, CouponCollectionType.COUPON_COLLECTION, String) -> Unit,
    val onMoreClick: (String) -> Unit
) : ItemViewHolder58(binding.root) {

    /**
     * Null until the binding code assigns it. While it is null, onMoreClicked logs nothing and
     * invokes no callback, and dispatch index 44 returns null.
     */
    var collection: CouponCollectionRankingHorizontal? = null
    private val viewConfig = ViewConfiguration.get(appContext)
    /**
     * A device-scaled distance in pixels. ACTION_UP compares the down-to-up movement on each axis
     * against it.
     */
    val touchSlop = viewConfig.scaledTouchSlop
    /**
     * Coordinates of the last ACTION_DOWN in the list, overwritten at the start of each new
     * gesture.
     */
    var startX: Float = 0.0f
    var startY: Float = 0.0f
    /**
     * The adapter is lazy, so it is created on first access, which is the adapter assignment in
     * init. It forwards banner taps to onBannerClick.
     */
    private val rankingAdapter by lazy { RankingCouponAdapter(onBannerClick) }
    private val accessibilityDelegate = ClickAccessibilityDelegate()

    init {
        binding.moreIcon.setOnClickListener {
            onMoreClicked()
        }

        binding.moreButton.setOnClickListener {
            onMoreClicked()
        }

        // ACTION_DOWN stores the start point that ACTION_UP measures against touchSlop. Every
        // branch returns true, including both ACTION_UP outcomes.
        binding.rankingList.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return when (e.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        startX = e.x
                        startY = e.y
                        true
                    }

                    MotionEvent.ACTION_UP -> {
                        val deltaX = abs(e.x - startX)
                        val deltaY = abs(e.y - startY)
                        if (deltaX < touchSlop && deltaY < touchSlop) {
                            return true
                        }
                        true
                    }

                    else -> {
                        true
                    }
                }
            }

            // Left empty, so no events are handled here.
            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })
        // One width is computed from the context and applied as the cap for both title and
        // subtitle, so the two lines share the same limit.
        val maxWidth = ScreenUtils.calculateWidth(appContext, 20f, 50f)
        binding.titleText.maxWidth = maxWidth
        binding.subtitleText.maxWidth = maxWidth
        binding.rankingList.apply {
            RankingSnapHelper().attachToRecyclerView(this)
            addItemDecoration(
                HorizontalSpaceDecoration(
                    context, 6f
                )
            )
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = rankingAdapter
        }
        // 리플렉션으로 조회한 메서드로 접근성 문구를 가져온다
        val moreIconLookupClass = Class.forName(firstLookupClassName())
        val moreIconLookup = moreIconLookupClass.getMethod(
            StringCipher.decode("", (OffsetSource.value() xor 0x31FD).toShort()),
            Int::class.javaPrimitiveType
        )
        // InvocationTargetException is unwrapped so the invoked method's own exception propagates.
        // A missing cause becomes a NullPointerException from the !! operator.
        val moreIconLabel = try {
            moreIconLookup.isAccessible = true
            moreIconLookup.invoke(appContext, R.string.coupon_launching_popup_more_view_coupon_label)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // The cast throws ClassCastException if the invoked method returns anything other than a
        // String.
        binding.moreIcon.contentDescription = moreIconLabel as String
        // This repeats the lookup above for the more button, with the class name from
        // DualKeyCipher and the method name from secondLookupMethodName, and it uses the same
        // resource id.
        val moreButtonLookupClass = Class.forName(
            DualKeyCipher.decode(
                "",
                (SaltSource.value() xor 0xB650).toShort(),
                (SaltSource.value() xor 0xF131).toShort()
            )
        )
        val moreButtonLookup = moreButtonLookupClass.getMethod(secondLookupMethodName(), Int::class.javaPrimitiveType)
        val moreButtonLabel = try {
            moreButtonLookup.isAccessible = true
            moreButtonLookup.invoke(appContext, R.string.coupon_launching_popup_more_view_coupon_label)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        binding.moreButton.contentDescription = moreButtonLabel as String
        // Both more views share one delegate instance.
        ViewCompat.setAccessibilityDelegate(binding.moreIcon, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(binding.moreButton, accessibilityDelegate)
    }

    /**
     * Called from both moreIcon and moreButton.
     */
    private fun onMoreClicked() {
        // Logging happens before any navigation and even when no more link is set. A null tracking
        // name or id is sent as an empty string.
        collection?.let {
            EventLogger.send(CollectionEvent.create(it.trackingName ?: "", it.trackingId ?: ""))
        }
        // If the collection, its more data or the link is null, the method ends after logging and
        // calls no callback.
        val moreLink = collection?.mMoreData?.mClamp
        if (moreLink != null) {
            // 카테고리 바로가기는 링크로 이동하고, 그 외에는 콜렉션 전체를 넘긴다
            if (moreLink.linkType == CouponCollectionType.COUPON_COLLECTION_MORE_LINK.CATEGORY_SHORTCUT) {
                onMoreClick(moreLink.mLinkUrl)
                return
            }
            // The !! reads rely on moreLink being non-null, which required collection to be
            // non-null when it was read.
            onCollectionClick(
                collection!!.title,
                collection!!.mBannerList,
                collection!!.collectionType,
                collection!!.collectionId
            )
        }
    }

    /**
     * The id is reduced modulo a divisor derived from DispatchKey. Results 44, 45 and 46 return
     * the collection and the two click callbacks. Any other index goes to the superclass as the
     * reduced value, not the original id. A zero divisor throws ArithmeticException, and a
     * negative id gives a negative remainder.
     */
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val index = id % (0x586c8949 xor DispatchKey.value())
        return when (index) {
            44 -> collection
            45 -> onMoreClick
            46 -> onCollectionClick
            else -> super.dispatch(index, *args)
        }
    }

    companion object {
        @JvmField
        val TAG: String = decodeTag()

        // 인코딩된 코드 포인트로 문자열을 만든다
        private fun decodeTag(): String {
            // base and offset come from MaskSource through xor, bitwise inversion and truncation
            // to 16 bits, then are sign-extended back to Int.
            val base = (MaskSource.value() xor 0x34B2).inv().toShort().toInt()
            val offset = (MaskSource.value() xor 0x025C).inv().toShort().toInt()
            // codePoints is sized by the source's char length, which is at least the number of
            // code points read, so length never overruns it. String then takes only the first
            // length entries.
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted down by base plus its position plus offset. For
                // example, position 3 loses base + 3 + offset. CharCodec converts to and from the
                // numeric value.
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (base + length) - offset)
                length++
            }
            return String(codePoints, 0, length)
        }

        // 인코딩된 코드 포인트로 첫 번째 조회용 클래스 이름을 만든다
        private fun firstLookupClassName(): String {
            // Each position adds KEY[position % KEY.size] xor (2*base + position*step) to the
            // decoded value. For example, position 1 adds KEY[1 % KEY.size] xor (2*base + step).
            val base = (OffsetSource.value() xor 0x547A).toShort().toInt()
            val step = (OffsetSource.value() xor 0x7640).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val key = CipherKeys.KEY[length % CipherKeys.KEY.size].toInt()
                codePoints[length] = codec.fromValue((key xor (base + base + length * step)) + codec.toValue(codePoint))
                length++
            }
            return String(codePoints, 0, length)
        }

        // 인코딩된 코드 포인트로 두 번째 조회용 메서드 이름을 만든다
        private fun secondLookupMethodName(): String {
            // Each position subtracts (base + position) xor KEY[position % KEY.size]. Unlike
            // firstLookupClassName, this subtracts rather than adds and has no step term.
            val base = (ShiftSource.value() xor 0x0E9F).toShort().toInt()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val key = CipherKeys.KEY[length % CipherKeys.KEY.size].toInt()
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - ((base + length) xor key))
                length++
            }
            return String(codePoints, 0, length)
        }
    }
}
