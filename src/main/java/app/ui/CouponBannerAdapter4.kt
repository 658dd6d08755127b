/*
 * Shows coupon collection banners in a RecyclerView, sending the count, holder creation and
 * binding overrides through one private dispatch keyed by call numbers. Callers fill bannerItems,
 * and getItemCount reads its size. onCreateViewHolder inflates a CouponBannerItemBinding into a
 * CouponBannerViewHolder whose click forwards the banner to onClickBannerItem, and
 * onBindViewHolder copies the banner at a position into that holder. Binding sets the rank, texts,
 * images and an accessibility description, and sends a feature-list request for a banner only
 * while its isAppearToScreen flag is still false.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import java.lang.reflect.InvocationTargetException

/**
 * 쿠폰 컬렉션 배너 목록을 표시하는 Adapter
 */

class CouponBannerAdapter4 (
    val context : Context,
    val onClickBannerItem: (banner : CouponCollectionBannerBase) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Built once when the companion initializes, by PairKeyDecoder from a string and two keys,
         * each derived from a SecureSeed value.
         */
        @JvmField
        val LABEL: String = PairKeyDecoder.decode(
            "",
            (SecureSeed.randomInt() xor -30942).toShort(),
            (SecureSeed.randomInt() xor -5887).toShort()
        )
    }

    /**
     * Every overridden method reads this list, and binding indexes it by adapter position, so
     * changes to it must be reported to the adapter.
     */
    var bannerItems: MutableList<CouponCollectionBannerBasic> = mutableListOf()

    /**
     * Returns bannerItems itself, typed as a read-only List, not a copy.
     */
    fun getBanners(): List<CouponCollectionBannerBasic> = bannerItems

    /**
     * The cast fails if the call number reaches no case that returns an Int.
     */
    override fun getItemCount(): Int {
        return dispatch(752065) as Int
    }

    /**
     * Builds a holder through dispatch; the cast fails on null or on any type other than
     * ItemViewHolder.
     */
    fun createBannerHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return dispatch(1079605, parent, viewType) as ItemViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return dispatch(1079594, parent, viewType) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dispatch(618652, holder, position)
    }

    // 호출 번호에 따라 실제 동작을 선택
    private fun dispatch(i: Int, vararg params: Any?): Any? {
        // The case is the remainder of i divided by 0x586c8949 xor a SecureSeed value, so the case
        // a given call number reaches depends on that value.
        return when (i % (0x586c8949 xor SecureSeed.randomInt())) {
            // Item count: the list size, and 0 for an empty list.
            5 -> if (bannerItems.isNotEmpty()) bannerItems.size else 0

            22 -> {
                // params holds the holder and then the position, in the order onBindViewHolder
                // passes them.
                val viewHolder = params[0] as RecyclerView.ViewHolder
                val position = params[1] as Int
                // Both holder casts throw ClassCastException unless the holder is a
                // CouponBannerViewHolder, and a position out of range throws from the list lookup.
                val itemHolder = viewHolder as ItemViewHolder
                val item = bannerItems[position]
                val bannerHolder = itemHolder as CouponBannerViewHolder
                bannerHolder.banner = item
                // The banner is read back through the holder's property; if that gives null,
                // dispatch returns null before any view is touched.
                val banner = bannerHolder.banner ?: return null
                // 아직 노출 처리되지 않았고 링크 타입이 있는 배너만 한 번 요청
                if (banner.isAppearToScreen.not() && banner.linkType.isNullOrEmpty().not()) {
                    // The flag is set before the request, so later rebinds of the same banner
                    // object skip it.
                    banner.isAppearToScreen = true
                    requestFeatureList(bannerHolder.context, RequestParams3(), banner.linkType, bannerHolder.listener)
                }
                // 배너 이미지 설정
                if (banner.isRankingItem) {
                    // Ranking banners load their main image through a URL sized with 36.0f by
                    // 36.0f; a null mBannerMainImgUrl throws here because of the non-null
                    // assertion.
                    ImageLoader.getInstance().loadImage(
                        bannerHolder.context,
                        bannerHolder.binding.itemImage,
                        ImageLoader.buildSizedUrl(banner.mBannerMainImgUrl!!, 36.0f, 36.0f)
                    )
                } else {
                    // Banners that are not ranking items get a fixed drawable instead of a loaded
                    // image.
                    bannerHolder.binding.itemImage.setImageResource(R.drawable.half_circle_background_solid_white)
                }
                // 뱃지 이미지 설정
                if (banner.hasBenefitTitle1Flag()) {
                    // The badge drawable comes from the banner's sale-up badge type, and without
                    // the benefit-title flag the badge is set to GONE so it takes no layout space.
                    bannerHolder.binding.badgeImage.setImageResource(
                        banner.getSaleUpBadgeType().saleUpBadgeRes
                    )
                    bannerHolder.binding.badgeImage.setVisibility(View.VISIBLE)
                } else {
                    bannerHolder.binding.badgeImage.setVisibility(View.GONE)
                }
                // The event name, party-plus benefit and badge frame each follow their own banner
                // check.
                ViewVisibility.setVisible(bannerHolder.binding.eventName, banner.hasEventName())
                ViewVisibility.setVisible(
                    bannerHolder.binding.partyPlusBenefit,
                    banner.hasPartyplusBadge()
                )
                ViewVisibility.setVisible(bannerHolder.binding.badgeFrame, banner.hasBadgeImageFlag())
                // The rank is shown one-based, so an mRanking of 0 displays as 1 and 4 displays as
                // 5.
                bannerHolder.binding.rankText.text = (banner.mRanking + 1).toString()
                // Each text is assigned in both branches, so a recycled view never keeps the
                // previous banner's value, and missing values become empty strings.
                bannerHolder.binding.eventName.text =
                    if (banner.hasEventName()) banner.getEventName() else ""
                bannerHolder.binding.partyPlusBenefit.text =
                    if (banner.hasPartyplusBadge()) banner.mBenefitPrice1 else ""
                // A null or empty mPartyplusBadge is shown as an empty string.
                bannerHolder.binding.partyPlusText.text =
                    banner.mPartyplusBadge.takeUnless { it.isNullOrEmpty() } ?: ""
                // The spoken description starts with the one-based rank. The event name, benefit
                // price and party-plus text follow in that order, each after the separator and
                // only when its check passes; rank 2 with only an event name gives 3, the
                // separator, then the name.
                bannerHolder.binding.rootLayout.contentDescription = buildString {
                    val rankingText = banner.getRanking().plus(1).toString()
                    val hasEventName = banner.hasEventName()
                    // 항목 사이 구분 문자열
                    val separatorKey = (SessionSeed.randomInt() xor 0x5e08).toShort()
                    val separatorCodes = IntArray("".length)
                    val separatorReader = CodePointReader("")
                    var separatorLength = 0
                    // Each code point is mapped through its GlyphCodec to an index, shifted by
                    // separatorKey plus its position, and mapped back to a code point.
                    while (separatorReader.hasNext()) {
                        val codePoint = separatorReader.nextCodePoint()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        separatorCodes[separatorLength] =
                            codec.fromIndex(codec.toIndex(codePoint) + separatorKey + separatorLength)
                        separatorLength++
                    }
                    // Only the filled part of the array forms the separator.
                    val separator = String(separatorCodes, 0, separatorLength)
                    append(rankingText)
                    if (hasEventName) {
                        append(separator.plus(banner.getEventName()))
                    }
                    if (banner.hasPartyplusBadge()) {
                        append(separator.plus(banner.mBenefitPrice1))
                    }
                    if (banner.hasBadgeImageFlag()) {
                        val context = bannerHolder.context
                        val prefixRes = R.string.coupon_acc_party_plus_prefix
                        val formatArgs = arrayOf<Any?>(banner.mPartyplusBadge)
                        // 문자열 리소스 조회를 리플렉션으로 호출
                        val contextClass = Class.forName(
                            ShortKeyDecoder.decode("", (BuildSeed.randomInt() xor 0x577b).toShort())
                        )
                        // The method is looked up with an Int and an object-array parameter,
                        // matching the resource id and the format arguments passed to it.
                        val parameterTypes = arrayOf<Class<*>>(Int::class.java, Array<Any>::class.java)
                        val arguments = arrayOf<Any?>(prefixRes, formatArgs)
                        // The method name is built like the separator, except that each index is
                        // shifted by nameOffset minus the sum of nameKey and the position.
                        val nameKey = (ProcessSeed.randomInt() xor 0x72f7).toShort()
                        val nameOffset = (ProcessSeed.randomInt() xor 0x4ad9).toShort()
                        val nameCodes = IntArray("".length)
                        val nameReader = CodePointReader("")
                        var nameLength = 0
                        while (nameReader.hasNext()) {
                            val codePoint = nameReader.nextCodePoint()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            nameCodes[nameLength] =
                                codec.fromIndex(codec.toIndex(codePoint) - (nameKey + nameLength) + nameOffset)
                            nameLength++
                        }
                        // getMethod finds only public methods, inherited ones included, and throws
                        // NoSuchMethodException when the name does not match.
                        val method = contextClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
                        val partyPlusAccessibilityDesc = try {
                            method.isAccessible = true
                            // The method is called on the holder's context, with the prefix
                            // resource and the party-plus badge as the only format argument.
                            method.invoke(context, *arguments)
                        } catch (e: InvocationTargetException) {
                            // The reflective wrapper is removed so callers see the called method's
                            // own exception; a null cause throws NullPointerException instead.
                            throw e.cause!!
                        }
                        // The result is cast to String?, and plus appends a null result as the
                        // text null.
                        append(separator.plus(partyPlusAccessibilityDesc as String?))
                    }
                }
                null
            }

            24 -> {
                // params holds the parent and then the view type, as onCreateViewHolder passes
                // them; the view type must be an Int or the cast throws.
                val viewGroup = params[0] as ViewGroup
                params[1] as Int
                // The item is inflated against the parent without being attached, because
                // RecyclerView attaches item views itself.
                val binding = CouponBannerItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                val viewContext = viewGroup.context
                // The holder's click callback passes the tapped banner straight to
                // onClickBannerItem.
                CouponBannerViewHolder(
                    binding,
                    viewContext
                ) { banner ->
                    run {
                        onClickBannerItem(banner)
                    }
                }
            }

            35 -> {
                // Builds the same holder as the previous case, with the same inflation and click
                // forwarding.
                val viewGroup = params[0] as ViewGroup
                params[1] as Int
                val binding = CouponBannerItemBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
                val viewContext = viewGroup.context
                CouponBannerViewHolder(
                    binding,
                    viewContext
                ) { banner ->
                    run {
                        onClickBannerItem(banner)
                    }
                }
            }

            else -> null
        }
    }

    /**
     * Lets outside callers reach dispatch with any call number and arguments.
     */
    fun callByIndex(i: Int, vararg params: Any?): Any? {
        return dispatch(i, *params)
    }
}
