/*
 * Builds and shows modal dialogs for a given Activity, with no state shared between calls. Three
 * functions pass fixed or key-derived texts to CommonAlertDialog as non-cancelable dialogs and
 * forward the caller's confirm callback. The message dialog fills an inflated binding with the
 * caller's title and message, shows its content layout through CustomDialogs and attaches a
 * listener to the bottom button. The card status dialog picks one text from the status ordinal and
 * two flags, then shows it as an alert.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import com.milevo.payapp.menu.point.card.configuration.CardStatusSet

object DialogHelper {
    
    /**
     * The caller's onConfirm is only handed over wrapped in a lambda, so nothing runs until the
     * dialog calls it.
     */
    fun showNoticeDialog(
        activity: Activity,
        onConfirm: () -> Unit
    ) {
        // The key is CipherSalt.value() XORed with a constant, then narrowed by toShort, which
        // keeps only the low 16 bits.
        CommonAlertDialog.show(
            context = activity,
            title = "",
            message = StringDecoder.decode("", (CipherSalt.value() xor 0x6c9f).toShort()),
            cancelable = false,
            confirmText = "",
            cancelText = "",
            onConfirm = { onConfirm() }
        )
    }

    
    fun showConfirmDialog(activity: Activity, onConfirm: () -> Unit) {
        val title = ""
        val message = ""
        val confirmText = ""
        val cancelText = ""
        CommonAlertDialog.show(
            context = activity,
            title = title,
            message = message,
            cancelable = false,
            confirmText = confirmText,
            cancelText = cancelText,
            onConfirm = { onConfirm() }
        )
    }

    
    fun showAlertWithAction(
        activity: Activity,
        onConfirm: () -> Unit
    ) {
        CommonAlertDialog.show(
            context = activity,
            title = StringDecoder.decode("", (CipherOffset.value() xor 0x1553).toShort()),
            message = TextDecoder.decode("", (CipherShift.value() xor 0x2464.inv()).toShort()),
            cancelable = false,
            confirmText = "",
            cancelText = PairKeyDecoder.decode(
                "",
                (CipherSeed.value() xor 0xffffcf10.toInt()).toShort(),
                (CipherSeed.value() xor 0xffff8791.toInt()).toShort()
            ),
            onConfirm = { onConfirm() }
        )
    }

    
    fun showMessageDialog(activity: Activity, title: String, message: String) {
        // With a null parent and attachToParent false, the view is shown only through
        // CustomDialogs below.
        val binding = DialogMessageBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.titleText.text = title
        binding.messageText.text = message
        val config = CustomDialogConfig()
        config.dialogType = CustomDialog.DIALOG_TYPE.NONE
        val dialog = CustomDialogs.show(activity, config, null, binding.contentLayout)
        // The listener receives the dialog returned by show, so the button can act on the dialog
        // it belongs to.
        binding.bottomActionButton.setOnBottomActionButtonListener(MessageDialogButtonListener(dialog))
    }

    
    fun showCardStatusDialog(activity: Activity, status: CardStatusSet, showId: Boolean, showGift: Boolean) {
        // Selected by the enum's ordinal: statuses 8 and 10 have their own text, status 6 depends on showId
        val ordinal = status.ordinal
        // This depends on CardStatusSet's declaration order, so reordering that enum changes the
        // chosen text.
        val message = when (ordinal) {
            8 -> ""
            10 -> ""
            else -> {
                var text = ""
                // Ordinal 6 ignores showGift, and with showId false the text keeps its initial
                // value, while any other unmatched ordinal with showGift true takes the gift text.
                if (ordinal == 6) {
                    if (showId) {
                        text = DualKeyDecoder.decode(
                            "",
                            (CipherMask.value() xor 0x263e).toShort(),
                            (CipherMask.value() xor 0x39dc).toShort()
                        )
                    }
                } else if (showGift) {
                    text = ""
                }
                text
            }
        }
        // Every branch ends here, so the alert is always shown and is never cancelable.
        PaycoAlertDialog.showAlert(activity, message, cancelable = false)
    }
}
