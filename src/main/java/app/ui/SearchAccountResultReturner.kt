/*
 * Returns a SearchAccountResult to the host fragment's activity as a Parcelable Intent extra under
 * result code 20001, then finishes that activity. The extra's key is built by a code-point loop
 * before the Intent is made.
 */
package app.ui

import android.content.Intent
import android.os.Parcelable
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

class SearchAccountResultReturner(private val result: SearchAccountResult, private val host: ReceiverAccountInputFragment) : () -> Unit {
    override fun invoke() {
        // Decode the extra key from its encoded form
        val seed = ShiftSeed.value()
        val shift = ((seed or 0x35bd) and (seed.inv() or 13757.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            codes[index] = codec.encodeValue(shift + index + codec.decodeValue(point))
            // Equals index + 1, since (a and b) + (a or b) == a + b, so index ends as the number
            // of codes written.
            index = (index and 1) + (index or 1)
        }
        val data = Intent().putExtra(String(codes, 0, index), result as Parcelable)
        // If the fragment is not attached to an activity, no result is set.
        host.activity?.let { activity ->
            activity.setResult(20001, data)
            activity.finish()
        }
    }
}
