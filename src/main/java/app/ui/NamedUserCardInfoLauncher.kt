/*
 * Builds the Intent for PaycoPointCardIssuanceNamedUserInputCardInfoActivity and starts it through
 * a caller-supplied ActivityResultLauncher. launchCardInput packs its six arguments into the
 * vararg array in a fixed order. buildAndLaunch unpacks them by position, attaches swap info, card
 * item, flags and card info as extras, then launches and applies the activity transition. Each
 * extra key is rebuilt in a loop from a cursor over encoded text, with shifts read from
 * PrimaryKeySource or SecondaryKeySource, so the key strings depend on those sources' values at
 * call time.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity
import java.io.Serializable

class NamedUserCardInfoLauncher {

    /**
     * flags and swapInfo have defaults but are followed by required parameters, so a caller that
     * omits them must pass launcher and cardInfo as named arguments.
     */
    fun launchCardInput(activity: Activity, cardItem: CardItem3, flags: Int? = null, launcher: ActivityResultLauncher<Intent>, swapInfo: PointSwapInfo? = null, cardInfo: CardInfo7) {
        this.buildAndLaunch(1128091, activity, cardItem, flags, launcher, swapInfo, cardInfo)
    }

    private fun buildAndLaunch(arg0: Int, vararg arg1: Any?): Any? {
        return when (arg0.rem(0x586C8949 xor MersenneRandom.nextInt())) {
            1 -> {
                // Positions 0 to 5 must match the order launchCardInput uses, and dispatch callers
                // must keep the same order and types, or these casts fail.
                val activity = arg1[0] as Activity
                val cardItem = arg1[1] as CardItem3
                val flags = arg1[2] as Int?
                val launcher = arg1[3] as ActivityResultLauncher<Intent>
                val swapInfo = arg1[4] as PointSwapInfo?
                val cardInfo = arg1[5] as CardInfo7
                val intent = Intent(activity, PaycoPointCardIssuanceNamedUserInputCardInfoActivity::class.java)

                // Extra keys are decoded at runtime from encoded text.
                val swapInfoKeyShift = (PrimaryKeySource.current() xor 0xffffd70c.toInt()).toShort().toInt()
                // The buffer is sized to the encoded text, and swapInfoKeyLength counts the filled
                // slots, so the key String built below uses only that prefix.
                val swapInfoKeyCodes = IntArray("".length)
                val swapInfoKeyCursor = StringCursor("")
                var swapInfoKeyLength = 0
                while (swapInfoKeyCursor.hasMore()) {
                    val code = swapInfoKeyCursor.nextCode()
                    val glyph = GlyphTable.forCode(code)
                    // Each code is mapped to its GlyphTable index, moved by the shift plus its
                    // position, and mapped back; shift 3, position 2 and index 10 give index 15.
                    swapInfoKeyCodes[swapInfoKeyLength] = glyph.fromIndex(swapInfoKeyShift + swapInfoKeyLength + glyph.toIndex(code))
                    swapInfoKeyLength++
                }
                // swapInfo is stored as a Serializable extra; a null swapInfo passes the nullable
                // cast.
                intent.putExtra(String(swapInfoKeyCodes, 0, swapInfoKeyLength), swapInfo as Serializable?)

                val cardItemKeyShift = (PrimaryKeySource.current() xor 0xffffb156.toInt()).toShort().toInt()
                val cardItemKeyCodes = IntArray("".length)
                val cardItemKeyCursor = StringCursor("")
                var cardItemKeyLength = 0
                while (cardItemKeyCursor.hasMore()) {
                    val code = cardItemKeyCursor.nextCode()
                    val glyph = GlyphTable.forCode(code)
                    val index = glyph.toIndex(code)
                    // Here the shift is added three times, so shift 3, position 2 and index 10
                    // give index 10 + 9 + 2 = 21.
                    cardItemKeyCodes[cardItemKeyLength] = glyph.fromIndex(cardItemKeyShift + cardItemKeyShift + cardItemKeyShift + cardItemKeyLength + index)
                    cardItemKeyLength++
                }
                intent.putExtra(String(cardItemKeyCodes, 0, cardItemKeyLength), cardItem as Serializable?)

                // A null flags is sent as 0, so this Int extra is put on every launch.
                val flagsValue = flags ?: 0
                // Unlike the other keys, both the shift and the offset here come from
                // SecondaryKeySource, each read separately.
                val flagsKeyShift = (SecondaryKeySource.current() xor 0x2894.inv()).toShort().toInt()
                val flagsKeyOffset = (SecondaryKeySource.current() xor 0xffffae80.toInt()).toShort().toInt()
                val flagsKeyCodes = IntArray("".length)
                val flagsKeyCursor = StringCursor("")
                var flagsKeyLength = 0
                while (flagsKeyCursor.hasMore()) {
                    val code = flagsKeyCursor.nextCode()
                    val glyph = GlyphTable.forCode(code)
                    val index = glyph.toIndex(code)
                    // The position-dependent shift is subtracted and the offset added: shift 3,
                    // offset 5, position 2 and index 10 give 10 − 5 + 5 = 10.
                    flagsKeyCodes[flagsKeyLength] = glyph.fromIndex(index - (flagsKeyShift + flagsKeyLength) + flagsKeyOffset)
                    flagsKeyLength++
                }
                intent.putExtra(String(flagsKeyCodes, 0, flagsKeyLength), flagsValue)

                val cardInfoKeyShift = (PrimaryKeySource.current() xor 0xfffffb6d.toInt()).toShort().toInt()
                val cardInfoKeyStep = (PrimaryKeySource.current() xor 0xffffc470.toInt()).toShort().toInt()
                val cardInfoKeyCodes = IntArray("".length)
                val cardInfoKeyCursor = StringCursor("")
                var cardInfoKeyLength = 0
                while (cardInfoKeyCursor.hasMore()) {
                    val code = cardInfoKeyCursor.nextCode()
                    val glyph = GlyphTable.forCode(code)
                    val index = glyph.toIndex(code)
                    // Position times step is XORed with the shift before the index is added: step
                    // 4, shift 1, position 2 and index 10 give (8 xor 1) + 10 = 19.
                    cardInfoKeyCodes[cardInfoKeyLength] = glyph.fromIndex(((cardInfoKeyLength * cardInfoKeyStep) xor cardInfoKeyShift) + index)
                    cardInfoKeyLength++
                }
                intent.putExtra(String(cardInfoKeyCodes, 0, cardInfoKeyLength), cardInfo as Serializable?)

                // All four extras are set before this point because the Intent is handed off here;
                // the result is delivered to whoever registered the launcher.
                launcher.launch(intent)
                // The transition is applied to the same activity used as the Intent's context,
                // after the launch.
                ActivityLauncher7.applyActivityTransition(activity)
                null
            }
            else -> null
        }
    }

    fun dispatch(arg0: Int, vararg arg1: Any?): Any? {
        return this.buildAndLaunch(arg0, *arg1)
    }
}
