/*
 * Binds coupon collection banners into a RecyclerView list. Each bind casts the holder to its item
 * type and reports the banner's first appearance once through a home request. It then picks an
 * image, toggles the title, benefit and badge views, and builds a spoken content description from
 * the visible parts. The companion object decodes a tag once at class load, while the separator
 * and a reflective target are decoded again on every bind. Clicks on a created holder are
 * forwarded to the callback given to the constructor.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBasic

import java.lang.reflect.InvocationTargetException

class CouponSectionViewModel(
    private val context: Context,
    private val onClickBannerItem: (CouponCollectionBannerBase) -> Unit
) : RecyclerView.Adapter<CouponBannerHolder>() {

    companion object {
        @JvmField
        val decodedTag: String

        /**
         * Runs once when the class initializes, so decodedTag is ready before any instance uses
         * it.
         */
        init {
            // Decodes the encoded constant one code point at a time.
            val salt = (RuntimeSeed.get() xor 0x26f9).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = GlyphCodec.of(codePoint)
                val code = codec.toCode(codePoint)
                val key = CipherTable.keys[length % CipherTable.keys.size]
                // Each step XORs a key from CipherTable, chosen by position modulo the table size,
                // with twice the salt plus the position, and adds the result to the code point's
                // code; with a four-key table, position 5 would reuse keys[1].
                codes[length] = codec.fromCode((key.toInt() xor (salt + salt + length)) + code)
                length++
            }
            decodedTag = String(codes, 0, length)
        }
    }

    var banners: List<CouponCollectionBannerBasic> = ArrayList()
        private set

    /**
     * Returns banners.size; the empty check yields the same zero an empty list already would.
     */
    override fun getItemCount() = if (banners.isNotEmpty()) banners.size else 0

    override fun onBindViewHolder(holder: CouponBannerHolder, position: Int) {
        val item = banners[position]
        // The cast throws ClassCastException if a holder of any other CouponBannerHolder subtype
        // reaches this method.
        val bannerHolder = holder as CouponBannerItemHolder
        bannerHolder.boundBanner = item
        // Reads the banner back through the holder and stops binding if that property yields null.
        val banner = bannerHolder.boundBanner ?: return
        // Marks the banner as seen before sending the request, so rebinding the same banner object
        // while scrolling does not report it again; banners without a link type are never marked
        // or reported.
        if (!banner.isAppearToScreen) {
            if (!banner.linkType.isNullOrEmpty()) {
                banner.isAppearToScreen = true
                HomeRequests.requestWithParams(bannerHolder.context, HomeRequestParams(), banner.linkType, bannerHolder.requestTag)
            }
        }
        // Only ranking items load a remote image, requested at 45 by 45, and such items must carry
        // a main image URL or the !! throws.
        if (banner.isRankingItem) {
            CouponImageLoader.getInstance().loadImage(bannerHolder.context, bannerHolder.binding.image, CouponImageLoader.buildSizedUrl(
                        banner.mBannerMainImgUrl!!, 45f, 45f
                    )
                )
        } else {
            // Other items get a fixed drawable, which also replaces any image a recycled view
            // showed before.
            bannerHolder.binding.image.setImageResource(R.drawable.half_circle_background_solid_white)
        }
        with(bannerHolder.binding) {
            title.setVisible(banner.hasEventName)
            benefit.setVisible(banner.hasPartyplusBadge)
            partyPlusBadge.setVisible(banner.hasBadgeImageFlag)
            // Texts are cleared when their flags are off, so a recycled row never keeps the
            // previous banner's text.
            title.text = if (banner.hasEventName) banner.getEventName() else ""
            benefit.text = if (banner.hasPartyplusBadge) banner.mBenefitPrice1 else ""
            var contentDesc = ""
            // A null or empty badge value is passed on as an empty string.
            if (!banner.mPartyplusBadge.isNullOrEmpty()) {
                contentDesc = banner.mPartyplusBadge!!
            }
            partyPlusBadge.setPartyPlusValue(contentDesc)
            // The description is built in order: event name, then separator and benefit price,
            // then separator and the formatted badge message; with only the benefit flag set, it
            // starts with the separator.
            var accessibilityDesc = ""
            if (banner.hasEventName) {
                accessibilityDesc += banner.getEventName()
            }
            // Decodes the separator placed between the description parts.
            val offset = (RuntimeOffset.get() xor -20561).toShort()
            val shift = (RuntimeOffset.get() xor -652).toShort()
            val separatorCodes = IntArray("".length)
            val separatorCursor = CodePointCursor("")
            var separatorLength = 0
            while (separatorCursor.hasNext()) {
                val codePoint = separatorCursor.next()
                val codec = GlyphCodec.of(codePoint)
                // Each code is lowered by offset plus its position and then raised by shift.
                separatorCodes[separatorLength] = codec.fromCode(codec.toCode(codePoint) - (offset + separatorLength) + shift)
                separatorLength++
            }
            val separator = String(separatorCodes, 0, separatorLength)
            if (banner.hasPartyplusBadge) {
                accessibilityDesc = accessibilityDesc + separator + banner.mBenefitPrice1
            }
            if (banner.hasBadgeImageFlag) {
                val resId = R.string.coupon_acc_party_plus_prefix
                val formatArgs = arrayOf<Any?>(banner.mPartyplusBadge)
                // Resolves the target class and method by their encoded names and calls it reflectively.
                val nameSalt = (RuntimeSeed.get() xor 0x73c).toShort()
                val nameStep = (RuntimeSeed.get() xor 0xcc7).toShort()
                val nameCodes = IntArray("".length)
                val nameCursor = CodePointCursor("")
                var nameLength = 0
                while (nameCursor.hasNext()) {
                    val codePoint = nameCursor.next()
                    val codec = GlyphCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    nameCodes[nameLength] = codec.fromCode((nameSalt.toInt() xor (nameLength * nameStep)) + code)
                    nameLength++
                }
                val targetClass = Class.forName(String(nameCodes, 0, nameLength))
                // The method is looked up by its decoded name with an int and an Object array as
                // parameters, then called on the holder's context with the string resource and the
                // badge value as format arguments.
                val method = targetClass.getMethod(
                    DualKeyDecoder.decode(
                        "",
                        (RuntimeShift.get() xor 0x35e1).toShort(),
                        (RuntimeShift.get() xor 0x653f).toShort()
                    ),
                    Int::class.javaPrimitiveType,
                    Array<Any>::class.java
                )
                val accessibilityMsg = try {
                    method.isAccessible = true
                    method.invoke(bannerHolder.context, resId, formatArgs)
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflective wrapper so callers see the exception the target
                    // method itself threw.
                    throw e.cause!!
                }
                // The result is cast to String, so the target method must return one.
                accessibilityDesc = accessibilityDesc + separator + accessibilityMsg as String
            }
            container.contentDescription = accessibilityDesc
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponBannerHolder {
        val inflater = LayoutInflater.from(parent.context)
        val context = parent.context
        // The binding is inflated without attaching to parent because RecyclerView attaches item
        // views itself; the click lambda passes the clicked banner on to onClickBannerItem.
        return CouponBannerItemHolder(BannerItemBinding.inflate(inflater, parent, false), context) { onClickBannerItem(it) }
    }
}
