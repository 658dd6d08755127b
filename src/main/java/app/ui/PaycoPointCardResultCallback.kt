/*
 * Handles the result returned from a launched activity for the card-info activity. If the returned
 * intent carries a true boolean extra under a key rebuilt at runtime, it copies the result code
 * and data onto the host and finishes it. onActivityResult sends a fixed id to dispatch, and only
 * a remainder of 7744 acts.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.issuance.nameduser.cardinfo.PaycoPointCardIssuanceNamedUserInputCardInfoActivity

class PaycoPointCardResultCallback(
    @JvmField val activity: PaycoPointCardIssuanceNamedUserInputCardInfoActivity,
) : ActivityResultCallback<Any?> {

    // Routes the call id to its handler.
    private fun dispatch(flag: Int, vararg args: Any?): Any? {
        return when (flag % (0x586c8949 xor MersenneRandom.nextInt())) {
            7744 -> {
                val result = args[0] as ActivityResult
                // A result with no intent returns at once, leaving the host open.
                val intent = result.data ?: return null
                val seed = SeedGenerator.getCachedInt()
                // (K.inv() and s) or (s.inv() and K) equals s xor K, here with K = 18460.
                val keyShort = ((18460.inv() and seed) or (seed.inv() and 0x481c)).toShort()
                val codePoints = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                // Decodes the extra's key from its stored form.
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    // Each decoded code point is shifted by twice keyShort plus its index. For
                    // example, keyShort 5 at index 2 adds 12.
                    codePoints[index] = codec.encode(keyShort + keyShort + index + codec.decode(codePoint))
                    index++
                }
                val key = String(codePoints, 0, index)
                // A missing extra reads as false, so the host stays open.
                val isSuccess = intent.getBooleanExtra(key, false)
                if (isSuccess) {
                    // The result is forwarded unchanged before finish, so the caller of the host
                    // sees the same code and data.
                    activity.setResult(result.resultCode, result.data)
                    activity.finish()
                }
                null
            }
            else -> null
        }
    }

    override fun onActivityResult(result: Any?) {
        dispatch(565724, result)
    }

    fun callDispatch(flag: Int, vararg args: Any?): Any? {
        return dispatch(flag, *args)
    }
}
