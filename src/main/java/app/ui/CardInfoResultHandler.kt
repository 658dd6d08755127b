/*
 * Forwards a child screen's result through the card-info input activity. When the returned intent
 * holds a true boolean extra under a decoded key, the activity takes on the child's result code
 * and intent and closes. The key is rebuilt on each call from an encoded string, a seed and a key
 * table.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardinfo.PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity

class CardInfoResultHandler(
    private val activity: PaycoPointCardIssuanceAnonymousUserInputCardInfoActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Results without an intent are ignored, so this screen stays open.
        val data = result.data ?: return
        // The flag defaults to false, so a missing extra also keeps the screen open.
        if (data.getBooleanExtra(finishExtraKey(), false)) {
            activity.setResult(result.resultCode, result.data)
            activity.finish()
        }
    }

    // Decodes the name of the extra that tells this screen to close with the same result.
    private fun finishExtraKey(): String {
        val base = (CipherSeed.current() xor 0x6e07).toShort()
        val step = (CipherSeed.current() xor 0x50b9).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val shifter = CodePointShifter.forCodePoint(codePoint)
            val value = shifter.toValue(codePoint)
            val mask = CipherKeyTable.keys[index % CipherKeyTable.keys.size]
            // The shift grows by step at each position and is masked by a key-table entry picked
            // cyclically, so equal code points at different positions decode differently.
            val shift = (base + base + index * step) xor mask.toInt()
            codes[index] = shifter.fromValue(shift + value)
            index++
        }
        return String(codes, 0, index)
    }
}
