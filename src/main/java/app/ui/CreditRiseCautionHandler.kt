/*
 * Turns a credit-rise JSON payload into the presenter's bottom sheet items. On success, the main
 * cautions replace the builder's current items. A parse failure or an onFail call only logs an
 * error.
 */
package app.ui

import com.milevo.payapp.model.increasecredit.CommonLncCreditRise

/**
 * 한도 상향 JSON을 파싱하여 주의사항 목록으로 BottomSheet 아이템 리스트를 구성하는 콜백 구현 객체입니다.
 *
 * @param presenter [CreditHomeScreen] 인스턴스 (bottomSheetBuilder 접근용)
 */
class CreditRiseCautionHandler(
    val presenter: CreditHomeScreen,
) : ActionCallback3 {

    override fun onFail() {
        ErrorLogger.error(
            "",
            TextDecoder.decode(
                "",
                (SaltProvider.salt() xor 0x1f38).toShort(),
                (SaltProvider.salt() xor 0x6b8c).toShort()
            )
        )
    }

    override fun onCautionsReceived(jsonStr: String) {
        try {
            // A null parse result returns early, so the bottom sheet keeps whatever items it
            // already had.
            val commonRise: CommonLncCreditRise =
                pref.fromJson1(jsonStr, remote().getType()) ?: return

            val mainCautions = commonRise.mainCautions
            // Clearing first means a repeated call shows only the latest cautions instead of
            // appending duplicates.
            presenter.bottomSheetBuilder.clearItems()
            mainCautions.forEach {
                presenter.bottomSheetBuilder.addItem(it)
            }
        } catch (e: Exception) {
            ErrorLogger.logError(
                TagDecoder.decode("", (SeedProvider.seed() xor 0x1542).toShort()),
                "" + jsonStr,
                e
            )
        }
    }
}
