/*
 * Reacts to a click-reward point result by building and showing a dialog on the given activity,
 * then sending an Intent about the banner and clearing it. It implements a function type, so it
 * can be passed wherever a (ClickRewardPointStatus) -> Unit callback is expected. A completed
 * status yields a bridge dialog and any other status yields an error dialog; both are built only
 * when the view model holds a banner. Both paths then share one step: if a banner exists, an
 * Intent is built and handed to IntentDispatcher, and the banner is always set to null at the end.
 */
package app.ui

import android.content.Intent
import com.milevo.payapp.menu.main.v5.services.coupon.subview.more.PaycoCouponHomeMoreActivity
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward.ClickRewardBridgeDialogData
import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.clickreward.ClickRewardErrorDialogData
import com.milevo.payapp.model.home.targetcoupon.clickreward.ClickRewardPointStatus

class ClickRewardHandler(
    val activity: PaycoCouponHomeMoreActivity,
) : (ClickRewardPointStatus) -> Unit {
    override fun invoke(status: ClickRewardPointStatus) {
        handleClickRewardStatus(status)
    }

    private fun handleClickRewardStatus(status: ClickRewardPointStatus) {
        val homeMoreActivity = activity
        // isPointComplete picks the dialog type; the Intent step after the branch runs for both
        // outcomes.
        if (status.isPointComplete) {
            val banner = homeMoreActivity.viewModel.banner

            homeMoreActivity.clickRewardBridgeDialog?.apply {
                homeMoreActivity.clickRewardBridgeDialog = null
            }

            // With no banner the field stays null, so the safe call below shows nothing.
            homeMoreActivity.clickRewardBridgeDialog = banner?.let { nonNullBanner ->
                val title = (if (!nonNullBanner.displayTitle.isNullOrEmpty()) nonNullBanner.displayTitle else "")!!
                val badge = if (!nonNullBanner.mClickRewardPointBadge.isNullOrEmpty()) {
                    nonNullBanner.mClickRewardPointBadge!!
                } else {
                    // Fallback badge text, decoded at runtime
                    val salt = (BadgeSalt.value() xor 0x2107).toShort()
                    val step = (BadgeSalt.value() xor 0x4773).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val codec = CharCodec.of(codePoint)
                        val offset = codec.toOffset(codePoint)
                        val mixed = index * step
                        codes[index] = codec.fromOffset((salt.toInt() xor mixed) + offset)
                        index++
                    }
                    // Only the first index entries of codes form the string.
                    String(codes, 0, index)
                }
                ClickRewardBridgeDialog(
                    homeMoreActivity,
                    ClickRewardBridgeDialogData(
                        title,
                        badge,
                        null,
                        null,
                        nonNullBanner
                    )
                )
            }

            homeMoreActivity.clickRewardBridgeDialog?.showDialog()
        } else {
            val banner2 = homeMoreActivity.viewModel.banner
            // isEventClose and the result message pass into the error dialog data unchanged.
            val isEventClose = status.isEventClose
            homeMoreActivity.clickRewardErrorDialog?.apply {
                homeMoreActivity.clickRewardErrorDialog = null
            }
            homeMoreActivity.clickRewardErrorDialog = banner2?.let { nonNullBanner2 ->
                ClickRewardErrorDialog(
                    homeMoreActivity,
                    ClickRewardErrorDialogData(isEventClose, status.clickRewardResultMessage, null, null, nonNullBanner2)
                )
            }
            homeMoreActivity.clickRewardErrorDialog?.show()
        }

        // The banner is read again here, after the dialog step.
        val banner = activity.viewModel.banner
        if (banner != null) {
            val event = Intent(
                TextCodec.decode(
                    "",
                    (ActionSalt.value() xor 0x8fe2).toShort(),
                    (ActionSalt.value() xor 0x8be1).toShort()
                )
            )
            val linkParam = activity.viewModel.linkParam
            // Extra key for the link parameter, decoded at runtime
            val step = (ExtraSalt.value() xor 0x396f).toShort()
            val multiplier = (ExtraSalt.value() xor 0x2d8f).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                val offset = codec.toOffset(codePoint)
                // The modulo cycles the table: with a table of size 3, index 4 uses values[1].
                val key = KeyTable.values[index % KeyTable.values.size]
                val mixed = key.toInt() xor (step + step + index * multiplier)
                codes[index] = codec.fromOffset(mixed + offset)
                index++
            }
            // The Intent carries two extras, the view model's linkParam and the banner's eventId.
            event.putExtra(String(codes, 0, index), linkParam)
            event.putExtra(LabelCodec.decode("", (ExtraSalt.value() xor 0x986).toShort()), banner.eventId)
            IntentDispatcher.send(activity, event)
        }
        // The banner is cleared on every call, so a repeated status finds no banner and builds no
        // dialog.
        activity.viewModel.banner = null
    }
}
