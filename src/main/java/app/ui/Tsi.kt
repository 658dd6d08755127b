/*
 * Submit action for the point-swap export detail screen. It reads the round id, the entered amount
 * and the first checked partner's id key, puts them into an intent for the completion screen, and
 * launches it for a result.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.point.swap.export.PointSwapExportCompleteActivity
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity

class PointSwapExportSubmitAction(
    private val activity: PointSwapExportDetailActivity
) : () -> Unit {

    override fun invoke() {
        submit()
    }

    private fun submit() {
        val targetActivity = activity
        val roundId = targetActivity.roundId

        val amount = targetActivity.binding.amountInput.editableText().toAmountLong()

        // Takes the first partner marked checked. If the detail is not loaded, the list is null or
        // nothing is checked, the chain yields null and orEmpty turns it into an empty string.
        val selectedPartnerId = PointSwapExportDetailActivity.viewModelOf(targetActivity)
            .exportablePointDetail
            .value
            ?.partnerMemberInfoList
            ?.firstOrNull { it.checked }
            ?.partnerIdKey
            .orEmpty()

        // Intent extra keys are stored encoded and decoded at runtime
        val roundIdKey = DualKeyStringDecoder.decode(
            "",
            (KeySeed.value() xor 0xffff9893.toInt()).toShort(),
            (KeySeed.value() xor 0xffffa5a3.toInt()).toShort()
        )

        val intent = Intent(
            targetActivity,
            PointSwapExportCompleteActivity::class.java
        ).apply {
            putExtra(roundIdKey, roundId)
            putExtra(
                SingleKeyStringDecoder.decode("", (ShiftSeed.value() xor 0xffffb2ee.toInt()).toShort()),
                amount
            )

            // A blank id means no partner was selected, so the partner extra is then left out of
            // the intent.
            if (selectedPartnerId.isNotBlank()) {
                putExtra(
                    OffsetStringDecoder.decode(
                        "",
                        (MaskSeed.value() xor 0xffffcdb6.toInt()).toShort(),
                        (MaskSeed.value() xor 0xffffc94c.toInt()).toShort()
                    ),
                    selectedPartnerId
                )
            }
        }

        // The result callback holds the detail activity so it can react when the completion screen
        // returns.
        targetActivity.launchForResult(
            intent,
            PointSwapExportCompleteResultCallback(targetActivity)
        )
    }
}
