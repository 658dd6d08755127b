/*
 * Opens SendMoneyCompleteActivity to show a money transfer's outcome, passing the transfer result,
 * a receipt flag, an optional display name and a request channel name. launchCompleteActivity
 * packs its arguments into dispatch, and dispatchLaunch performs the launch only when the id's
 * remainder modulo a divisor derived from DispatchSeed.value() is 1. The key of each intent extra
 * is computed at run time from an encoded string and a seed value. The activity is started for a
 * result, and ActivityTransitions.onStart is then called with the calling activity.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyCompleteActivity
import com.milevo.payapp.model.sendmoney.TransferMoneyResult

class SendMoneyResultLauncher {
    fun launchCompleteActivity(activity: Activity, result: TransferMoneyResult, requestReceipt: Boolean, requestCode: Int, displayName: String? = null, requestChannelName: String) {
        // The arguments travel as a vararg array, so their order here must match the positional
        // casts in dispatchLaunch.
        dispatch(849101, activity, result, requestReceipt, requestCode, displayName, requestChannelName)
    }

    private fun dispatchLaunch(id: Int, vararg args: Any?): Any? {
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                // Each cast throws if dispatch receives its arguments in a different order or of
                // other types; only displayName may be null, and a null in any other slot fails
                // its cast.
                val activity = args[0] as Activity
                val result = args[1] as TransferMoneyResult
                val requestReceipt = args[2] as Boolean
                val requestCode = args[3] as Int
                val displayName = args[4] as String?
                val requestChannelName = args[5] as String
                val intent = Intent(activity, SendMoneyCompleteActivity::class.java)
                run {
                    val offset = (GammaSeed.value() xor -219).toShort().toInt()
                    val shift = (GammaSeed.value() xor 0xca2b).toShort().toInt()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val reader = CodePointReader(encoded)
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val transform = CharTransform.of(ch)
                        // Each code point of the key is lowered by offset + index and then by
                        // shift, so neighbouring positions differ by one.
                        codes[index] = transform.fromCode(transform.toCode(ch) - (offset + index) - shift)
                        index++
                    }
                    // The cast to Parcelable selects the Parcelable overload of putExtra, and it
                    // throws if the result does not implement that interface.
                    intent.putExtra(String(codes, 0, index), result as Parcelable)
                }
                run {
                    val key = (BetaSeed.value() xor -24878).toShort().toInt()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val reader = CodePointReader(encoded)
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val transform = CharTransform.of(ch)
                        // Here each code point is raised by key XOR index, a mask that depends on
                        // position.
                        codes[index] = transform.fromCode((key xor index) + transform.toCode(ch))
                        index++
                    }
                    intent.putExtra(String(codes, 0, index), requestReceipt)
                }
                run {
                    val key = (DeltaSeed.value() xor 13828).toShort().toInt()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val reader = CodePointReader(encoded)
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val transform = CharTransform.of(ch)
                        val code = transform.toCode(ch)
                        val mask = KeyTable.values[index % KeyTable.values.size].toInt()
                        // This key mixes a KeyTable entry, chosen cyclically by index, with 2·key
                        // + index before adding the result to the code point.
                        codes[index] = transform.fromCode(((key + key + index) xor mask) + code)
                        index++
                    }
                    intent.putExtra(String(codes, 0, index), displayName)
                }
                run {
                    val key = (EpsilonSeed.value() xor 25706).toShort().toInt()
                    val encoded = ""
                    val codes = IntArray(encoded.length)
                    val reader = CodePointReader(encoded)
                    var index = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val transform = CharTransform.of(ch)
                        codes[index] = transform.fromCode(transform.toCode(ch) - (key + key + index))
                        index++
                    }
                    intent.putExtra(String(codes, 0, index), requestChannelName)
                }
                // requestCode comes back to the calling activity's onActivityResult, so callers
                // use it to recognise the reply from this screen.
                activity.startActivityForResult(intent, requestCode)
                ActivityTransitions.onStart(activity)
            }

        }
        return null
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchLaunch(id, *args)
}
