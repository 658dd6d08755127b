/*
 * On click, refreshes two labels on the point swap import screen. The partner unit text gets a
 * runtime-built label, followed by the formatted partner point unit from the activity's importable
 * point detail. The point amount text gets a runtime-built prefix and suffix. Finally it clears
 * the amount input and focuses its edit field, so entry restarts from empty.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity

class PointSwapImportClickListener(private val activity: PointSwapImportDetailActivity, private val views: PointSwapImportBinding) : View.OnClickListener {

	override fun onClick(view: View) {
		val partnerUnitText = activity.binding.partnerUnitText
		val partnerPointViewUnit = PointSwapImportDetailActivity.getImportablePointDetail(activity).partnerPointViewUnit
		val unitSeed = SeedProvider.nextValue()
		// The 16-bit key is mixed from a fresh SeedProvider value, so the prefix depends on that
		// call's result before it is joined to the partner unit and formatted.
		val unitPrefix = StringDecoderH.decodeText("", (((-26450).inv() and unitSeed) or (unitSeed.inv() and 0x6751.inv())).toShort())
		val formattedUnit = TextFormatter.format(0, unitPrefix + partnerPointViewUnit)

		// Decode the label shown in front of the partner point unit
		val labelSeed = RandomGenerator.getSeedLong()
		val labelShift = ((labelSeed or 0xffffa942.toInt()) and (labelSeed.inv() or (-22206).inv())).toShort()
		val labelCodes = IntArray("".length)
		val labelReader = CodePointReader("")
		var labelCount = 0
		while (labelReader.hasMore()) {
			val codePoint = labelReader.nextCodePoint()
			val codec = GlyphCodec.of(codePoint)
			// Each code point is shifted down by twice the key plus its position, so repeated
			// characters get different offsets.
			labelCodes[labelCount] = codec.encode(codec.decode(codePoint) - (labelShift + labelShift + labelCount))
			labelCount++
		}
		val unitLabel = String(labelCodes, 0, labelCount)
		partnerUnitText.setText(unitLabel + formattedUnit)

		val pointAmountText = activity.binding.pointAmountText
		// Decode the text shown after the point amount
		val amountSeed = SeedProvider3.computeIntHash()
		val amountShift = ((amountSeed or 0x4c4e) and (amountSeed.inv() or 19534.inv())).toShort()
		val amountCodes = IntArray("".length)
		val amountReader = CodePointReader("")
		var amountCount = 0
		while (amountReader.hasMore()) {
			val codePoint = amountReader.nextCodePoint()
			val codec = GlyphCodec.of(codePoint)
			// Here the offset is added instead of subtracted, again growing by one per position.
			amountCodes[amountCount] = codec.encode(amountShift + amountCount + codec.decode(codePoint))
			amountCount++
		}
		val amountSuffix = TextFormatter.format(0, String(amountCodes, 0, amountCount))
		val prefixSeed = SeedProvider.nextValue()
		val amountPrefix = StringDecoderL.decodeText("", ((prefixSeed or 0xffffb913.toInt()) and (prefixSeed.inv() or (-18157).inv())).toShort())
		// The prefix comes from a separate decoder and seed and is placed before the formatted
		// suffix.
		pointAmountText.setText(amountPrefix + amountSuffix)
		(views.amountInput).setText("")
		(views.amountInput).editField.requestFocus()
	}
}
