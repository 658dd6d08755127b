/*
 * Feeds a RecyclerView with coupon collection banner rows. It builds one of three binding-backed
 * view holders, or a bare placeholder, from each banner's type code, then fills the row's texts,
 * images, visibility and accessibility description from a CouponCollectionBannerBasic. Each
 * adapter method except setBanners packs its arguments into an array and forwards them with a
 * selector to one private dispatcher, then casts the returned Any? back to the type it needs. The
 * banners list is the shared state: count, view type, code lookup and binding all read it by
 * position. Binding also starts a one-time feature-list request per banner and wires the click
 * callbacks supplied at construction.
 */
package app.ui

import app.AppResources5
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ViewVisibility.setVisible
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget.CouponCollectionClickRewardBenefitView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList

/**
 * The two callbacks are handed to the view holders when they are created. Reward rows also receive
 * this adapter, so the handler can act on it, for example through findPositionByCode or
 * setBanners.
 */
class CouponCollectionBannerAdapter4(
    val context: Context,
    val onClickBannerItem: (CouponCollectionBannerBase) -> Unit,
    val onClickRewardBannerItem: (CouponCollectionBannerBasic, CouponCollectionBannerAdapter4) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so code can reassign it directly. Only setBanners also notifies
     * RecyclerView, so a direct assignment leaves the displayed rows stale until some other notify
     * call happens.
     */
    @JvmField
    var banners: List<CouponCollectionBannerBasic> = ArrayList()

    /**
     * The dispatcher's answer is force-unwrapped and cast, so a selector that reaches no branch
     * yields null and throws a NullPointerException here rather than returning 0.
     */
    override fun getItemCount(): Int {
        return this.dispatchEntry(327515, *emptyArray<Any>())!! as Int
    }

    /**
     * Keeps the caller's list as given. notifyDataSetChanged makes RecyclerView ask again for the
     * count, the types and the bindings of every row.
     */
    fun setBanners(banners: List<CouponCollectionBannerBasic>) {
        this.banners = banners
        notifyDataSetChanged()
    }

    /**
     * Gives the same holder-building path as onCreateViewHolder, but returns the result typed as
     * ItemViewHolder46. A null result or a holder of another type fails at the cast.
     */
    fun createBannerViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder46 {
        val result = this.dispatchEntry(376066, *arrayOf<Any?>(parent, viewType))
        return result!! as ItemViewHolder46
    }

    /**
     * RecyclerView passes in the value from getItemViewType as viewType. The dispatcher maps that
     * code to a banner type to choose which layout to inflate.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val result = this.dispatchEntry(24, *arrayOf<Any?>(parent, viewType))
        return result!! as RecyclerView.ViewHolder
    }

    /**
     * Returns nothing. All binding work happens in whichever dispatcher branch the selector
     * reaches.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        this.dispatchEntry(1079592, *arrayOf<Any?>(holder, position))
    }

    /**
     * The holder must be the class created for the row's type, because the binding branch
     * downcasts it to that class. A mismatched holder throws ClassCastException.
     */
    fun bindBannerViewHolder(holder: ItemViewHolder46, position: Int) {
        this.dispatchEntry(1031085, *arrayOf<Any?>(holder, position))
    }

    /**
     * The result doubles as the viewType argument of onCreateViewHolder. Unknown, empty or
     * out-of-range positions therefore map to the NONE code, and that code creates the empty
     * placeholder holder.
     */
    override fun getItemViewType(position: Int): Int {
        val result = this.dispatchEntry(109177, *arrayOf<Any?>(position))
        return result!! as Int
    }

    /**
     * Returns the index of the first banner whose eventId equals code, or -1 when none matches or
     * the list is empty.
     */
    fun findPositionByCode(code: String): Int {
        val result = this.dispatchEntry(521624, *arrayOf<Any?>(code))
        return result!! as Int
    }

    /**
     * Exposes the raw routing to outside callers. The selector is not checked, and a remainder
     * that matches no branch returns null.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return dispatchEntry(selector, *args)
    }

    // Every adapter call is routed here by a selector reduced with a runtime key.
    private fun dispatchEntry(selector: Int, vararg args: Any?): Any? {
        // The selector is reduced modulo a value combined from a constant and a runtime key, and
        // the remainder picks the branch. A zero divisor would throw ArithmeticException.
        // Remainders not listed fall through to the final return null.
        when (selector % (0x586C8949 xor DispatchKey.get())) {
            // Item count: the size of the list, and 0 when it is empty.
            5 -> {
                val banners: Collection<CouponCollectionBannerBasic> = this.banners
                if (!banners.isEmpty()) return this.banners.size
                return 0
            }
            // View type for a position: the banner's type code, falling back to the NONE code in
            // three cases.
            7 -> {
                val position = args[0] as Int
                // A position of -1 can come from a holder that is not attached to the adapter, so
                // it is answered before any list access.
                return if (position == -1) {
                    CouponCollectionType.COUPON_COLLECTION_BANNER.NONE.collectionBannerCode
                } else if (this.banners.isEmpty()) {
                    CouponCollectionType.COUPON_COLLECTION_BANNER.NONE.collectionBannerCode
                } else try {
                    banners[position].collectionBannerType.collectionBannerCode
                } catch (e: Exception) {
                    CouponCollectionType.COUPON_COLLECTION_BANNER.NONE.collectionBannerCode
                }
            }
            // Binding entry from RecyclerView. It downcasts the generic holder and then re-enters
            // the dispatcher through bindBannerViewHolder.
            22 -> {
                val holder = args[0] as RecyclerView.ViewHolder
                val position = args[1] as Int
                bindBannerViewHolder(holder as ItemViewHolder46, position)
                return null
            }
            // Holder creation. Each layout is inflated with attachToRoot false, because
            // RecyclerView attaches item views itself. Each holder gets the parent's context and a
            // click lambda.
            24 -> {
                val group = args[0] as ViewGroup
                // NATIVE, NORMAL_HORIZONTAL and RANKING_HORIZONTAL share one layout and one holder
                // class. CLICK_REWARD and SINGLE_IMAGE each get their own.
                return when (CouponCollectionType.COUPON_COLLECTION_BANNER.fromCollectionBannerCode(args[1] as Int)) {
                    CouponCollectionType.COUPON_COLLECTION_BANNER.NATIVE, CouponCollectionType.COUPON_COLLECTION_BANNER.NORMAL_HORIZONTAL, CouponCollectionType.COUPON_COLLECTION_BANNER.RANKING_HORIZONTAL -> {
                        CouponBannerViewHolder10(BannerBinding5.inflate(LayoutInflater.from(
                            group.context
                        ), group, false), group.context) { banner: CouponCollectionBannerBasic ->
                            onClickBannerItem(banner)
                        }
                    }
                    // Only reward rows route clicks to onClickRewardBannerItem, and they pass the
                    // adapter along with the banner.
                    CouponCollectionType.COUPON_COLLECTION_BANNER.CLICK_REWARD -> {
                        CouponBannerViewHolder(ItemClickRewardBannerBinding.inflate(LayoutInflater.from(
                            group.context
                        ), group, false), group.context) { banner: CouponCollectionBannerBasic ->
                            onClickRewardBannerItem(banner, this@CouponCollectionBannerAdapter4)
                        }
                    }
                    CouponCollectionType.COUPON_COLLECTION_BANNER.SINGLE_IMAGE -> {
                        CouponBannerViewHolder9(AdBannerBinding.inflate(LayoutInflater.from(
                            group.context
                        ), group, false), group.context) { banner: CouponCollectionBannerBasic ->
                            onClickBannerItem(banner)
                        }
                    }
                    else -> {
                        // Any other code, including NONE, gets a bare View, so the row takes up a
                        // holder but shows nothing.
                        ItemViewHolder46(View(group.context))
                    }
                }
            }
            // Code lookup. It is a linear scan, so when two banners share an eventId the lower
            // index wins.
            34 -> {
                val code = args[0] as String
                val banners: Collection<CouponCollectionBannerBasic> = this.banners
                if (!banners.isEmpty()) {
                    for (i in this.banners.indices) {
                        if (this.banners[i].eventId == code) return i
                    }
                }
                return -1
            }
            // Binding. The banner type is computed again from getItemViewType, which goes back
            // through the dispatcher. The holder is then cast to the class created for that same
            // type.
            35 -> {
                val holder: ItemViewHolder46 = args[0] as ItemViewHolder46
                val position = args[1] as Int
                // Because NONE matches no case below, positions with an unknown type are left
                // unbound and reach the final return null.
                val collectionBannerType = CouponCollectionType.COUPON_COLLECTION_BANNER.fromCollectionBannerCode(getItemViewType(position))
                when (collectionBannerType) {
                    CouponCollectionType.COUPON_COLLECTION_BANNER.NATIVE, CouponCollectionType.COUPON_COLLECTION_BANNER.NORMAL_HORIZONTAL, CouponCollectionType.COUPON_COLLECTION_BANNER.RANKING_HORIZONTAL -> {
                        val banner = banners[position]
                        val viewHolder: CouponBannerViewHolder10 = holder as CouponBannerViewHolder10
                        viewHolder.banner = banner
                        // The let block runs only when the assigned banner reads back as non-null.
                        viewHolder.banner?.let { banner ->
                            if (!banner.isAppearToScreen && !banner.linkType.isNullOrEmpty()) {
                                banner.isAppearToScreen = true
                                HomeRequests.requestFeatureList(
                                    viewHolder.context,
                                    RequestParams3(),
                                    banner.linkType,
                                    viewHolder.itemState
                                )
                            }
                            // Ranking items load their main image at a requested size of 60 by 60.
                            // The URL is force-unwrapped, so a ranking banner with no image URL
                            // throws here.
                            if (banner.isRankingItem) {
                                ImageLoader2.getInstance().loadImage(
                                    viewHolder.context,
                                    viewHolder.binding.mainImage,
                                    ImageLoader2.buildSizedUrl(
                                        banner.mBannerMainImgUrl!!,
                                        60.0f,
                                        60.0f
                                    )
                                )
                            } else {
                                // Non-ranking rows get a fixed drawable. That also clears any
                                // image left over from a recycled ranking row.
                                viewHolder.binding.mainImage.setImageResource(AppResources5.drawable.half_circle_background_solid_white)
                            }
                            // The badge view is shown and hidden explicitly in both branches, so a
                            // recycled holder does not keep the previous row's badge.
                            if (banner.hasBenefitTitle1Flag()) {
                                viewHolder.binding.badgeImage.setImageResource(banner.saleUpBadgeType.saleUpBadgeRes)
                                viewHolder.binding.badgeImage.visibility = View.VISIBLE
                            } else {
                                viewHolder.binding.badgeImage.visibility = View.GONE
                            }
                            setVisible(viewHolder.binding.rankText, banner.isClickable)
                            // For any position p, (p or 1) + (p and 1) equals p + 1. For example,
                            // 4 gives 5 + 0 = 5 and 3 gives 3 + 1 = 4, so ranks start at 1.
                            viewHolder.binding.rankText.text = (viewHolder.absoluteAdapterPosition or 1).plus(viewHolder.absoluteAdapterPosition and 1).toString()
                            viewHolder.binding.eventNameText.text = when (banner.collectionBannerType) {
                                CouponCollectionType.COUPON_COLLECTION_BANNER.NATIVE, CouponCollectionType.COUPON_COLLECTION_BANNER.NORMAL_HORIZONTAL, CouponCollectionType.COUPON_COLLECTION_BANNER.RANKING_HORIZONTAL -> banner.eventName
                                else -> ""
                            }
                            setVisible(viewHolder.binding.benefitTitle1Text, banner.isClickRewardEarnable)
                            setVisible(viewHolder.binding.benefitTitle2Text, banner.hasClickReward())
                            setVisible(
                                viewHolder.binding.benefitPriceRow,
                                banner.hasPartyplusBadge() || banner.hasBenefitTitle1()
                            )
                            setVisible(viewHolder.binding.benefitPrice1Text, banner.hasPartyplusBadge())
                            setVisible(viewHolder.binding.benefitPrice2Text, banner.hasBenefitTitle1())
                            setVisible(viewHolder.binding.rankingLabel, banner.hasRankingLabel())
                            // The distance text is hidden here and may be shown again below when
                            // the banner has a badge. Removing the later branch would leave it
                            // always hidden.
                            setVisible(viewHolder.binding.distanceText, false)
                            setVisible(viewHolder.binding.productBadgeView, false)
                            setVisible(viewHolder.binding.badgeFlagView, false)
                            setVisible(viewHolder.binding.partyPlusBadgeView, false)
                            // Each text is blanked when its condition fails, so recycled holders
                            // never show another banner's values.
                            viewHolder.binding.benefitTitle1Text.text = if (banner.isClickRewardEarnable) banner.mBenefitTitle1 else ""
                            viewHolder.binding.benefitTitle2Text.text = if (banner.hasClickReward()) banner.mBenefitTitle2 else ""
                            viewHolder.binding.benefitPrice1Text.text = if (banner.hasPartyplusBadge()) banner.mBenefitPrice1 else ""
                            viewHolder.binding.benefitPrice2Text.text = if (banner.hasBenefitTitle1()) banner.mBenefitPrice2 else ""
                            // This runs after the unconditional hide above, so the later call
                            // decides the final visibility.
                            if (banner.hasAnyBadge()) {
                                setVisible(viewHolder.binding.distanceText, true)
                                viewHolder.binding.distanceText.text = banner.mDistanceStore
                            } else {
                                setVisible(viewHolder.binding.distanceText, false)
                            }
                            viewHolder.binding.productBadgeView.setProductBadgeType(banner.mProductBadgeType)
                            viewHolder.binding.partyPlusBadgeView.setPartyPlusValue(
                                if (banner.mPartyplusBadge.isNullOrEmpty()) "" else banner.mPartyplusBadge!!
                            )
                            val view: View = viewHolder.binding.rootLayout
                            // The separator placed between content-description parts is produced
                            // at run time from a key.
                            val separator = TextDecoder.decode("", (SeparatorKey.get() xor 0x522b).toShort())
                            // The description starts with the rank and a separator for clickable
                            // rows, followed by the event name. A null name becomes an empty
                            // string, so it never reads "null".
                            var contentDescription = (if (banner.isClickable) (viewHolder.absoluteAdapterPosition or 1).plus(viewHolder.absoluteAdapterPosition and 1).toString() + separator else "") + (when (banner.collectionBannerType) {
                                CouponCollectionType.COUPON_COLLECTION_BANNER.NATIVE, CouponCollectionType.COUPON_COLLECTION_BANNER.NORMAL_HORIZONTAL, CouponCollectionType.COUPON_COLLECTION_BANNER.RANKING_HORIZONTAL -> banner.eventName
                                else -> ""
                            } ?: "")
                            // Each benefit part is appended with its leading separator, in the
                            // same order as the visible texts and under the same conditions.
                            if (banner.isClickRewardEarnable) contentDescription = contentDescription + separator + banner.mBenefitTitle1
                            if (banner.hasClickReward()) contentDescription = contentDescription + separator + banner.mBenefitTitle2
                            if (banner.hasPartyplusBadge()) contentDescription = contentDescription + separator + banner.mBenefitPrice1
                            if (banner.hasBenefitTitle1()) contentDescription = contentDescription + separator + banner.mBenefitPrice2
                            // When the badge-image flag is set, a formatted party-plus text is
                            // resolved through reflection and appended.
                            if (banner.hasBadgeImageFlag()) {
                                val partyPlusPrefix = AppResources5.string.coupon_acc_party_plus_prefix
                                val formatArgs = arrayOf<Any?>(banner.mPartyplusBadge)
                                val classKey = (MaskKey.get() xor 0x1700).toShort()
                                // The class name is rebuilt one code point at a time. Each point's
                                // offset is shifted by a key-derived amount plus its index before
                                // it is turned back into a character.
                                val classNameChars = IntArray("".length)
                                val classNameReader = CodePointReader("")
                                var classNameLength = 0
                                while (classNameReader.hasNext()) {
                                    val codePoint = classNameReader.next()
                                    val shifter = CharShifter.of(codePoint)
                                    classNameChars[classNameLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (classKey + classKey + classKey + classNameLength))
                                    classNameLength++
                                }
                                // The class is looked up by that name. A ClassNotFoundException is
                                // not caught here and propagates out of binding.
                                val targetClass = Class.forName(String(classNameChars, 0, classNameLength))
                                val methodKey = (ShiftKey.get() xor 0xffffd3ab.toInt()).toShort()
                                val methodNameChars = IntArray("".length)
                                val methodNameReader = CodePointReader("")
                                var methodNameLength = 0
                                while (methodNameReader.hasNext()) {
                                    val codePoint = methodNameReader.next()
                                    val shifter = CharShifter.of(codePoint)
                                    // The method name is rebuilt the same way, with its own key
                                    // and the index added to each code point's offset.
                                    methodNameChars[methodNameLength] = shifter.fromOffset(methodKey + methodKey + methodNameLength + shifter.toOffset(codePoint))
                                    methodNameLength++
                                }
                                // The method must be public and take an int and an Object array,
                                // otherwise getMethod throws NoSuchMethodException.
                                val method: Method = targetClass.getMethod(
                                    String(methodNameChars, 0, methodNameLength),
                                    Int::class.javaPrimitiveType,
                                    Array<Any>::class.java
                                )
                                val text: Any?
                                try {
                                    method.isAccessible = true
                                    // The method is invoked on the holder's context with the
                                    // prefix resource id and an array holding the badge value. The
                                    // result is later treated as a nullable String.
                                    text = method.invoke(viewHolder.context, partyPlusPrefix, formatArgs)
                                } catch (e: InvocationTargetException) {
                                    // Unwrapping the reflection wrapper rethrows the method's own
                                    // exception, so callers see the real failure.
                                    throw e.cause!!
                                }
                                contentDescription = contentDescription + separator + (text as String?)
                            }
                            view.contentDescription = contentDescription
                        }
                        return null
                    }
                    // Reward rows repeat the one-time request and the image rule of the branch
                    // above, then bind the reward-specific texts.
                    CouponCollectionType.COUPON_COLLECTION_BANNER.CLICK_REWARD -> {
                        val banner = banners[position]
                        val viewHolder: CouponBannerViewHolder = holder as CouponBannerViewHolder
                        viewHolder.banner = banner
                        viewHolder.banner?.let { banner ->
                            if (!banner.isAppearToScreen && !banner.linkType.isNullOrEmpty()) {
                                banner.isAppearToScreen = true
                                HomeRequests.requestFeatureList(
                                    viewHolder.context,
                                    RequestParams3(),
                                    banner.linkType,
                                    viewHolder.itemState
                                )
                            }
                            if (banner.isRankingItem) {
                                ImageLoader2.getInstance().loadImage(
                                    viewHolder.context,
                                    viewHolder.binding.mainImage,
                                    ImageLoader2.buildSizedUrl(
                                        banner.mBannerMainImgUrl!!,
                                        60.0f,
                                        60.0f
                                    )
                                )
                            } else {
                                viewHolder.binding.mainImage.setImageResource(AppResources5.drawable.half_circle_background_solid_white)
                            }
                            setVisible(
                                viewHolder.binding.benefitTitle1Text,
                                banner.isClickRewardEarnable
                            )
                            setVisible(viewHolder.binding.benefitTitle2Text, banner.hasClickReward())
                            setVisible(viewHolder.binding.eventNameText, banner.hasEventName())
                            setVisible(viewHolder.binding.descriptionRow, banner.hasClickRewardDescription())
                            viewHolder.binding.benefitTitle1Text.text = if (banner.isClickRewardEarnable) banner.mBenefitTitle1 else ""
                            viewHolder.binding.benefitTitle2Text.text = if (banner.hasClickReward()) banner.mBenefitTitle2 else ""
                            viewHolder.binding.eventNameText.text = if (banner.hasEventName()) banner.eventName else ""
                            viewHolder.binding.descriptionText.text = if (banner.hasClickRewardDescription()) banner.mClickRewardDescription else ""
                            // The banner is assigned to the benefit view before the static
                            // refreshView is called on that same view.
                            viewHolder.binding.clickRewardBenefitView.banner = banner
                            CouponCollectionClickRewardBenefitView.refreshView(viewHolder.binding.clickRewardBenefitView)
                            // The separator for reward descriptions is rebuilt from two
                            // key-derived values, adding the index and subtracting the offset for
                            // each code point.
                            val separatorKey = (ShiftKey.get() xor -18205).toShort()
                            val separatorOffset = (ShiftKey.get() xor 0xffffe27d.toInt()).toShort()
                            val separatorChars = IntArray("".length)
                            val separatorReader = CodePointReader("")
                            var separatorLength = 0
                            while (separatorReader.hasNext()) {
                                val codePoint = separatorReader.next()
                                val shifter = CharShifter.of(codePoint)
                                separatorChars[separatorLength] = shifter.fromOffset(separatorKey + separatorLength + shifter.toOffset(codePoint) - separatorOffset)
                                separatorLength++
                            }
                            val separator = String(separatorChars, 0, separatorLength)
                            // The description begins with the event name, or nothing. Every later
                            // part carries its own leading separator, so a banner without a name
                            // starts its description with a separator.
                            viewHolder.binding.rootLayout.contentDescription =
                                (((if (banner.hasEventName()) "" + banner.eventName else "").plus(if (banner.isClickRewardEarnable) separator + banner.mBenefitTitle1 else ""))
                                    .plus(if (banner.hasClickReward()) separator + banner.mBenefitTitle2 else ""))
                                    .plus(if (banner.hasClickRewardDescription()) separator + banner.mClickRewardDescription else "")
                                    .plus(if (banner.hasPartyplusBadge()) separator + banner.mBenefitPrice1 else "")
                                    .plus(if (banner.hasBenefitTitle1()) separator + banner.mBenefitPrice2 else "")
                        }
                        return null
                    }
                    // Single-image rows show the main image only for ranking items, and they label
                    // the row with the event name or the merchant name.
                    CouponCollectionType.COUPON_COLLECTION_BANNER.SINGLE_IMAGE -> {
                        val item = banners.get(position)
                        val viewHolder = holder as CouponBannerViewHolder9
                        viewHolder.banner = item
                        val banner = viewHolder.banner
                        if (banner != null) {
                            // The nested checks match the other branches: the request fires only
                            // on first appearance and only for a non-null, non-empty linkType.
                            if (!banner.isAppearToScreen) {
                                if (!(banner.linkType == null)) {
                                    if (!banner.linkType!!.isEmpty()) {
                                        banner.isAppearToScreen = true
                                        HomeRequests.requestFeatureList(
                                            viewHolder.context,
                                            RequestParams3(),
                                            banner.linkType,
                                            viewHolder.itemState
                                        )
                                    }
                                }
                            }
                            // Ranking items load through a listener-based call that receives an
                            // ImageLoadCallback built on this holder. The URL is passed here
                            // without a force-unwrap.
                            if (banner.isRankingItem) {
                                ImageLoader2.getInstance().loadDrawableWithListener(
                                    viewHolder.context,
                                    viewHolder.binding.mainImage,
                                    banner.mBannerMainImgUrl,
                                    ImageLoadCallback(viewHolder)
                                )
                            } else {
                                // Non-ranking single-image rows hide the main image instead of
                                // setting a drawable.
                                setVisible(viewHolder.binding.mainImage, false)
                            }
                            setVisible(viewHolder.binding.rankText, banner.isClickable)
                            // The visible rank uses the same p + 1 identity, computed from
                            // adapterPosition.
                            viewHolder.binding.rankText.text = (viewHolder.adapterPosition or 1).plus(viewHolder.adapterPosition and 1).toString()
                            val separator = TextDecoder.decodeAlt("", (MaskKey.get() xor 0x3b5f).toShort())
                            // The name falls back from eventName to mMerchantName to an empty
                            // string. The rank prefix here is absoluteAdapterPosition + 1, added
                            // directly.
                            var contentDescription =
                                (if (banner.isClickable) (viewHolder.absoluteAdapterPosition + 1).toString() + separator else "").plus(banner.eventName ?: banner.mMerchantName ?: "")
                                    .plus(if (banner.isClickRewardEarnable) separator + banner.mBenefitTitle1 else "")
                                    .plus(if (banner.hasClickReward()) separator + banner.mBenefitTitle2 else "")
                                    .plus(if (banner.hasPartyplusBadge()) separator + banner.mBenefitPrice1 else "")
                                    .plus(if (banner.hasBenefitTitle1()) separator + banner.mBenefitPrice2 else "")
                            // The same reflective party-plus text is appended, but the class name
                            // is shifted by the sum of two key-derived values plus the index.
                            if (banner.hasBadgeImageFlag()) {
                                val partyPlusPrefix = AppResources5.string.coupon_acc_party_plus_prefix
                                val formatArgs = arrayOf<Any?>(banner.mPartyplusBadge)
                                val classKey = (ShiftKey.get() xor 0xffff842c.toInt()).toShort()
                                val classMask = (ShiftKey.get() xor -20332).toShort()
                                val classNameChars = IntArray("".length)
                                val classNameReader = CodePointReader("")
                                var classNameLength = 0
                                while (classNameReader.hasNext()) {
                                    val codePoint = classNameReader.next()
                                    val shifter = CharShifter.of(codePoint)
                                    // For example, with key k, mask m and index i, each offset
                                    // becomes offset + k + i + m before it is turned back into a
                                    // character.
                                    classNameChars[classNameLength] = shifter.fromOffset(classKey + classNameLength + shifter.toOffset(codePoint) + classMask)
                                    classNameLength++
                                }
                                val targetClass = Class.forName(String(classNameChars, 0, classNameLength))
                                // The method name comes from NameDecoder rather than an inline
                                // loop. Its parameter types must still be int and an Object array.
                                val method: Method = targetClass.getMethod(
                                    NameDecoder.decode("", (MaskKey.get() xor 0x78a2).toShort()),
                                    Int::class.javaPrimitiveType,
                                    Array<Any>::class.java
                                )
                                val text: Any?
                                try {
                                    method.isAccessible = true
                                    text = method.invoke(viewHolder.context, partyPlusPrefix, formatArgs)
                                } catch (e: InvocationTargetException) {
                                    // The cause is force-unwrapped, so a wrapper with no cause
                                    // throws a NullPointerException instead.
                                    throw e.cause!!
                                }
                                contentDescription = contentDescription + separator + (text as String?)
                            }
                            viewHolder.binding.rootLayout.contentDescription = contentDescription
                        }
                        return null
                    }
                    else -> {}
                }
                // Reached for types with no binding branch. Nothing on the holder is changed.
                return null
            }
            // A second holder-creation branch that matches the first one case for case, returning
            // from each arm directly.
            36 -> {
                val group = args[0] as ViewGroup
                when (CouponCollectionType.COUPON_COLLECTION_BANNER.fromCollectionBannerCode(args[1] as Int)) {
                    CouponCollectionType.COUPON_COLLECTION_BANNER.NATIVE, CouponCollectionType.COUPON_COLLECTION_BANNER.NORMAL_HORIZONTAL, CouponCollectionType.COUPON_COLLECTION_BANNER.RANKING_HORIZONTAL -> {
                        return CouponBannerViewHolder10(BannerBinding5.inflate(LayoutInflater.from(
                            group.context
                        ), group, false), group.context) { banner: CouponCollectionBannerBasic ->
                            onClickBannerItem(banner)
                        }
                    }
                    CouponCollectionType.COUPON_COLLECTION_BANNER.CLICK_REWARD -> {
                        return CouponBannerViewHolder(ItemClickRewardBannerBinding.inflate(LayoutInflater.from(
                            group.context
                        ), group, false), group.context) { banner: CouponCollectionBannerBasic ->
                            onClickRewardBannerItem(banner, this@CouponCollectionBannerAdapter4)
                        }
                    }
                    CouponCollectionType.COUPON_COLLECTION_BANNER.SINGLE_IMAGE -> {
                        return CouponBannerViewHolder9(AdBannerBinding.inflate(LayoutInflater.from(
                            group.context
                        ), group, false), group.context) { banner: CouponCollectionBannerBasic ->
                            onClickBannerItem(banner)
                        }
                    }
                    else -> {
                        return ItemViewHolder46(View(group.context))
                    }
                }
            }
        }
        // Remainders that no branch handles end here. Callers that force-unwrap the result then
        // throw.
        return null
    }

    /**
     * Class-level constants, set up once when the companion object is initialized.
     */
    companion object {
        /**
         * A fixed count of 8 that no member of this adapter reads.
         */
        const val DEFAULT_COUNT: Int = 8

        /**
         * Decoded once from a runtime key at companion initialization. A failure in the decoder or
         * the key therefore surfaces the first time the companion is used.
         */
        @JvmField
        val LABEL: String = LabelDecoder.decode("", (LabelKey.get() xor -10991).toShort())
    }
}
