/*
 * Fills the point-export detail screen from one detail result, writing every value through the
 * activity's binding and string resources. It logs a tracking event, then sets the title, guide
 * content, amounts, the partner member button, the ratio notice, the image, the cautions and
 * focus, in that order. Labels and the event name come from decode calls keyed by runtime values
 * xored with constants. Calling the instance as a function runs the same rendering as showResult.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import android.view.View

import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapExportablePointDetailResult

/**
 * Implementing the function type lets an instance be passed wherever a result callback is
 * expected.
 */
class ExportDetailRenderer(private val activity: PointSwapExportDetailActivity) :
    (PointSwapExportablePointDetailResult) -> Unit {

    fun showResult(result: PointSwapExportablePointDetailResult) {
        val bundle = Bundle()
        // The bundle key and the event name on the next line are decoded at runtime, and the
        // tracked value is read from the activity.
        bundle.putString(StringDecoder.decode("", (KeySeed.value() xor 0x3266).toShort()), activity.trackingValue)
        EventLogger.logEvent(StringUnmasker.decode("", (KeySalt.value() xor 0x1270).toShort()), bundle)
        val b = activity.binding
        b.appBar.setTitle(activity.getString(R.string.point_swap_export_detail_title_format, result.displayName()))
        // The guide view is inflated here without a parent and handed to the dialog listener, so
        // the footer and the title open the same guide.
        val guide = FExportDetailGuideBinding.inflate(activity.layoutInflater)
        guide.guideDesc1Text.text = activity.getString(R.string.point_swap_export_detail_guide_desc1)
        guide.guideValueText.text = result.guideText()
        guide.guideDesc2Text.text = activity.getString(R.string.point_swap_export_detail_guide_desc2)
        guide.remainAmountText.text = result.remainLimitAmountText
        guide.guideDesc3Text.text = activity.getString(R.string.point_swap_export_detail_guide_desc3)
        guide.remainCountText.text = result.remainLimitCountText
        val dialogClick = PointSwapExportDialogClick(activity, guide.guideLayout)
        b.footerText.setOnClickListener(dialogClick)
        // The same unit text is used for the title amount and for the zero amount in the subtitle.
        val unitText = StringShifter.decode("", (KeyMask.value() xor 0x34d0).toShort())
        b.titleText.text = AmountFormat.formatAmount(result.originInputMaxAmount, unitText)
        b.titleText.setOnClickListener(dialogClick)
        val members = result.partnerMemberInfoList
        // Only the first member is checked, and its id is shown on the confirm button; a null or
        // empty list leaves the button unchanged.
        if (!members.isNullOrEmpty()) {
            members[0].checked = true
            b.confirmButton.text = members[0].displayIdText
            b.confirmButton.setOnClickListener(PointSwapExportClickListener(activity))
            b.confirmButton.visibility = View.VISIBLE
        }
        // The radio is enabled only for a strictly positive amount, so 0L disables it.
        b.agreeRadio.isEnabled = result.exportableAmount() > 0L
        // With ratios 1 and 2, the notice reads 1 plus the decoded unit against 2 plus the partner
        // unit.
        result.ratioInfo?.let { ratio ->
            val payco = ratio.paycoPointUnitRatio
            val partner = ratio.partnerPointUnitRatio
            b.noticeText.text = activity.getString(
                R.string.point_swap_export_exchange_ratio_guide_format,
                "$payco" + StringMixer.decode(
                    "",
                    (KeyOffset.value() xor 0x168e).toShort(),
                    (KeyOffset.value() xor 0x60b9).toShort()
                ),
                "$partner${result.partnerPointViewUnit}"
            )
            b.noticeText.visibility = View.VISIBLE
        }
        PaycoMobilePartnerManager.getInstance().loadImage(activity, b.heroImage, result.partnerPointImageUrl)
        // The subtitle and the description start with zero amounts.
        val zeroAmount = AmountFormat.formatNumber(0, unitText)
        val subtitlePrefix = StringDecoder.unscramble("", (KeyOffset.value() xor 0x644a).toShort())
        b.subtitleText.text = subtitlePrefix + zeroAmount
        val partnerUnit = result.partnerPointViewUnit
        val offsetKey = (KeySalt.value() xor 0x3311).toShort()
        val stepKey = (KeySalt.value() xor 0x2e96).toShort()
        // inline decoding of an encoded label
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val codec = CharCodec.of(code)
            // Each code point is lowered by (index * stepKey) xor offsetKey, so index 0 subtracts
            // offsetKey alone and later positions shift by other amounts.
            codes[index] = codec.fromCode(codec.toCode(code) - ((index * stepKey) xor offsetKey.toInt()))
            index++
        }
        // Only the first index entries are used, since the array is sized by UTF-16 length, which
        // can be larger than the code point count.
        val unitPrefix = String(codes, 0, index)
        val zeroPartnerAmount = AmountFormat.formatNumber(0, unitPrefix + partnerUnit)
        // Here the key is bit-inverted before it is narrowed to a short.
        val descriptionPrefix = StringShifter.unscramble("", (KeyShift.value() xor 0x423a).inv().toShort())
        b.descriptionText.text = descriptionPrefix + zeroPartnerAmount
        b.cautionView.setCautions(result.cautions)
        b.cautionView.visibility = View.VISIBLE
        b.cautionView.setOnClickPrivacyNotice(PointSwapExportLambda(activity))
        b.addressInput.scrollView.requestFocus()
    }

    override fun invoke(result: PointSwapExportablePointDetailResult) {
        showResult(result)
    }
}
