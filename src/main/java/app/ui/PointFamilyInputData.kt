/*
 * Input bottom sheet model that exposes amount as maxValue and derives its subtitle and title text
 * from it.
 */
package app.ui

import com.ixdatro.payco.point.family.input.PointFamilyInputBottomSheetType

/**
 * 포인트 패밀리 입력 바텀시트의 모델
 */
data class PointFamilyInputData(
    override val name: String,
    val amount: Long,
    override val items: List<CardItem2>,
    val type: PointFamilyInputBottomSheetType,
    val options: PeriodDetail? = null
) : InputFormModel {

    /**
     * Formats maxValue's string form, so an amount of 5000 is passed as "5000".
     */
    override val subtitle: String get() = AmountFormatter.formatAmountText(maxValue.toString())

    /** 포맷된 금액 뒤에 접미 문자열을 붙여 반환 */
    override val title: String
        get() {
            val seed = StringKeySeed.current()
            // The suffix is decoded on every read, using a key built from the current
            // StringKeySeed value.
            return TextUtil.combine(
                AmountFormatter.formatObject(maxValue),
                CertificateUtil.decodeStringB("", ((28787.inv() and seed) or (seed.inv() and 0x7073)).toShort())
            )
        }

    override val maxValue: Long get() = amount

    override val sheetType: PointFamilyInputBottomSheetType
        get() = type

}
