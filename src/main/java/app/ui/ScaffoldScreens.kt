/*
 * Renders a titled screen whose menu can open up to four dialogs, each shown while a remembered
 * boolean is true. The four visibility flags go to MenuContent2, which can set them; on every
 * recomposition each true flag adds its dialog after the Scaffold. Dialog callbacks are small
 * Function0 classes that capture one flag and write a fixed value through the setXFlag helpers,
 * all of which just assign it. Dialog texts are rebuilt each time a dialog composes, by shifting
 * every code point of a source string by a key taken from a seed value and the character's
 * position.
 */
package app.ui

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

object ScaffoldScreens {
    @JvmStatic
    @Composable
    fun ShowTitledContent(title: String) {
        // Each flag is remembered so it survives recomposition; the four ...Visible flags gate the
        // four dialogs below, while twoButtonDialogOption is the checked value passed to
        // TwoButtonDialog.
        val dialogVisible = remember { mutableStateOf(false) }
        val confirmDialogVisible = remember { mutableStateOf(false) }
        val twoButtonDialogVisible = remember { mutableStateOf(false) }
        // MenuContent2 does not receive this flag; in this file only ResetLambda writes it, and
        // only with false.
        val twoButtonDialogOption = remember { mutableStateOf(false) }
        val actionDialogVisible = remember { mutableStateOf(false) }
        Scaffold(topBar = { LogoutTextContent(title) }) {
            // The menu gets the MutableState objects rather than their values, so it can open a
            // dialog by setting one to true, which makes this function recompose and reach the
            // matching branch.
            MenuContent2(dialogVisible, confirmDialogVisible, twoButtonDialogVisible, actionDialogVisible)
        }

        if (dialogVisible.value) {
            // Calling remember inside the if keeps one callback while the dialog stays shown; once
            // the flag is false the branch leaves composition and the instance is dropped, so a
            // new one is made the next time the dialog opens.
            val onDismiss = remember { ResetStateAction3(dialogVisible) }
            showDialog(
                onDismissRequest = onDismiss,
                confirmButton = { ConfirmLambda(dialogVisible) },
                text = ComposableLambdaHolder2.logoutComposable,
            )
        }

        if (confirmDialogVisible.value) {
            // Confirm writes true to confirmDialogVisible, leaving the dialog shown, while dismiss
            // writes false and hides it.
            val onConfirm = remember { ToggleLambda(confirmDialogVisible) }
            val onDismiss = remember { ClearStateAction3(confirmDialogVisible) }

            // The dialog texts are obfuscated literals decoded at runtime.
            val titleKey = (PrimarySeed.seedInt() xor 0x1625).toShort()
            // The array is sized by the source string's length and titleLength counts the entries
            // written, so String(titleCodes, 0, titleLength) uses only the filled prefix.
            val titleCodes = IntArray("".length)
            val titleCursor = StringCursor("")
            var titleLength = 0
            while (titleCursor.hasNext()) {
                val point = titleCursor.nextCodePoint()
                val codec = CharCodec.of(point)
                // Each entry is the code minus three times the key plus the index; with a key of
                // 5, the entry at index 2 is shifted down by 17, and the same codec turns the
                // result back into a code point.
                titleCodes[titleLength] = codec.charOf(codec.codeOf(point) - (titleKey + titleKey + titleKey + titleLength))
                titleLength++
            }
            val confirmTitle = String(titleCodes, 0, titleLength)
            // The message comes from a shared decoder, given its own seed-derived key.
            val confirmMessage = StringDeobfuscator.decode("", (PrimarySeed.seedInt() xor 0x4115).toShort())
            val buttonMask = (PrimarySeed.seedInt() xor 0x2988).toShort()
            val buttonStep = (PrimarySeed.seedInt() xor 0x6efe).toShort()
            val buttonCodes = IntArray("".length)
            val buttonCursor = StringCursor("")
            var buttonLength = 0
            while (buttonCursor.hasNext()) {
                val point = buttonCursor.nextCodePoint()
                val codec = CharCodec.of(point)
                // Here the shift is the index times the step, xor the mask, so index 0 is shifted
                // by the mask alone; with step 3 and mask 1, index 2 is shifted down by 6 xor 1,
                // which is 7.
                buttonCodes[buttonLength] = codec.charOf(codec.codeOf(point) - ((buttonLength * buttonStep) xor buttonMask.toInt()))
                buttonLength++
            }
            ConfirmDialog(
                confirmTitle,
                message = confirmMessage,
                confirmText = String(buttonCodes, 0, buttonLength),
                onConfirm = onConfirm,
                onDismiss = onDismiss,
            )
        }

        if (twoButtonDialogVisible.value) {
            val onDismiss = remember { FlagResetAction(twoButtonDialogVisible) }
            // The checked value is read on each recomposition, so the dialog always shows the
            // flag's current state.
            val option = twoButtonDialogOption.value
            val onToggle = remember { ResetLambda(twoButtonDialogOption) }
            // Confirm writes false to twoButtonDialogVisible twice, through two setters that
            // assign the same value, so it closes the dialog.
            val onConfirm = remember { LoginFailureHandler(twoButtonDialogVisible) }

            // inv flips every bit of the seed xor constant before it is cut to 16 bits.
            val titleKey = (PcgRandom.seedInt() xor 0x7988).inv().toShort()
            val titleOffset = (PcgRandom.seedInt() xor 0x7631).inv().toShort()
            val titleCodes = IntArray("".length)
            val titleCursor = StringCursor("")
            var titleLength = 0
            while (titleCursor.hasNext()) {
                val point = titleCursor.nextCodePoint()
                val codec = CharCodec.of(point)
                // Subtracts key plus index and then the separate offset; with key 4 and offset 1,
                // index 3 is shifted down by 8.
                titleCodes[titleLength] = codec.charOf(codec.codeOf(point) - (titleKey + titleLength) - titleOffset)
                titleLength++
            }
            val twoButtonTitle = String(titleCodes, 0, titleLength)
            val messageKey = (TertiarySeed.seedInt() xor 0x5b68).toShort()
            val messageCodes = IntArray("".length)
            val messageCursor = StringCursor("")
            var messageLength = 0
            while (messageCursor.hasNext()) {
                val point = messageCursor.nextCodePoint()
                val codec = CharCodec.of(point)
                // This text adds key xor index instead of subtracting; with key 6, index 1 adds 7
                // and index 2 adds 4.
                messageCodes[messageLength] = codec.charOf((messageKey.toInt() xor messageLength) + codec.codeOf(point))
                messageLength++
            }
            TwoButtonDialog(
                twoButtonTitle,
                message = String(messageCodes, 0, messageLength),
                onDismiss = onDismiss,
                confirmText = StringDeobfuscator.decodeAlternate("", (SecondarySeed.seedInt() xor 0x7b6b).toShort()),
                checked = option,
                onCheckedToggle = onToggle,
                onConfirm = onConfirm,
            )
        }

        if (actionDialogVisible.value) {
            // Dismiss and cancel both write false to actionDialogVisible, while confirm writes
            // true.
            val onDismiss = remember { DismissFlagLambda(actionDialogVisible) }
            val onConfirm = remember { ShowFlagLambda(actionDialogVisible) }
            val onCancel = remember { HideBannerAction(actionDialogVisible) }

            val titleKey = (SecondarySeed.seedInt() xor 0x5180).toShort()
            val titleCodes = IntArray("".length)
            val titleCursor = StringCursor("")
            var titleLength = 0
            while (titleCursor.hasNext()) {
                val point = titleCursor.nextCodePoint()
                val codec = CharCodec.of(point)
                // The shift is twice the key plus the index; with key 3, index 1 is shifted down
                // by 7.
                titleCodes[titleLength] = codec.charOf(codec.codeOf(point) - (titleKey + titleKey + titleLength))
                titleLength++
            }
            val actionTitle = String(titleCodes, 0, titleLength)
            val actionMessage = StringUnmasker.unmask("", (PrimarySeed.seedInt() xor 0x43ec).toShort())
            val confirmKey = (QuaternarySeed.seedInt() xor 0x587f).toShort()
            val confirmCodes = IntArray("".length)
            val confirmCursor = StringCursor("")
            var confirmLength = 0
            while (confirmCursor.hasNext()) {
                val point = confirmCursor.nextCodePoint()
                val codec = CharCodec.of(point)
                // Adds three times the key plus the index; with key 2, index 1 gains 7.
                confirmCodes[confirmLength] = codec.charOf(confirmKey + confirmKey + confirmKey + confirmLength + codec.codeOf(point))
                confirmLength++
            }
            val actionConfirmText = String(confirmCodes, 0, confirmLength)
            val dismissKey = (QuaternarySeed.seedInt() xor 0x561d).toShort()
            val dismissOffset = (QuaternarySeed.seedInt() xor 0x7932).toShort()
            val dismissCodes = IntArray("".length)
            val dismissCursor = StringCursor("")
            var dismissLength = 0
            while (dismissCursor.hasNext()) {
                val point = dismissCursor.nextCodePoint()
                val codec = CharCodec.of(point)
                // Subtracts key plus index and adds the offset; with key 10 and offset 3, index 0
                // is shifted down by 7.
                dismissCodes[dismissLength] = codec.charOf(codec.codeOf(point) - (dismissKey + dismissLength) + dismissOffset)
                dismissLength++
            }
            ActionDialog(
                actionTitle,
                message = actionMessage,
                dismissible = false,
                onDismiss = onDismiss,
                confirmText = actionConfirmText,
                dismissText = String(dismissCodes, 0, dismissLength),
                onConfirm = onConfirm,
                onCancel = onCancel,
            )
        }
    }

    @JvmStatic
    @Composable
    fun ShowContent() {
        // No state of its own: the error content is wrapped in AppTheme.
        AppTheme(content = ComposableLambdaHolder2.errorComposable)
    }

    /**
     * All four setters are alike: each assigns the value to the given state, and Compose then
     * recomposes whatever reads it.
     */
    @JvmStatic
    fun setThirdFlag(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }

    @JvmStatic
    fun setSecondFlag(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }

    @JvmStatic
    fun setFirstFlag(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }

    @JvmStatic
    fun setFourthFlag(flag: MutableState<Boolean>, value: Boolean) {
        flag.value = value
    }

    /**
     * Each class below is a no-argument callback that holds one flag and, when invoked, writes a
     * fixed value through one of the setters.
     */
    private class FlagResetAction(private val state: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            setSecondFlag(this.state, false)
        }
    }

    private class ResetStateAction3(private val state: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            setFirstFlag(this.state, false)
        }
    }

    private class ResetLambda(private val state: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            setThirdFlag(this.state, false)
        }
    }

    private class DismissFlagLambda(private val state: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            setFourthFlag(this.state, false)
        }
    }

    private class ToggleLambda(private val state: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            setSecondFlag(this.state, true)
        }
    }

    private class ClearStateAction3(private val state: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            setSecondFlag(this.state, false)
        }
    }

    private class HideBannerAction(private val state: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            setFourthFlag(this.state, false)
        }
    }

    private class LoginFailureHandler(private val state: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            setFirstFlag(this.state, false)
            setSecondFlag(this.state, false)
        }
    }

    private class ShowFlagLambda(private val state: MutableState<Boolean>) : Function0<Unit> {
        override fun invoke() {
            setFourthFlag(this.state, true)
        }
    }
}
