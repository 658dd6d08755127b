/*
 * Returns a chosen RecentUsed entry to whoever started SendMoneyRecentUsedSelectActivity. invoke
 * puts the entry into a new Intent under a rebuilt extra key, sets RESULT_OK and finishes the
 * activity. The Int argument p1 is not used. dispatch slot 6664 unboxes its arguments and forwards
 * them to invoke.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.RecentUsed
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyRecentUsedSelectActivity

class RecentUsedResultHandler(
    val activity: SendMoneyRecentUsedSelectActivity
) : Function2<Int, RecentUsed, Unit> {
    public override fun invoke(p1: Int, p2: RecentUsed) {
        val intent = Intent()
        // Rebuild the extra key code point by code point.
        val keySeed = (SeedProviderT.nextSeed() xor -17903).toShort()
        val keyCodes = IntArray("".length)
        val keyReader = CodePointReader("")
        var keyLength = 0
        while (keyReader.hasNext()) {
            val codePoint = keyReader.next()
            val codec = GlyphCodec.of(codePoint)
            // The offset is twice the seed plus the index. For example, seed 4 at index 1 adds 9
            // to the codec value.
            keyCodes[keyLength] = codec.fromValue(keySeed + keySeed + keyLength + codec.toValue(codePoint))
            keyLength++
        }
        activity.setResult(Activity.RESULT_OK, intent.putExtra(String(keyCodes, 0, keyLength), p2))
        activity.finish()
    }

    // Numeric entry point: slot 6664 runs invoke with the boxed arguments.
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchKey.value())) {
            // args[0] must be a Number and args[1] a RecentUsed, otherwise the casts throw. With
            // fewer than two arguments, the indexing throws.
            6664 -> invoke((args[0] as Number).toInt(), args[1] as RecentUsed)
            else -> null
        }
    }
}
