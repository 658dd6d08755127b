/*
 * Suspend callback that writes one debug log entry, whose two strings are decoded at runtime with
 * seed-derived keys, and then starts banner collection on the view model.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

internal class LogAndRunSuspendLambda(private val presenter: HomeViewModel) {
    suspend fun invoke(response: AuthResponse2) {
        Log2.d.print(
            "".let { raw ->
                val seed = SeedProviderT.nextSeed()
                val key = (seed xor 0x2fbe).inv().toShort()
                val out = IntArray(raw.length)
                var i = 0
                val cursor = StringCursor(raw)
                // Each character gets a strategy chosen by its own code, and its measured value is
                // shifted by the key mixed with its position.
                while (cursor.hasNext()) {
                    val raw2 = cursor.nextChar()
                    val shifter = ShiftStrategy.forCode(raw2)
                    val a = shifter.measure(raw2)
                    // each code point is shifted by the key mixed with its index
                    out[i] = shifter.transform(((key.toInt()) xor i) + a)
                    i += 1
                }
                // Only the first i slots are used, because out was sized from the raw length
                // before transforming.
                String(out, 0, i)
            },
            SeedProviderT.nextSeed().let { seed ->
                PayloadCodec.decodeStringWithKey("", (seed xor 0x5b5f).inv().toShort())
            }
        )
        // Runs only after the log call has returned.
        presenter.startCollectingBanners()
    }

}
