/*
 * Stores an auth token as JSON under the store's key. An error is logged and sent when the save
 * returns false or throws. The failure message is decoded before the attempt.
 */
package app.ui

import com.google.gson.Gson
import com.milevo.payapp.toast.logger.Log2

suspend fun CardStore.saveJsonCoroutine(
    token: AuthToken?
) {
    val failureMessage = StringDecoder.decode(
        "",
        (SeedProviderT.nextSeed() xor 0x2618.inv()).toShort()
    )
    try {
        // A null token is saved as null first, and execution then continues to the JSON save
        // below.
        if (token == null) {
            store.save(key, null)
        }

        val result = store.save(key, Gson().toJson(token))
        if (!result) {
            Log2.e.printSend(tag, failureMessage + token)
        }
    } catch (e: Exception) {
        Log2.e.printSend(
            tag,
            TextDecoder.decode(
                "",
                (RandomGenerator.getSeedInt() xor 0x1ba2.inv()).toShort(),
                (RandomGenerator.getSeedInt() xor 0xf05.inv()).toShort()
            ),
            e
        )
    }
}
