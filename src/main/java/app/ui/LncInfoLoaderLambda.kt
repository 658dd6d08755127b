/*
 * Starts an external app launch through LncConfigurator when a coroutine runs it. It reads the
 * environment type and, if that is null, stops after setting the view model's flag to false.
 * Otherwise it builds a string argument from a character loop and passes it, with the service key
 * and a ValidationCallback bound to the same view model, to launchApp.
 */
package app.ui

import android.content.Context

import com.milevo.payapp.menu.lnc.LncOsType

import kotlinx.coroutines.CoroutineScope

internal class LncInfoLoaderLambda(
    private val context: Context,
    private val viewModel: SyncViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val lncModule = LncConfigurator()
        // A null environment type ends the launch here; setting the LiveData value directly
        // requires this coroutine to run on the main thread.
        val env = lncModule.getEnvType() ?: run {
            viewModel.flagLiveData.value = false
            return
        }

        val osType = LncOsType.ANDROID
        val serviceKey = lncModule.getServiceKey()
        val callback = ValidationCallback(viewModel)

        // Decode the obfuscated argument passed to launchApp
        val seed = DispatchSeed.value()
        // This bitwise form equals seed XOR -21393, cut down to a 16-bit signed value.
        val shift = ((seed or -21393) and (seed.inv() or 21392)).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.nextCodePoint()
            val codec = CharCodec.of(ch)
            val value = codec.decode(ch)
            var sum = shift
            var carry = shift
            // The loop adds carry to sum with XOR and a shifted AND until no carry remains; both
            // start at shift, so the result is twice shift, e.g. shift 5 gives 10.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            codes[index] = codec.encode(sum + index + value)
            // (index and 1) + (index or 1) equals index + 1, so index ends as the count of code
            // points written.
            index = (index and 1) + (index or 1)
        }

        // Only the first index entries of codes form the string argument.
        lncModule.launchApp(context, env, osType, String(codes, 0, index), serviceKey, callback)
    }
}
