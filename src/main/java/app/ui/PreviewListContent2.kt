/*
 * Composes a preview list of ten sample family accounts inside the app theme. Each run builds a
 * fresh list whose entries differ by index in a numeric id and a display string. It stores that
 * list in remembered state and hands the state to ContentLambda.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

class PreviewListContent2 {
    @Composable
    fun composeContent() {
        val itemsState = remember { mutableStateOf(arrayListOf<FamilyAccountInfo>()) }
        val items = ArrayList<FamilyAccountInfo>()
        // Index runs from 0 to 9, so ids run from 12344566 to 12344575, and only the first entry
        // gets true as its last argument.
        for (index in 0 until 10) {
            items.add(
                FamilyAccountInfo(
                    LocationService.onLocationChanged(
                        "",
                        (SecureSeed.randomInt() xor -6401).toShort()
                    ), 12344566L + index, "", LocationService.decodePrefix(
                        "",
                        (SaltSource.value() xor 0x1cfd).toShort()
                    ) + index + SuffixDecoder.decode(
                        "",
                        (TypeAdapterRuntimeFactory.getEndValue() xor 0xc4).toShort()
                    ), "", "", "", KwsDataLogToken.getInitialSizeToSki(
                        "",
                        (MersenneRandom.nextInt() xor 0xffff99a2.toInt()).toShort()
                    ), 11111.0, index == 0
                )
            )
        }
        // Replaces the remembered list each time this function runs.
        itemsState.value = items
        ThemeWrapper.AppTheme(content = ContentLambda(itemsState))
    }
}
