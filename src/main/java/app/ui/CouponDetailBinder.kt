/*
 * Fills the coupon detail screen from one MyCouponDetail when this object is invoked as a
 * function. It sets a faded stamp for old states and the state-dependent remaining-time text. It
 * rebuilds the shared container with a serial or barcode view and shows the reward, use-guide and
 * payment sections. It then appends labelled rows and link buttons through the activity's add*Row
 * helpers. Every view comes from activity.binding, so the activity must have inflated its layout
 * first. Three sections in turn write the container's top margin, and the last one that applies
 * wins: use button, then OTC, then serial.
 */
package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.google.zxing.BarcodeFormat
import com.milevo.payapp.menu.coupon.renewal.detail.CouponOtcBarcodeView
import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.menu.coupon.renewal.model.MyCouponDetail
import com.milevo.payapp.menu.coupon.renewal.types.CouponBtnActionType
import com.milevo.payapp.menu.coupon.renewal.types.CouponRewardState
import com.milevo.payapp.menu.coupon.renewal.types.CouponRewardType
import com.milevo.payapp.menu.coupon.renewal.types.CouponSerialType
import com.milevo.payapp.menu.coupon.renewal.types.CouponState
import com.milevo.payapp.menu.coupon.renewal.types.CouponType
import com.milevo.payapp.util.date.DateFormat

/**
 * Keeps only the activity; implementing (MyCouponDetail) -> Unit lets it be passed wherever a
 * function taking a detail is expected.
 */
class CouponDetailBinder(private val activity: MyCouponDetailActivity) : (MyCouponDetail) -> Unit {
    override fun invoke(detail: MyCouponDetail) {
        // r, and later r2 and r3, each read the same binding property, so they all refer to one
        // set of views.
        val r = activity.binding

        // Stamp overlay for old coupon states
        if (detail.effectiveState().isOldCoupon()) {
            // Picks the stamp drawable from the raw state: USED, EXPIRED, DISABLED and
            // SEND_COMPLETE each map to their own image.
            r.stampImage.background = ContextCompat.getDrawable(
                activity,
                when (detail.state) {
                    CouponState.USED -> AppResources.drawable.img_coupon_stamp_used
                    CouponState.EXPIRED -> AppResources.drawable.img_coupon_stamp_expired
                    CouponState.DISABLED -> AppResources.drawable.img_coupon_stamp_disable
                    CouponState.SEND_COMPLETE -> AppResources.drawable.img_coupon_stamp_send_complete
                    else -> 0
                },
            )
            r.stampImage.visibility = View.VISIBLE
            // The content overlay and the coupon image are both dimmed to 0.4 alpha; stampImage's
            // alpha is not touched here.
            r.contentOverlay.alpha = 0.4f
            r.couponImage.alpha = 0.4f
        }

        // 발행처, 쿠폰명, 이미지 로드
        r.publisherText.text = detail.publisherName
        r.couponNameText.text = detail.couponName

        // Only USABLE and TODAY_EXPIRED write a remaining-time line; every other state leaves
        // usableText and expiredText as the layout set them.
        when (detail.state) {
            CouponState.USABLE -> {
                r.usableText.text = detail.remainingText()
                r.usableText.visibility = View.VISIBLE
            }
            CouponState.TODAY_EXPIRED -> {
                // When remainingDays() is 0, only expiredText shows, using the combined "expired
                // and use ended" string. Any other value, say 2, shows both the remaining text and
                // the plain today-expired notice.
                if (detail.remainingDays() == 0) {
                    r.expiredText.text = activity.getString(AppResources.string.coupon_box_detail_today_expired_and_use_end)
                    r.expiredText.visibility = View.VISIBLE
                } else {
                    r.usableText.text = detail.remainingText()
                    r.usableText.visibility = View.VISIBLE
                    r.expiredText.text = activity.getString(AppResources.string.coupon_box_detail_today_expired)
                    r.expiredText.visibility = View.VISIBLE
                }
            }
            else -> {}
        }

        // Tries the coupon image first, then the publisher image, and otherwise passes a literal,
        // so the loader always gets a non-null URL.
        ImageLoader.getInstance().loadImage(activity, r.couponImage, detail.couponImgUrl ?: detail.publisherImgUrl ?: "")

        // Serial / Barcode display - only for USABLE
        if (detail.effectiveState() == CouponState.USABLE && detail.serialType != CouponSerialType.NONE) {
            // A null or blank serial skips the whole block, so the container keeps whatever
            // children it already had.
            detail.serialNo?.let { serialNo ->
                if (serialNo.isNotBlank()) {
                    val serialType = detail.serialType
                    val r = activity.binding
                    // Clears the container so the single serial or barcode view built below is its
                    // only child.
                    r.container.removeAllViews()

                    when (serialType) {
                        CouponSerialType.SERIAL, CouponSerialType.SRCISSUENO -> {
                            val serialR = SerialItemBinding.inflate(activity.layoutInflater, r.container, false)
                            // Serials of 10 or more characters are split into groups of four with
                            // alternating colours. A 12-character serial gives three groups:
                            // groups 0 and 2 are black and group 1 is medium black. Shorter
                            // serials are shown unchanged.
                            serialR.serialText.text = if (serialNo.length >= 10) {
                                val sb = SpannableStringBuilder()
                                // 4자리씩 끊어 표시하고, 그룹마다 색을 번갈아 적용
                                serialNo.chunked(4).forEachIndexed { index, chunk ->
                                    val start = sb.length
                                    sb.append(chunk)
                                    val colorRes = if (index % 2 == 0) PdsResources.color.pds_payco_black else PdsResources.color.pds_payco_black_medium
                                    // The span runs from the chunk's start offset to start plus
                                    // its length, so it colours only that chunk. The separator
                                    // appended next stays uncoloured, and EXCLUSIVE_EXCLUSIVE
                                    // keeps text inserted at either edge from taking the colour.
                                    sb.setSpan(
                                        ForegroundColorSpan(ContextCompat.getColor(activity, colorRes)),
                                        start,
                                        start + chunk.length,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                    )
                                    // A separator is appended after every group, including the
                                    // last one.
                                    sb.append(rCQ.ZR("", (Xd.lR() xor 0xffffa4b4.toInt()).toShort()))
                                }
                                sb
                            } else {
                                serialNo
                            }

                            // 복사 기능
                            serialR.serialRoot.setOnClickListener {
                                val cbm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // The clipboard gets the raw serial, without the spacing or
                                // colours shown on screen.
                                cbm.setPrimaryClip(ClipData.newPlainText("", serialNo))
                                NelooToast.makeText(activity, AppResources.string.coupon_box_toast_copy, NelooToast.LENGTH_SHORT).show()
                            }

                            // serialContainer, not the whole inflated binding, is what goes into
                            // the container; inflate was told not to attach it.
                            r.container.addView(serialR.serialContainer)
                        }

                        CouponSerialType.BARCODE, CouponSerialType.BARONLY -> {
                            val barcodeR = BarcodeItemBinding.inflate(activity.layoutInflater, r.container, false)
                            // The image is made visible before encoding; if encoding returns null,
                            // the image view stays empty but still visible.
                            barcodeR.barcodeImage.visibility = View.VISIBLE
                            // 4자리씩 끊어 표시
                            barcodeR.barcodeText.text = serialNo.chunked(4).joinToString(
                                run {
                                    // encoded separator
                                    val key = (TJ.lR() xor 0xffffb595.toInt()).toShort()
                                    val codes = IntArray("".length)
                                    val reader = CodePointIterator("")
                                    var count = 0
                                    while (reader.hasNext()) {
                                        val c = reader.next()
                                        val g = CharCodec.of(c)
                                        // Each output code is the input code plus the key plus the
                                        // point's index, so one character at positions 0 and 1
                                        // gives codes one apart.
                                        codes[count] = g.fromCode(key + count + g.toCode(c))
                                        count++
                                    }
                                    String(codes, 0, count)
                                },
                            )
                            // BARONLY hides the grouped digits and shows only the image, while
                            // BARCODE shows both.
                            barcodeR.barcodeText.visibility = if (serialType == CouponSerialType.BARONLY) View.GONE else View.VISIBLE

                            // Encodes the full raw serial, not the grouped text, as CODE_128 at
                            // the pixel size read from the two dimension resources.
                            val barcodeBitmap = BarcodeEncoder.encodeBitmap(
                                serialNo,
                                activity.resources.getDimensionPixelOffset(AppResources.dimen.mycoupon_detail_barcode_w),
                                activity.resources.getDimensionPixelOffset(AppResources.dimen.mycoupon_detail_barcode_h),
                                BarcodeFormat.CODE_128,
                                true,
                            )
                            // Screen brightness goes to full only when a bitmap was produced; a
                            // null result leaves brightness unchanged.
                            barcodeBitmap?.also {
                                activity.setScreenBrightness(1.0F)
                                barcodeR.barcodeImage.setImageBitmap(it)
                            }

                            r.container.addView(barcodeR.barcodeContainer)
                        }

                        else -> {}
                    }
                    (r.container.layoutParams as LinearLayout.LayoutParams).topMargin = roundPx(40f)
                }
            }
        }

        // OTC barcode view - only for USABLE
        if (detail.state == CouponState.USABLE && detail.couponType == CouponType.OFF100) {
            // This path checks the raw state, unlike the serial block's effectiveState(). It then
            // calls requestCancel on the view model with the activity's couponId and extraValue.
            activity.otcBarcodeView = CouponOtcBarcodeView(activity, couponCancelCallback = CouponDetailAction(activity))
            (r.container.layoutParams as LinearLayout.LayoutParams).topMargin = roundPx(40f)
            (activity.getViewModel<CouponDetailViewModel>()).requestCancel(activity.couponId, activity.extraValue)
        }

        // Use button
        detail.useBtnInfo?.also { useBtnInfo ->
            activity.bindUseButton(detail)
            (r.container.layoutParams as LinearLayout.LayoutParams).topMargin =
                roundPx(if (useBtnInfo.actionType == CouponBtnActionType.ORDER_DETAIL) 20f else 40f)
            r.container.visibility = View.VISIBLE
        }

        // Runs whether or not a use button exists, so the container ends up visible in every case.
        r.container.visibility = View.VISIBLE

        // Reward section
        val r2 = activity.binding
        // rewardInfo() decides the branch. When it is null, the reward layout appears only for a
        // REWARD rewardType, with the default text and no button.
        val reward = detail.rewardInfo()
        val rewardType = detail.rewardType
        if (reward != null) {
            r2.rewardLayout.visibility = View.VISIBLE
            // The amount is formatted once and shared by the wait and complete messages, each of
            // which also gets reward.rewardDate().
            val amountStr = formatAmount(
                reward.amount,
                LCQ.kl("", (Kd.lR() xor 0x360).toShort(), (Kd.lR() xor 0x240c).toShort()),
            )
            // Only WAIT and REWARD write text; REWARD also shows the button and wires its
            // listener. Other states leave the layout visible without setting its text.
            when (reward.rewardState) {
                CouponRewardState.WAIT -> {
                    r2.rewardText.text = normalize(activity.getString(AppResources.string.coupon_box_detail_reward_wait_format, amountStr, reward.rewardDate()))
                }

                CouponRewardState.REWARD -> {
                    r2.rewardText.text = normalize(activity.getString(AppResources.string.coupon_box_detail_reward_complete_format, amountStr, reward.rewardDate()))
                    r2.rewardButton.visibility = View.VISIBLE
                    r2.rewardButton.setOnClickListener(MyCouponDetailClickListener(activity))
                }

                else -> {}
            }
        } else {
            if (rewardType == CouponRewardType.REWARD) {
                r2.rewardLayout.visibility = View.VISIBLE
                r2.rewardText.text = normalize(activity.getString(AppResources.string.coupon_box_detail_reward_default))
            }
        }

        // Use guides section
        detail.useGuides?.takeIf { it.isNotEmpty() }?.also {
            (r.useGuideView.layoutParams as LinearLayout.LayoutParams).topMargin =
                roundPx(if (r.rewardLayout.visibility == View.VISIBLE) 20f else 40f)
            // The top margin set just above depends on whether rewardLayout is visible, so this
            // section must run after the reward section. setTexts only ever gets a non-empty list
            // because of the takeIf.
            r.useGuideView.setTexts(detail.useGuides)
            r.useGuideView.visibility = View.VISIBLE
        }

        // Payment button section
        detail.paymentButton?.also { paymentBtn ->
            r.paymentButton.visibility = View.VISIBLE
            r.paymentButton.text = paymentBtn.btnName
            // The listener gets the whole detail along with the activity, not only the button's
            // name.
            r.paymentButton.setOnClickListener(CouponDetailClickListener(activity, detail))
        }

        // Bottom section - coupon info rows
        val r3 = activity.binding

        // Always the first row, for every state: a computed label paired with statusText().
        activity.addDetailRow(
            run {
                val key = (Wd.lR() xor 0xc19).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val g = CharCodec.of(c)
                    val mask = Vl.lR[count % Vl.lR.size]
                    // Each code is reduced by the array entry at count modulo its size, XORed with
                    // key plus count. The modulo wraps, so labels longer than the array reuse it
                    // from the start.
                    codes[count] = g.fromCode(g.toCode(c) - (mask.toInt() xor (key + count)))
                    count++
                }
                String(codes, 0, count)
            },
            detail.statusText(),
        )

        // 사용완료/발송완료 제외
        if (detail.state != CouponState.USED && detail.state != CouponState.SEND_COMPLETE) {
            // The validity row is skipped for USED and SEND_COMPLETE; every other state, including
            // EXPIRED, gets it.
            activity.addDetailRow(
                run {
                    val first = (Wd.lR() xor 0x3466).toShort()
                    val second = (Wd.lR() xor 0x5f3d).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var count = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val g = CharCodec.of(c)
                        // The offset is first plus the index minus second, so only the difference
                        // between the two keys affects the result.
                        codes[count] = g.fromCode(first + count + g.toCode(c) - second)
                        count++
                    }
                    String(codes, 0, count)
                },
                detail.validityText(),
            )
        }

        // Converts dontUseForUsedYmdt from the YYYYMMDDHHMMSS layout to YY_M_D_HH_MM_DOT_SPACE; a
        // null or blank value gives null instead.
        val usedText = if (!detail.dontUseForUsedYmdt.isNullOrBlank()) {
            DateFormatConverter.formatConvert(detail.dontUseForUsedYmdt, DateFormat.YYYYMMDDHHMMSS, DateFormat.YY_M_D_HH_MM_DOT_SPACE)
        } else {
            null
        }
        // This row is added in every case with a bold value, even when usedText is null.
        activity.addDetailRow(mCQ.lR("", (QR.lR() xor 0xfffffed2.toInt()).toShort()), usedText, boldValue = true)

        activity.addDetailRow(
            run {
                val key = (TJ.lR() xor 0xffffbc85.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val g = CharCodec.of(c)
                    // Each code drops by three times the key plus its index.
                    codes[count] = g.fromCode(g.toCode(c) - (key + key + key + count))
                    count++
                }
                String(codes, 0, count)
            },
            detail.useConditions,
        )

        activity.addDetailRow(
            run {
                val key = (VY.lR() xor 0x2ee1.inv()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val g = CharCodec.of(c)
                    // Each code rises by twice the key plus its index.
                    codes[count] = g.fromCode(key + key + count + g.toCode(c))
                    count++
                }
                String(codes, 0, count)
            },
            detail.benefits,
        )

        // The order info row is skipped for bonus and promotion coupon types, and it passes the
        // order name and the order number separately.
        if (!detail.couponType.isBonus() && !detail.couponType.isPromotion()) {
            activity.addOrderInfoRow(
                run {
                    val first = (QR.lR() xor 0x6eb4.inv()).toShort()
                    val second = (QR.lR() xor 0x4e4d.inv()).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var count = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val g = CharCodec.of(c)
                        // The offset is first XOR (index × second), so it does not grow by a fixed
                        // step from one point to the next.
                        codes[count] = g.fromCode(g.toCode(c) - (first.toInt() xor (count * second)))
                        count++
                    }
                    String(codes, 0, count)
                },
                detail.usedOrderName,
                detail.usedOrderNo,
            )
        }

        // unavailableMrcs is passed as the row's list of texts, next to a computed label.
        activity.addTextsRow(
            fCQ.Kl("", (sJ.lR() xor 0x1ce6).toShort(), (sJ.lR() xor 0x251f).toShort()),
            detail.unavailableMrcs,
        )

        // Builds the contact text from contactUs followed by a computed suffix, then the formatted
        // telephone line. Each part is left out when its field is null, so with both null the link
        // row is still added, with no text.
        buildString {
            detail.contactUs?.also {
                val key = (QR.lR() xor 0xffffe19e.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val g = CharCodec.of(c)
                    // The offset added here is key XOR index rather than a sum.
                    codes[count] = g.fromCode((key.toInt() xor count) + g.toCode(c))
                    count++
                }
                append("$it${String(codes, 0, count)}")
            }
            detail.contactUsTel?.also {
                append(activity.getString(AppResources.string.coupon_box_detail_bottom_tel_format, it))
            }
        }.also {
            // The dial action gets the whole detail and the activity, not the text built above.
            activity.addLinkRow(
                HCQ.qR("", (Wd.lR() xor 0x3ace).toShort()),
                it,
                false,
                linkAction = CouponContactDialAction(detail, activity),
            )
        }

        activity.addTextsRow(
            run {
                val key = (Xd.lR() xor 0xffff9f34.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointIterator("")
                var count = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val g = CharCodec.of(c)
                    // Each code drops by twice the key plus its index.
                    codes[count] = g.fromCode(g.toCode(c) - (key + key + count))
                    count++
                }
                String(codes, 0, count)
            },
            detail.cautions,
        )

        // 링크 버튼
        detail.linkButtons?.forEach { link ->
            val detailUrl = link.detailUrl
            val title = link.title
            val loginType = link.loginType
            // The link's linkType travels to the listener as discPathCd, alongside the link
            // itself, its URL and its login type.
            val discPathCd = link.linkType
            // Only the button view is kept from each inflated binding; attaching is left to the
            // addView call below.
            val button = LinkButtonBinding.inflate(activity.layoutInflater, r3.linkContainer, false).button
            button.text = title
            button.setOnClickListener(CouponLinkClickListener(activity, link, discPathCd, detailUrl, loginType))
            // Buttons are appended in list order. Nothing in this method clears linkContainer, so
            // each call appends a further set.
            r3.linkContainer.addView(button)
        }
    }
}
