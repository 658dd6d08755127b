/*
 * Binds one viral coupon banner into a recycled list row. Assigning `data` does all the work in
 * one pass: it logs the impression, loads the thumbnail or sets a fallback, shows or hides and
 * fills each text field, rebuilds the message child views and fills the comment subview. Then it
 * reads those views back to build accessibility descriptions. The separators, log tags and
 * reflective class and method names are rebuilt at runtime from key-dependent transforms.
 * Localized texts come from methods looked up by name and invoked on the context. The pixel sizes
 * are computed once, at construction.
 */
package app.ui


import app.DensityUtil
import com.milevo.payapp.R
import android.content.Context

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerViral
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget.CouponCollectionDbViralItemView
import com.milevo.payapp.toast.logger.Log2

import java.lang.reflect.InvocationTargetException

/**
 * Holds the view binding, a context used both for image loading and as the target of reflective
 * calls, and two click callbacks kept as public properties for the listeners installed in init.
 */
class CouponBannerViralViewHolder(
    val binding: ViralBannerBinding,
    val context: Context,
    val onBannerClick: (CouponCollectionBannerBase) -> Unit,
    val onLinkClick: (String) -> Unit
) : BannerViewHolderBase(binding.root) {

    companion object {
        /**
         * Used as the blank text for absent fields and as the starting value of every description
         * string.
         */
        private const val EMPTY = ""

        /**
         * Built once, when the companion object is initialized, from a runtime key through
         * AlphaDecoder.
         */
        @JvmField
        val TAG: String = AlphaDecoder.decode("", (KeyAlpha.get() xor 0xffffbf71.toInt()).toShort())
    }

    /**
     * Assigning a value rebinds the whole row; the views are reused across banners, so every field
     * is written on each assignment rather than only the present ones.
     */
    var data: CouponCollectionBannerViral? = null
        set(value) {
            field = value
            // The backing field is stored before this check, so assigning null clears the
            // reference but leaves the views as they were.
            val viral = field ?: return

            // The impression is sent only once per banner
            if (!viral.isImpressionLogged()) {
                val impressionLog = viral.getImpressionLog()
                if (!impressionLog.isNullOrEmpty()) {
                    viral.setImpressionLogged(true)
                    // The logged flag is set before sending, and only when the log payload is
                    // non-empty, so an empty payload is retried on the next bind.
                    ImpressionLogger.send(context, ImpressionLogEvent(), viral.getImpressionLog(), logInfo)
                }
            }

            // Ranking items load a remote thumbnail sized to the row; other items show the default
            // fallback drawable.
            if (viral.isRankingItem()) {
                val width = contentWidth
                val fixedHeight = thumbnailSize
                // toShort keeps the low 16 bits and toInt sign-extends them, so an xor result of
                // 0x18000 becomes -32768.
                val messageKey = (KeyZeta.get() xor 0x6d2b).toShort().toInt()
                val message = DeltaDecoder.decode(
                    "",
                    (KeyEpsilon.get() xor 0xffffbc66.toInt()).toShort(),
                    (KeyEpsilon.get() xor 0xfffff771.toInt()).toShort()
                ) + width + decodeInline("") { code, index -> (messageKey xor index) + code } + fixedHeight
                val tagKey = (KeyDelta.get() xor 0x5e55).toShort().toInt()
                val tag = decodeInline("") { code, index -> ((tagKey + tagKey + index) xor tableValue(index)) + code }
                Log2.d.print(tag, message)
                // The `!!` throws if a ranking item has no thumbnail URL.
                ImageLoader.getInstance().loadImage(
                    context, binding.thumbnailImage,
                    ImageLoader.buildSizedUrl(viral.getThumbnailUrl()!!, contentWidth, thumbnailSize)
                )
            }
            else {
                binding.thumbnailImage.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
            }

            ViewVisibility.setVisible(binding.saleUpEndDateView, viral.hasSaleUpEndDate())
            ViewVisibility.setVisible(binding.eventNameView, viral.hasEventName())
            ViewVisibility.setVisible(binding.discountPriceView, viral.hasDiscountPrice())
            ViewVisibility.setVisible(binding.productNameView, viral.hasProductName())
            ViewVisibility.setVisible(binding.productIdView, viral.hasProductId())
            ViewVisibility.setVisible(binding.rewardPointsView, viral.hasRewardPoints())
            ViewVisibility.setVisible(binding.badgeView, viral.hasEventName2())
            ViewVisibility.setVisible(binding.saleUpEndDateLabel, viral.hasSaleUpEndDateLabel())
            ViewVisibility.setVisible(binding.couponUseCountView, viral.hasCouponUseCount())
            ViewVisibility.setVisible(binding.viralInfoContainer, viral.hasViralInfo())
            ViewVisibility.setVisible(binding.noRewardPointUrlView, !viral.hasRewardPointUrl())
            ViewVisibility.setVisible(binding.commentView, viral.hasRewardPointUrl())

            // The texts are written before the descriptions below are built, because some
            // descriptions read these views back, for example rewardPointsView.text and
            // viralTitleView.text.
            binding.saleUpEndDateView.text = if (viral.hasSaleUpEndDate()) viral.getSaleUpEndDate() else EMPTY
            binding.eventNameView.text = if (viral.hasEventName()) viral.getEventName() else EMPTY
            binding.discountPriceView.text = if (viral.hasDiscountPrice()) viral.getDiscountPrice() else EMPTY
            binding.productNameView.text = if (viral.hasProductName()) viral.getProductName() else EMPTY
            binding.productIdView.text = if (viral.hasProductId()) viral.getProductId() else EMPTY
            // A null reward value becomes EMPTY before it reaches StringUtils.orEmpty.
            binding.rewardPointsView.text = if (viral.hasRewardPoints()) StringUtils.orEmpty(viral.getRewardPoints() ?: EMPTY) else EMPTY
            binding.eventName2View.text = if (viral.hasEventName2()) viral.getEventName2() else EMPTY
            binding.couponUseCountView.text = if (viral.hasCouponUseCount()) viral.getCouponUseCount() else EMPTY
            binding.viralTitleView.text = if (viral.hasViralInfo()) StringUtils.orEmpty(viral.mViral?.mTitle) else EMPTY

            if (binding.messagesContainer.childCount > 0) {
                // Message views from a previously bound banner are removed so they do not pile up
                // when the holder is reused.
                binding.messagesContainer.removeAllViews()
            }

            // The `!!` operators assume mViral is non-null whenever hasViralInfo returns true.
            if (viral.hasViralInfo() && viral.mViral!!.hasMessages()) {
                val size = viral.mViral!!.mMessages.size
                for (index in 0 until size) {
                    val messageItemView = CouponCollectionDbViralItemView(context)
                    messageItemView.data = viral.mViral!!.mMessages[index]
                    val message = messageItemView.data
                    if (message != null) {
                        messageItemView.binding.messageView.text = StringUtils.orEmpty(message)
                        // Each message view's description mirrors its displayed text, and the
                        // viral description loop further down reads it back.
                        messageItemView.contentDescription = messageItemView.binding.messageView.text.toString()
                    }
                    binding.messagesContainer.addView(messageItemView)
                }
            }

            val commentView = binding.commentView
            // The comment subview keeps its own copy of the comment, and the rendering and
            // description steps below read that copy.
            commentView.data = viral.getComment()
            val shownComment = commentView.data
            if (shownComment != null) {
                ViewVisibility.setVisible(commentView.binding.writerView, shownComment.hasWriter())
                ViewVisibility.setVisible(commentView.binding.commentTextView, shownComment.hasNickname())
                ViewVisibility.setVisible(commentView.binding.commentCountView, shownComment.hasCommentCount())
                ViewVisibility.setVisible(commentView.binding.nicknameView, !shownComment.hasWriter())
                commentView.binding.writerView.text = shownComment.mNickname
                commentView.binding.commentTextView.text = shownComment.mCommentText
                commentView.binding.commentCountView.text = shownComment.mCommentCount
            }

            // Fields are appended in a fixed order with a separator before each one except the
            // sale date. If the date is absent but the event name is "E" and the price is "P", the
            // result is separator+"E"+separator+"P".
            var description = EMPTY
            if (viral.hasSaleUpEndDate()) {
                description = EMPTY + viral.getSaleUpEndDate()
            }
            val separatorKey = (KeyZeta.get() xor 0x6407).toShort().toInt()
            // The same separator joins every part of the main container description.
            val separator = decodeInline("") { code, index -> code - (separatorKey + separatorKey + index) }
            if (viral.hasEventName()) {
                description = description + separator + viral.getEventName()
            }
            if (viral.hasDiscountPrice()) {
                description = description + separator + viral.getDiscountPrice()
            }
            if (viral.hasProductName()) {
                val classKey = (KeyDelta.get() xor 0x10f).toShort().toInt()
                val methodKey = (KeyEpsilon.get() xor 0xfffff657.toInt()).toShort().toInt()
                // A format string is looked up by resource id and formatted with the product name.
                // The class and method names are rebuilt at runtime, and the parameter types
                // select an (int, Object[]) overload.
                val text = invokeOnContext(
                    decodeInline("") { code, index -> classKey + index + code },
                    decodeInline("") { code, index -> methodKey * 3 + index + code },
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<Any>::class.java),
                    arrayOf<Any?>(R.string.coupon_acc_discount_percentage_prefix, arrayOf<Any?>(viral.getProductName()))
                )
                description = description + separator + text
            }
            if (viral.hasProductId()) {
                description = description + separator + viral.getProductId()
            }
            if (viral.hasRewardPoints()) {
                description = description + separator + binding.rewardPointsView.text
            }
            if (viral.hasEventName2()) {
                val text = invokeOnContext(
                    GammaDecoder.decode("", (KeyDelta.get() xor 0x565c).toShort(), (KeyDelta.get() xor 0x74b).toShort()),
                    BetaDecoder.decode("", (KeyDelta.get() xor 0x7d5d).toShort(), (KeyDelta.get() xor 0x3101).toShort()),
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<Any>::class.java),
                    arrayOf<Any?>(R.string.coupon_acc_party_plus_prefix, arrayOf<Any?>(viral.getEventName2()))
                )
                description = description + separator + text
            }
            if (viral.hasSaleUpEndDateLabel()) {
                val classKey = (KeyEta.get() xor 0xffffd903.toInt()).toShort().toInt()
                val classStep = (KeyEta.get() xor 0xffffdb43.toInt()).toShort().toInt()
                val methodKey = (KeyBeta.get() xor 0x7bd8).toShort().toInt()
                val methodStep = (KeyBeta.get() xor 0x2a08).toShort().toInt()
                // This call passes only the resource id, so the parameter types select a
                // single-int overload.
                val text = invokeOnContext(
                    decodeInline("") { code, index -> code - ((index * classStep + classKey) xor tableValue(index)) },
                    decodeInline("") { code, index -> ((methodKey + methodKey + index * methodStep) xor tableValue(index)) + code },
                    arrayOf<Class<*>?>(Int::class.javaPrimitiveType),
                    arrayOf<Any?>(R.string.coupon_free_shipping_badge)
                )
                description = description + separator + text
            }
            // The use count is appended last, after the optional fields.
            binding.container.contentDescription =
                if (viral.hasCouponUseCount()) description + separator + viral.getCouponUseCount() else description

            val viralSeparator = EpsilonDecoder.decode("", (KeyDelta.get() xor 0x270).toShort())
            // The viral description starts with a separator and the title when a title exists;
            // otherwise it starts empty and each message adds its own leading separator.
            var viralDescription = if (viral.hasViralInfo() && !StringUtils.isNullOrEmpty(viral.mViral!!.mTitle)) {
                viralSeparator + binding.viralTitleView.text
            } else EMPTY
            if (viral.hasViralInfo() && viral.mViral!!.hasMessages()) {
                val size = viral.mViral!!.mMessages.size
                for (index in 0 until size) {
                    // getChildAt(index) relies on the container holding exactly the message views
                    // added above, in the same order, because the loop bound comes from the same
                    // list size.
                    viralDescription = viralDescription + viralSeparator + binding.messagesContainer.getChildAt(index).contentDescription
                }
            }
            binding.viralInfoContainer.contentDescription = viralDescription

            if (viral.getComment() != null) {
                val comment = binding.commentView.data
                var commentDescription = EMPTY
                if (comment != null) {
                    val hasNickname = comment.hasNickname()
                    val commentSeparator = EtaDecoder.decode(
                        "",
                        (KeyTheta.get() xor 0x2871).toShort(),
                        (KeyTheta.get() xor 0x1cd3).toShort()
                    )
                    // Without a nickname, the description is the nickname view's text, a separator
                    // and the count. With a nickname, it is the count, a separator and the comment
                    // text. For a count of "3" and text "hi", that is "3"+separator+"hi".
                    commentDescription = if (!hasNickname) {
                        binding.commentView.binding.nicknameView.text.toString() + commentSeparator +
                            (if (comment.hasCommentCount()) comment.mCommentCount else EMPTY)
                    } else {
                        EMPTY + (if (comment.hasCommentCount()) comment.mCommentCount else EMPTY) +
                            commentSeparator + comment.mCommentText
                    }
                }
                binding.commentView.contentDescription = commentDescription
            }
        }

    /**
     * These initializers run in declaration order during construction, so iconSize is ready before
     * contentWidth uses it. They run before any data assignment can read them. On a 1080px-wide
     * screen where dpToPx(40) gives 105, contentWidth is 975.
     */
    val iconSize = DensityUtil.dpToPx(40)
    val thumbnailSize = DensityUtil.dpToPx(150)
    val contentWidth: Int = ScreenSizeHelper.instance.getScreenWidth(context) - iconSize

    init {
        // The listeners are installed once per holder and receive the holder itself, so rebinding
        // data does not add more listeners.
        binding.container.setOnClickListener(ViralBannerClickListener(this))
        binding.commentView.setOnClickListener(ViralCommentClickListener(this))
    }

    private fun accessibilityFormattedSaleUpEndDate(saleUpEndDate: String): String {
        // The date must split into exactly three parts, otherwise EMPTY is returned. Each part
        // must parse as an integer, or toInt throws NumberFormatException.
        val splitArray = saleUpEndDate.split(EpsilonDecoder.decode("", (KeyEta.get() xor 0xffff9f67.toInt()).toShort()))
        return if (splitArray.size == 3) {
            val year = splitArray[0].toInt()
            val month = splitArray[1].toInt()
            val day = splitArray[2].toInt()
            val classKey = (KeyEpsilon.get() xor 0xfffff689.toInt()).toShort().toInt()
            val classStep = (KeyEpsilon.get() xor 0xffffd479.toInt()).toShort().toInt()
            // The three parsed numbers are passed as format arguments with the resource id,
            // through the same (int, Object[]) reflective call used above.
            invokeOnContext(
                decodeInline("") { code, index -> classKey + index + code + classStep },
                ZetaDecoder.decode("", (KeyAlpha.get() xor 0xffffb66a.toInt()).toShort()),
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<Any>::class.java),
                arrayOf<Any?>(R.string.coupon_acc_formatted_sale_up_end_date, arrayOf<Any?>(year, month, day))
            )
        } else {
            EMPTY
        }
    }

    private fun formattedSaleUpEndDate(saleUpEndDate: String): String {
        // Unlike the method above, the three parts are passed as strings without parsing, so
        // leading zeros survive into the formatted text.
        val splitArray = saleUpEndDate.split(EpsilonDecoder.unmask("", (KeyDelta.get() xor 0x6362).toShort()))
        return if (splitArray.size == 3) {
            val classKey = (KeyZeta.get() xor 0x2047).toShort().toInt()
            val methodKey = (KeyGamma.get() xor 0xffffe0a1.toInt()).toShort().toInt()
            invokeOnContext(
                decodeInline("") { code, index -> code - (classKey * 3 + index) },
                decodeInline("") { code, index -> methodKey + methodKey + index + code },
                arrayOf<Class<*>?>(Int::class.javaPrimitiveType, Array<Any>::class.java),
                arrayOf<Any?>(R.string.coupon_formatted_sale_up_end_date, arrayOf<Any?>(splitArray[0], splitArray[1], splitArray[2]))
            )
        } else {
            EMPTY
        }
    }

    /**
     * The index wraps around the table, so with 8 values index 10 reads values[2]; an empty table
     * makes the modulo throw ArithmeticException.
     */
    private fun tableValue(index: Int): Int = KeyTable.values[index % KeyTable.values.size].toInt()

    // Rebuilds an encoded text, shifting each code point by the given rule
    private inline fun decodeInline(encoded: String, transform: (code: Int, index: Int) -> Int): String {
        // The array is sized by UTF-16 char count, which is an upper bound on the code point count
        // because a surrogate pair yields one code point. Only the filled prefix is turned into
        // the string.
        val codePoints = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // The transform receives the position of the code point, not the char index, so keys
            // that depend on the index stay aligned across surrogate pairs.
            codePoints[index] = codec.fromCode(transform(codec.toCode(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Calls a method by name on the context and returns its text result
    private fun invokeOnContext(
        className: String,
        methodName: String,
        parameterTypes: Array<Class<*>?>,
        args: Array<Any?>
    ): String {
        // Class.forName and getMethod are not wrapped, so a missing class or method throws to the
        // caller. getMethod finds only public methods, including inherited ones.
        val method = Class.forName(className).getMethod(methodName, *parameterTypes)
        val result = try {
            method.isAccessible = true
            method.invoke(context, *args)
        } catch (e: InvocationTargetException) {
            // The reflective wrapper is stripped so callers see the exception thrown by the
            // invoked method itself.
            throw e.cause!!
        }
        // The cast throws if the invoked method returns null or a non-String value.
        return result as String
    }
}
