/*
 * Binds coupon collection banners into a RecyclerView, filling each row's images, label
 * visibility, text, colours and an accessibility description from its CouponCollectionBannerBasic
 * entry. Every adapter callback passes a fixed code and its arguments to dispatch, which picks a
 * case from the remainder of that code and casts the case's result back to the type the callback
 * returns. The banners list is shared by the count, bind and click paths, so positions handed to
 * holders always index into it. Binding the first time also starts a feature-list request for that
 * banner, once per item.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Clicks on a banner are reported through onClickBannerItem with the banner found at the clicked
 * position.
 */
class CouponBannerAdapter(
    private val context: Context,
    private val onClickBannerItem: (CouponCollectionBannerBase) -> Unit
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so the count is 0 until entries are added to this list.
     */
    private var banners: MutableList<CouponCollectionBannerBasic> = mutableListOf()

    companion object {
        // Decoded once when the class loads, from a literal and a key derived from SeedProvider.
        @JvmField
        val TAG: String = StringDecoder.decode("", (SeedProvider.value() xor 14037).toShort())
    }

    // Routes an operation code to its implementation.
    fun dispatch(op: Int, vararg args: Any?): Any? =
        when (op % (0x586c8949 xor MersenneRandom.nextInt())) {
            5 -> {
                // An empty list yields 0, otherwise the list size.
                if (banners != null && banners.isNotEmpty()) {
                    banners.size
                } else 0
            }
            22 -> {
                // Throws ClassCastException for any other holder type, and
                // IndexOutOfBoundsException when position is outside banners.
                val holder = args[0] as CouponBannerViewHolder2
                val position = args[1] as Int
                holder.bannerData = banners[position]
                val item = holder.bannerData
                if (item != null) {
                    // The flag is set before the request, so a banner re-bound after scrolling
                    // never requests its feature list again. Banners with a null or empty linkType
                    // never request.
                    if (!item.isAppearToScreen && !item.linkType.isNullOrEmpty()) {
                        item.isAppearToScreen = true
                        HomeRequests.requestFeatureList(
                            holder.context,
                            RequestParams3(),
                            item.linkType,
                            holder.resultListener
                        )
                    }
                    // Ranking banners load a 150 by 150 sized main image; the URL must be non-null
                    // or the bind throws. All other banners show the fallback drawable, which also
                    // clears any image left from a recycled row.
                    if (item.isRankingItem) {
                        ImageLoader2.getInstance()
                            .loadImage(
                                holder.context,
                                holder.binding!!.mainImage,
                                ImageLoader2.buildSizedUrl(
                                    item.mBannerMainImgUrl!!,
                                    150.0f,
                                    150.0f
                                )
                            )
                    } else {
                        holder.binding!!.mainImage.setImageResource(DesignR.drawable.pds_img_default_fallback_image)
                    }
                    if (item.isClickRewardPointEnabled) {
                        ImageLoader2.getInstance()
                            .loadImage(
                                holder.context,
                                holder.binding!!.badgeImage,
                                ImageLoader2.buildSizedUrl(
                                    item.mBadgeImageUrl!!,
                                    44.0f,
                                    46.0f
                                )
                            )
                    }
                    ViewVisibility.setVisible(
                        holder.binding!!.eventNameText,
                        item.hasEventName()
                    )
                    ViewVisibility.setVisible(
                        holder.binding!!.benefitTitle1Text,
                        item.isClickRewardEarnable
                    )
                    ViewVisibility.setVisible(
                        holder.binding!!.clickRewardStatusText,
                        item.hasPartyplusBadge() || item.hasBenefitTitle1()
                    )
                    ViewVisibility.setVisible(holder.binding!!.badgeFlagView, item.hasBadgeImageFlag())
                    ViewVisibility.setVisible(
                        holder.binding!!.badgeImage,
                        item.isClickRewardPointEnabled
                    )
                    holder.binding!!.eventNameText.text = item.eventName
                    holder.binding!!.benefitTitle1Text.text = item.mBenefitTitle1
                    holder.binding!!.clickRewardStatusText.text = item.clickRewardPointStatusType
                    holder.binding!!.partyplusBadgeText.text = item.mPartyplusBadge
                    DrawableTinter.tint(
                        holder.binding!!.badgeBackground.background,
                        item.getBadgeOrdinal()
                    )
                    // The three labels share the same colour value from the item.
                    holder.binding!!.eventNameText.setTextColor(item.getBadgeCount())
                    holder.binding!!.benefitTitle1Text.setTextColor(item.getBadgeCount())
                    holder.binding!!.clickRewardStatusText.setTextColor(item.getBadgeCount())
                    val root: ConstraintLayout = holder.binding!!.root
                    // Builds the spoken description: the event name if present, then each optional
                    // part preceded by the decoded separator.
                    var description = ""
                    if (item.hasEventName()) {
                        description = "" + item.eventName
                    }
                    // Decodes the encoded literal placed between the description parts.
                    val separatorKey = (MaskProvider.value() xor -4525).toShort()
                    // The buffer is sized by the literal's char count while the reader yields code
                    // points, so only the first separatorIndex entries are turned into the string.
                    val separatorCodes = IntArray("".length)
                    val separatorReader = CodePointReader("")
                    var separatorIndex = 0
                    while (separatorReader.hasNext()) {
                        val code = separatorReader.next()
                        val strategy = ShiftStrategy.forCode(code)
                        val measured = strategy.measure(code)
                        // The key table is reused cyclically, so a literal longer than the table
                        // still gets a key per position.
                        val tableKey = KeyTable.table[separatorIndex % KeyTable.table.size]
                        separatorCodes[separatorIndex] = strategy.transform(
                            (tableKey.toInt() xor (separatorKey + separatorKey + separatorIndex)) + measured
                        )
                        separatorIndex++
                    }
                    val separator = String(separatorCodes, 0, separatorIndex)
                    if (item.isClickRewardEarnable) {
                        // Without an event name the description starts with the separator, e.g.
                        // only an earnable reward gives separator + benefit title.
                        description = description + separator + item.mBenefitTitle1
                    }
                    if (item.hasPartyplusBadge()) {
                        // The badge condition appends the first benefit price, not the badge text.
                        description = description + separator + item.mBenefitPrice1
                    }
                    if (item.hasBenefitTitle1()) {
                        val benefitPrice2 = item.mBenefitPrice2
                        // This prefix uses its own key from MersenneRandom and subtracts the mixed
                        // key, and it is joined to the second price with no separator.
                        val priceKey = (MersenneRandom.nextInt() xor -1163).toShort()
                        val priceCodes = IntArray("".length)
                        val priceReader = CodePointReader("")
                        var priceIndex = 0
                        while (priceReader.hasNext()) {
                            val code = priceReader.next()
                            val strategy = ShiftStrategy.forCode(code)
                            priceCodes[priceIndex] = strategy.transform(strategy.measure(code) - (priceKey + priceKey + priceIndex))
                            priceIndex++
                        }
                        description = description + String(priceCodes, 0, priceIndex) + benefitPrice2
                    }
                    // The badge text is passed as the single format argument of a method found by
                    // reflection.
                    if (item.hasBadgeImageFlag()) {
                        val formatArgs = arrayOf<Any?>(item.mPartyplusBadge)
                        val classKey = (SaltProvider.value() xor 11572).toShort()
                        val classCodes = IntArray("".length)
                        val classReader = CodePointReader("")
                        var classIndex = 0
                        while (classReader.hasNext()) {
                            val code = classReader.next()
                            val strategy = ShiftStrategy.forCode(code)
                            classCodes[classIndex] = strategy.transform(classKey + classIndex + strategy.measure(code))
                            classIndex++
                        }
                        val className = String(classCodes, 0, classIndex)
                        // Resolves the formatting method reflectively and calls it on the holder's context.
                        val method: Method = Class.forName(className).getMethod(
                            SymbolDecoder.decode("", (OffsetProvider.value() xor 15423).toShort()),
                            Int::class.javaPrimitiveType,
                            Array<Any>::class.java
                        )
                        // The method is resolved on every bind that reaches this branch; it takes
                        // an Int and an object array and receives the prefix string resource and
                        // formatArgs.
                        val result = try {
                            method.isAccessible = true
                            method.invoke(holder.context, CouponR.string.coupon_acc_party_plus_prefix, formatArgs)
                        } catch (e: InvocationTargetException) {
                            // The wrapper is unwrapped so callers see the exception thrown inside
                            // the called method; a missing cause becomes a NullPointerException.
                            throw e.cause!!
                        }
                        // A null result is appended as the text "null" by Kotlin string
                        // concatenation.
                        description = description + separator + (result as String?)
                    }
                    // Replaced on every bind, so a recycled row never keeps another banner's
                    // description.
                    root.contentDescription = description
                }
                // Binding produces no value; onBindViewHolder ignores the null.
                null
            }
            // Inflates without attaching, since RecyclerView attaches the row itself. The click
            // callback reads banners at click time, so it reports whatever entry is at that
            // position then.
            24 -> {
                val parent = args[0] as ViewGroup
                val viewType = args[1] as Int
                CouponBannerViewHolder2(
                    CouponBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), parent.context, { position -> onClickBannerItem.invoke(banners[position]) }
                )
            }
            // Creates the same kind of holder as the case above, with the click callback passed as
            // a trailing lambda.
            35 -> {
                val parent = args[0] as ViewGroup
                val viewType = args[1] as Int
                CouponBannerViewHolder2(
                    CouponBannerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ), parent.context
                ) { position -> onClickBannerItem.invoke(banners[position]) }
            }
            else -> null
        }

    /**
     * Returns the live list rather than a copy, so later changes to banners show through it.
     */
    fun getBanners(): List<CouponCollectionBannerBasic> {
        return banners
    }

    override fun getItemCount(): Int {
        // Relies on dispatch returning the Int count; a null result makes the cast throw.
        return dispatch(727805) as Int
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        dispatch(727822, holder, position)
    }

    fun createHolder(parent: ViewGroup, viewType: Int): CouponBannerHolder {
        // The holder from dispatch is cast to CouponBannerHolder, so a different type throws
        // ClassCastException.
        return dispatch(1140255, parent, viewType) as CouponBannerHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return dispatch(594394, parent, viewType) as RecyclerView.ViewHolder
    }
}
