/*
 * Draws one of three layouts for point family input, chosen by the screen type passed in. The
 * input and bottom-sheet types pass the activity's view model to their composables. The result
 * type also installs a back handler and a confirm button whose label depends on the view model's
 * transfer result and its transferEnabled flag. The back and dismiss callbacks are remembered per
 * activity.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.milevo.payapp.menu.point.family.input.PointFamilyInputActivity
import com.ixdatro.payco.point.family.input.PointFamilyInputScreenType

class PointFamilyInputContent(val activity: PointFamilyInputActivity) {

    @Composable
    fun renderScreen(screenType: PointFamilyInputScreenType) {
        when (screenType) {
            PointFamilyInputScreenType.INPUT -> ScreenLayout.layout(
                Modifier.fillMaxSize(),
                PointFamilyInputActivity.getViewModel(activity)
            )
            PointFamilyInputScreenType.BOTTOM_SHEET -> PointFamilyInputBottomSheet(
                Modifier.fillMaxSize(),
                PointFamilyInputActivity.getViewModel(activity)
            )
            PointFamilyInputScreenType.RESULT -> {
                val modifier = Modifier.fillMaxSize()

                // Keyed on the activity, so recomposition reuses the same callback and a new one
                // is built only when the activity changes.
                val onBack = remember(activity) { PointFamilyInitLambda(activity) }
                // On the result screen, system back runs the remembered init lambda instead of the
                // default back behaviour.
                BackHandler(onBack = onBack)

                val viewModel = PointFamilyInputActivity.getViewModel(activity)
                val transferResult = viewModel.getTransferResult()
                // The first matching case wins: a PointFamilyInputState transfer result first,
                // then an enabled transfer, then the fallback branch.
                val label =
                    if (transferResult is PointFamilyInputState) {
                        val key = DispatchKey.get()
                        StringDecoder.decode(
                            "",
                            ((-9132).inv() and key or (key.inv() and 0x23ab.inv())).toShort()
                        )
                    } else if (viewModel.transferEnabled) {
                        TextDecoder.decode("", (StringKey.get() xor 0xffffaa6f.toInt()).toShort())
                    } else {
                        // Decodes the label code point by code point
                        val key = DispatchKey.get()
                        val seed = ((-7391).inv() and key or (key.inv() and 0x1cde.inv())).toShort()
                        // Sized by char count, which is never below the code point count, so index
                        // stays within bounds.
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val c = reader.next()
                            val codec = CharCodec.of(c)
                            codes[index] = codec.fromCode(seed + seed + index + codec.toCode(c))
                            index++
                        }
                        // Only the entries filled so far, up to index, form the label.
                        String(codes, 0, index)
                    }

                val onDismiss = remember(activity) { PointFamilyInputDismissLambda(activity) }
                ConfirmButton(
                    modifier = modifier,
                    buttonText = label,
                    callback = onDismiss
                )
            }
            else -> {

            }
        }

    }
}
