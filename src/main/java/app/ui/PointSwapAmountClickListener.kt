/*
 * On click, logs an analytics event whose bundle holds the swap id. If the agreement box is
 * checked, it also fills the amount input with the maximum importable amount, combined with a
 * decoded prefix and the partner's point unit.
 */
package app.ui

import android.os.Bundle
import android.view.View
import com.milevo.payapp.menu.point.swap.imp0rt.PointSwapImportDetailActivity

class PointSwapAmountClickListener(
  val binding: PointSwapImportBinding,
  val activity: PointSwapImportDetailActivity,
) : View.OnClickListener {
  override fun onClick(view: View) {
    val bundle = Bundle()
    val swapId = activity.swapId
    val keySeed = LabelKey.value()
    val keySeed2 = LabelKey.value()
    // The bundle key is decoded using two separately read seeds.
    bundle.putString(
      KeyPairDecoder.decode(
        "",
        ((keySeed or -4636) and (keySeed.inv() or (-4636).inv())).toShort(),
        ((-2000).inv() and keySeed2 or (keySeed2.inv() and 0x7cf.inv())).toShort(),
      ),
      swapId,
    )
    val eventSeed = DispatchSeed.get()
    FlowInterceptor.logEventWithParams(
      TextDecoder.decodeName(
        "",
        (8660.inv() and eventSeed or (eventSeed.inv() and 0x21d4)).toShort(),
      ),
      bundle,
    )
    // When the box is unchecked, the click only logs the event and leaves the input alone.
    if (binding.agreementCheckBox.isChecked) {
      val amountInput = binding.amountInput
      // The importable point detail is fetched twice, once for each field.
      val inputMaxAmount = PointSwapImportDetailActivity.getImportablePointDetail(activity).inputMaxAmount
      val partnerPointViewUnit =
        PointSwapImportDetailActivity.getImportablePointDetail(
          activity,
        ).partnerPointViewUnit
      val prefixSeed = TextKey.value()
      val prefixKey = ((-12838).inv() and prefixSeed or (prefixSeed.inv() and 0x3225.inv())).toShort()
      val offsetSeed = TextKey.value()
      val offsetKey = ((-16716).inv() and offsetSeed or (offsetSeed.inv() and 0x414b.inv())).toShort()
      val codes = IntArray("".length)
      val cursor = CodePointCursor("")
      var length = 0
      while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val index = codec.toIndex(codePoint)
        // Each index is shifted by both keys plus its position; with keys 3 and 4, the entry at
        // position 2 shifts by 9.
        codes[length] = codec.fromIndex(prefixKey + length + index + offsetKey)
        length++
      }
      val unitPrefix = String(codes, 0, length)
      // The text comes from PayloadCodec.concatLong, given the maximum amount and the prefix
      // followed by the unit.
      amountInput.setText(
        PayloadCodec.concatLong(
          inputMaxAmount,
          StringBuilder(unitPrefix).append(partnerPointViewUnit).toString(),
        ),
      )
    }
  }
}
