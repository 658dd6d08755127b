/*
 * Renders a single meal-ticket card from fixed preview values. The coupon number, card number,
 * validity date and request name are each built at run time from a seed value and a source string.
 * They are then passed in a MealTicketInfo to MealTicketTwoActionsC, with 20 dp padding, full
 * width, and empty image and action slots.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketCardContent6 {
  @Composable
  fun Content() {
    // 미리보기 값은 실행 시 복호화
    val couponKey = (Xd.lR() xor 0xffffb806.toInt()).toShort()
    val couponSeed = Xd.lR()
    val couponOffset = (((-27187).inv() and couponSeed) or (couponSeed.inv() and 0x6a32.inv())).toShort()
    // The array is sized to the source's char count, and each code point fills one entry, so it
    // always fits. String(..., 0, couponLength) keeps only the filled part.
    val couponCodes = IntArray("".length)
    val couponReader = CodePointIterator("")
    var couponLength = 0
    while (couponReader.hasNext()) {
      val codeUnit = couponReader.next()
      val glyph = CharCodec.of(codeUnit)
      // The new code is the old code plus couponKey plus the index, minus couponOffset, so the
      // shift grows by one for each following character.
      couponCodes[couponLength] = glyph.fromCode(couponKey + couponLength + glyph.toCode(codeUnit) - couponOffset)
      couponLength++
    }
    val couponNo = String(couponCodes, 0, couponLength)

    val cardSeed = sJ.lR()
    val cardKey = ((cardSeed or 0x404b) and (cardSeed.inv() or 16459.inv())).toShort()
    val cardCodes = IntArray("".length)
    val cardReader = CodePointIterator("")
    var cardLength = 0
    while (cardReader.hasNext()) {
      val codeUnit = cardReader.next()
      val glyph = CharCodec.of(codeUnit)
      // Here the shift is subtracted. For example, at index 2 the code drops by cardKey + 2.
      cardCodes[cardLength] = glyph.fromCode(glyph.toCode(codeUnit) - (cardKey + cardLength))
      cardLength++
    }
    val cardNum = String(cardCodes, 0, cardLength)

    val validKey = (Wd.lR() xor 0x575).toShort()
    val validCodes = IntArray("".length)
    val validReader = CodePointIterator("")
    var validLength = 0
    while (validReader.hasNext()) {
      val codeUnit = validReader.next()
      val glyph = CharCodec.of(codeUnit)
      // The key is added three times, so the character at index i drops by 3 × validKey + i.
      validCodes[validLength] = glyph.fromCode(glyph.toCode(codeUnit) - (validKey + validKey + validKey + validLength))
      validLength++
    }
    val vlidDe = String(validCodes, 0, validLength)

    val mealSeed = hY.lR()
    // The request name comes from HCQ.QR, given a source string and a key derived from hY.lR(),
    // instead of from an inline loop.
    val mealReqNm = HCQ.QR("", ((mealSeed or 0x4e15) and (mealSeed.inv() or 19989.inv())).toShort())

    //데이터 있음
    MealTicketTwoActionsC(
      modifier = Modifier
        .padding(all = 20.dp)
        .fillMaxWidth(),
      mealTicketInfo = MealTicketInfo(
        // 쿠폰번호
        couponNo = couponNo,
        // 식대카드번호
        cardNum = cardNum,
        // 유효일자
        vlidDe = vlidDe,
        mealReqNm = mealReqNm,
      ),
      imgSlot = {},
      itemActions = {}
    )
  }

}
