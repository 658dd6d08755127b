/*
 * Fetches Lottie JSON on the IO dispatcher, checks it, and then shows either the animation or a
 * fallback image. load suspends until the fetch finishes. An empty result or a failed check sets
 * the default fallback drawable and returns. Only JSON that passes the check goes to the view,
 * with url as its cache key, and then it is played or cancelled according to playOnLoad.
 */
package app.ui

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.json.JSONObject

class LottieJsonLoader(private val view: LottieAnimationView, private val url: String, private val playOnLoad: Boolean) {
    suspend fun load() {
        // The fetch runs in a fresh scope that is not tied to the caller, so cancelling the caller
        // does not stop it, and await rethrows any failure from the task.
        @Suppress("UNCHECKED_CAST")
        val jsonStr = CoroutineScope(Dispatchers.IO)
            .async(block = LottieJsonLoadTask(url, null) as suspend CoroutineScope.() -> String)
            .await()
        if (jsonStr.isEmpty()) {
            view.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
            return
        }
        // Malformed but non-empty text throws a JSONException here, and nothing in load catches
        // it.
        val obj = JSONObject(jsonStr)
        // optJSONArray returns null when the key is missing or is not an array, and that makes
        // isValid false.
        val frames = obj.optJSONArray(ByteUtils2.decodeWithShift("", (CipherSeed.seedInt() xor 0x31d8).toShort()))
        // Valid only when the array exists and no entry carries a non-empty value for the decoded key
        val isValid = frames != null && (0 until frames.length()).none { i ->
            val frame = frames.getJSONObject(i)
            // The seeds are read inside the loop, so the key is decoded again for every frame.
            val keySeed = (ShiftSeed.seedInt() xor 0x5ab7).toShort()
            val keyOffset = (ShiftSeed.seedInt() xor 0x3f71).toShort()
            val decoded = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.forCode(code)
                val measured = codec.measure(code) - (keySeed + index)
                decoded[index] = codec.transform(measured + keyOffset)
                index++
            }
            val key = String(decoded, 0, index)
            // has is checked first because getString throws when the key is absent.
            frame.has(key) && frame.getString(key).isNotEmpty()
        }
        if (!isValid) {
            view.setImageResource(PdsResources.drawable.pds_img_default_fallback_image)
            return
        }
        view.setAnimationFromJson(jsonStr, url)
        if (playOnLoad) view.playAnimation() else view.cancelAnimation()
    }
}
