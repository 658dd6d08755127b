/*
 * Starts the anonymous-user card info input activity through a caller-supplied
 * ActivityResultLauncher. It packs the swap info, card item, app card count and order summary into
 * Intent extras whose keys are decoded at run time. openIssuance forwards its arguments under
 * opcode 121301 to launchIssuanceActivity, which launches only when the remainder against a
 * divisor from ModeRouterJ.computeCheckValue() is 1; any other remainder does nothing and returns
 * null.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
import java.io.Serializable

class PointCardIssuanceLauncher2 {

    /**
     * Opens the card info input screen of the anonymous-user point card issuance
     * through the given result launcher.
     */
    fun openIssuance(
        act: Activity, founds: CardItem3, appCards: Int? = null,
        cachedSpec: ActivityResultLauncher<Intent>,
        swapInfo: PointSwapInfo? = null,
        orderSummary: CardInfo7
    ) {
        // The argument order here must match the index casts in launchIssuanceActivity.
        launchIssuanceActivity(121301, act, founds, appCards, cachedSpec, swapInfo, orderSummary)
    }

    /** Compatibility adapter — routes each opcode-tagged call into the
     * dispatch table below, which selects the resolved member via modulo. */
    fun dispatch(opcode: Int, vararg args: Any?): Any? =
        launchIssuanceActivity(opcode, *args)

    private fun launchIssuanceActivity(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x586c8949 xor ModeRouterJ.computeCheckValue())) {
        1 -> {
            val act = args[0] as Activity
            val founds = args[1] as CardItem3
            // A null appCards is sent as 0 further down.
            val appCards = args[2] as Int?
            val cachedSpec = args[3] as ActivityResultLauncher<Intent>
            val swapInfo = args[4] as PointSwapInfo?
            val orderSummary = args[5] as CardInfo7
            val intent = Intent(act, PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity::class.java)
            // A null swapInfo is stored as a null extra; a non-Serializable value throws
            // ClassCastException at this cast.
            intent.putExtra(
                TextDecoder.decode("", (CipherSeed.get() xor 0xffffb0f4.toInt()).toShort()),
                swapInfo as Serializable?
            )
            // Builds the key for founds by offsetting each decoded code point with a KeyTable
            // entry picked cyclically by index, xored with 2×seed + index; with four table
            // entries, index 5 uses entry 1.
            val keySeed = (StepSeed.get() xor 0x29e4).toShort()
            val keyCodes = IntArray("".length)
            val keyCursor = StringCursor("")
            var keyLength = 0
            while (keyCursor.hasNext()) {
                val codePoint = keyCursor.next()
                val codec = CharCodec.of(codePoint)
                val decoded = codec.decode(codePoint)
                val table = KeyTable.values
                val keyMask = table[keyLength % table.size].toInt() xor (keySeed + keySeed + keyLength)
                keyCodes[keyLength] = codec.encode(keyMask + decoded)
                keyLength++
            }
            intent.putExtra(String(keyCodes, 0, keyLength), founds as Serializable)
            intent.putExtra(
                LabelDecoder.decode("", (XorSeed.get() xor 0xb9f).toShort()),
                appCards ?: 0
            )
            intent.putExtra(
                TextDecoder.unmask("", (XorSeed.get() xor 0x4d21).toShort()),
                orderSummary as Serializable
            )
            // The result is delivered to cachedSpec's registered callback, not to act directly.
            cachedSpec.launch(intent)
            ActivityLauncher7.applyTransition(act)
            null
        }
        else -> null
    }
}
