/*
 * Handles a detail result for the point-import screen. It logs an analytics event carrying the
 * activity's swap id, then fills the owning activity's views from the result. A guide layout is
 * inflated with the result's description, totals and remaining limits, and one click listener
 * built on it serves both the subtitle and the maximum-amount text. The confirm button, partner
 * image, zero-valued amount labels, cautions and privacy-notice action are then set, and input
 * focus is requested last.
 */
package app.ui

import android.os.Bundle
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity
import com.milevo.payapp.menu.point.swap.model.PointSwapImportablePointDetailResult

class PointSwapImportResultLambda(@JvmField val activity: PointSwapImportDetailActivity) : Function1<PointSwapImportablePointDetailResult?, Unit> {
    override fun invoke(result: PointSwapImportablePointDetailResult?) {
        val params = Bundle()
        val swapId = activity.swapId
        params.putString(TextCipher.decode("", (CipherSeed.value() xor 0x7fbe).toShort(), (CipherSeed.value() xor 0x731d).toShort()), swapId)
        // Decodes an obfuscated string using the shared shift table
        val eventSeed = (MaskSeed.value() xor 0xffffa815.toInt()).toShort()
        val eventChars = IntArray("".length)
        val eventCursor = CharCursor("")
        var eventIndex = 0
        // Each character is shifted back by a key that cycles through KeyTable.shifts by index
        // modulo its size. The array is sized to the input, and only the first eventIndex entries
        // form the name.
        while (eventCursor.hasNext()) {
            val ch = eventCursor.next()
            val codec = CharCodec.forChar(ch)
            val shift = KeyTable.shifts[eventIndex % KeyTable.shifts.size]
            eventChars[eventIndex] = codec.write(codec.read(ch) - (shift.toInt() xor (eventSeed + eventIndex)))
            eventIndex++
        }
        // The event is logged before the null check below, so it is sent even when the result is
        // null.
        AnalyticsLogger.logEvent(String(eventChars, 0, eventIndex), params)
        // A null result throws NullPointerException here, before any view is changed.
        result!!
        val detailGuideBinding = ExportDetailGuideBinding.inflate(activity.layoutInflater)
        detailGuideBinding.guideDesc1.text = activity.getString(ResourceIds6.string.point_swap_import_detail_guide_desc1_format, result.guideDescFormatArg())
        detailGuideBinding.totalPointAmount.text = result.totalPartnerPointAmountText
        detailGuideBinding.guideDesc2.text = activity.getString(ResourceIds6.string.point_swap_import_detail_guide_desc2)
        detailGuideBinding.remainLimitAmount.text = result.remainLimitAmountText
        detailGuideBinding.guideDesc3.text = activity.getString(ResourceIds6.string.point_swap_import_detail_guide_desc3)
        detailGuideBinding.remainLimitCount.text = result.remainLimitCountText
        // The subtitle and the maximum-amount text share this one listener, which is tied to the
        // inflated guide layout.
        val guideListener = PointSwapImportClickListener2(activity, detailGuideBinding.guideLayout)
        activity.binding.subtitleText.text = activity.getString(ResourceIds6.string.point_swap_import_detail_subtitle_format, result.partnerPointTypeName)
        activity.binding.subtitleText.setOnClickListener(guideListener)
        val unitPrefix = LabelCipher.decode("", (MaskSeed.value() xor 0xffff85fb.toInt()).toShort())
        activity.binding.inputMaxAmountText.text = TextFormatter2.concatLong(result.inputMaxAmount, unitPrefix + result.partnerPointViewUnit)
        activity.binding.inputMaxAmountText.setOnClickListener(guideListener)
        // Only a strictly positive maximum enables the button; zero or a negative value disables
        // it.
        activity.binding.confirmButton.isEnabled = result.inputMaxAmount > 0.toLong()
        ImageLoader2.getInstance().loadImage(activity, activity.binding.partnerPointImage, result.partnerPointImageUrl)
        // Uses the same prefix and unit as the maximum-amount text, so the starting zero reads in
        // the same form.
        val zeroPartnerAmount = TextFormatter2.concatInt(0, unitPrefix + result.partnerPointViewUnit)
        activity.binding.partnerPointAmountText.text = SymbolCipher.decode("", (ShiftSeed.value() xor 0xffffd32b.toInt()).toShort()) + zeroPartnerAmount
        // Decodes an obfuscated string with a linear key
        val unitSeed = (SaltSeed.value() xor 0x7d8b).toShort()
        val unitStep = (SaltSeed.value() xor 0x3b05).toShort()
        val unitChars = IntArray("".length)
        val unitCursor = CharCursor("")
        var unitIndex = 0
        while (unitCursor.hasNext()) {
            val ch = unitCursor.next()
            val codec = CharCodec.forChar(ch)
            // Here the key is the seed xored with the index times a fixed step, so no table is
            // involved.
            unitChars[unitIndex] = codec.write(codec.read(ch) - (unitSeed.toInt() xor (unitIndex * unitStep)))
            unitIndex++
        }
        val zeroConvertedAmount = TextFormatter2.concatInt(0, String(unitChars, 0, unitIndex))
        // Decodes an obfuscated string with an offset key
        val labelSeed = (SaltSeed.value() xor 0x2b47).toShort()
        val labelOffset = (SaltSeed.value() xor 0x2662).toShort()
        val labelChars = IntArray("".length)
        val labelCursor = CharCursor("")
        var labelIndex = 0
        while (labelCursor.hasNext()) {
            val ch = labelCursor.next()
            val codec = CharCodec.forChar(ch)
            // Here the key is the seed plus the index, with a constant offset also subtracted.
            labelChars[labelIndex] = codec.write(codec.read(ch) - (labelSeed + labelIndex) - labelOffset)
            labelIndex++
        }
        activity.binding.convertedPointAmountText.text = String(labelChars, 0, labelIndex) + zeroConvertedAmount
        activity.binding.cautionView.setCautions(result.cautions)
        // Zero is View.VISIBLE, so the caution list is shown each time a result is bound.
        activity.binding.cautionView.setVisibility(0)
        activity.binding.cautionView.setOnClickPrivacyNotice(PointSwapImportPrivacyLauncher(activity))
        activity.binding.amountInput.inputField.requestFocus()
    }
}
