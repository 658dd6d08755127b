/*
 * Manages a cached file and remote images for the UI through one router: every public method,
 * suspending or not, passes a fixed id and its arguments to dispatch, which selects a case by
 * remainder. Suspending cases either run their work with withContext on the IO, Default or Main
 * dispatcher, or wait on a campus API callback, and then resume the caller's continuation. The
 * constructor builds the log tag, directory name and file name once. The delete path and the
 * bitmap download read those values. Bitmaps are fetched over HTTP by the static loadBitmap, which
 * is reached through downloadBitmap and dispatchStatic.
 */
package app.ui

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.toast.logger.Log2
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageCache(@JvmField val config: UpdateController2) {
    @JvmField
    val logTag: String
    @JvmField
    val cacheDirName: String
    @JvmField
    val cacheFileName: String

    init {
        // All three fields are computed here from seeds mixed out of random-source calls, so they
        // exist only after init has run and never change afterwards.
        val tagSeed = (RegisterBank4.nextInt() xor 0xffffcc3b.toInt()).toShort()
        val tagChars = IntArray("".length)
        val tagDecoder = StringCursor("")
        var tagIdx = 0
        // For each character, ShiftStrategy.forCode picks a strategy and measure turns the code
        // into a number. Then transform maps that number, plus twice the seed plus the position,
        // back to a character code. tagIdx ends as the count of characters written.
        while (tagDecoder.hasNext()) {
            val code = tagDecoder.nextChar()
            val strat = ShiftStrategy.forCode(code)
            val measured = strat.measure(code)
            val mixed = tagSeed + tagSeed
            tagChars[tagIdx] = strat.transform(mixed + tagIdx + measured)
            tagIdx++
        }
        logTag = String(tagChars, 0, tagIdx)

        // Same scheme, but the offset is the position times dirStep, xored with dirSeed, and it is
        // subtracted from the measured value.
        val dirSeed = (RegisterBank.computeIntHash() xor 0x49db).toShort()
        val dirStep = (RegisterBank.computeIntHash() xor 0x3d32).toShort()
        val dirChars = IntArray("".length)
        val dirDecoder = StringCursor("")
        var dirIdx = 0
        while (dirDecoder.hasNext()) {
            val code = dirDecoder.nextChar()
            val strat = ShiftStrategy.forCode(code)
            val measured = strat.measure(code)
            dirChars[dirIdx] = strat.transform(measured - ((dirIdx * dirStep) xor dirSeed.toInt()))
            dirIdx++
        }
        cacheDirName = String(dirChars, 0, dirIdx)

        val fileSeed1 = RegisterBank.computeIntHash()
        val fileSeed2 = RegisterBank.computeIntHash()
        // The file name comes from PayloadParser.transformString with two seeds rather than from a
        // local loop.
        cacheFileName = PayloadParser.transformString("", (fileSeed1 xor 10377).toShort(), (fileSeed2 xor 20087).toShort())
    }

    /**
     * Each suspending wrapper hands its caller's continuation to dispatch. If the chosen case
     * finishes without suspending, its value is returned at once; otherwise the coroutine resumes
     * later through that continuation.
     */
    suspend fun awaitRegistration(): String {
        return suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(1, continuation) }
    }

    suspend fun applyResult(versionConfig: AppVersionConfig) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> dispatch(315385, versionConfig, continuation) }
    }

    suspend fun persistResult(versionConfig: AppVersionConfig) {
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> dispatch(1055316, versionConfig, continuation) }
    }

    /**
     * Runs synchronously on the calling thread and does file I/O there, unlike the suspending
     * wrappers.
     */
    fun deleteCacheFile() {
        dispatch(1152354)
    }

    suspend fun parseResponse(s: String): AppVersionConfig {
        return suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(885493, s, continuation) }
    }

    suspend fun fetchBitmap(s: String): Bitmap? {
        return suspendCoroutineUninterceptedOrReturn { continuation -> dispatch(557982, s, continuation) }
    }

    // Suspending cases receive the caller's continuation as their last argument.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(methodId: Int, vararg args: Any?): Any? {
        // The divisor is recomputed from MersenneRandom.nextInt() on every call. An id whose
        // remainder matches no case falls through and returns null.
        when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val continuation = args[0] as Continuation<Any?>
                // suspendCoroutine turns the callback-style requestCampusApi into a suspension:
                // ResultContinuation wraps cont, and the coroutine stays suspended until that
                // wrapper resumes it.
                val block: suspend () -> Any? = {
                    suspendCoroutine<String> { cont ->
                        CampusApiRequests.requestCampusApi(PaycoApplication.instance, RequestParams3(), ResultContinuation(cont))
                    }
                }
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }
            2 -> {
                val s = args[0] as String
                val continuation = args[1] as Continuation<Any?>
                // SuspendLoadAction runs on the IO dispatcher, and the caller resumes on its own
                // context with the lambda's result.
                val block: suspend () -> Any? = {
                    withContext(Dispatchers.IO, SuspendLoadAction(this, s, null) as suspend CoroutineScope.() -> Any?)
                }
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }
            3 -> {
                val s = args[0] as String
                val continuation = args[1] as Continuation<Any?>
                // Parsing is CPU work, so JsonParseCoroutine runs on Dispatchers.Default.
                val block: suspend () -> Any? = {
                    withContext(Dispatchers.Default, JsonParseCoroutine(s, null) as suspend CoroutineScope.() -> Any?)
                }
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }
            4 -> {
                val cw = ContextWrapper(PaycoApplication.instance)
                // getDir creates the directory if it is absent, so this step can leave an empty
                // directory behind even when there is nothing to delete.
                val cacheDir = cw.getDir(cacheDirName, Context.MODE_PRIVATE)
                val file = File(cacheDir, cacheFileName)
                // A missing file is not an error; the case simply returns null.
                if (file.exists()) {
                    try {
                        file.delete()
                    } catch (e: java.lang.Exception) {
                        Log2.e.printSend(logTag, e.message, e)
                    }
                }
                return null
            }
            5 -> {
                val versionConfig = args[0] as AppVersionConfig
                val continuation = args[1] as Continuation<Any?>
                // ResumeTaskCoroutine runs on the main thread. Its result is dropped and Unit is
                // returned to fit the wrapper's Unit type.
                val block: suspend () -> Any? = {
                    withContext(Dispatchers.Main, ResumeTaskCoroutine(versionConfig, this, null) as suspend CoroutineScope.() -> Any?)
                    Unit
                }
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }
            6 -> {
                val versionConfig = args[0] as AppVersionConfig
                val continuation = args[1] as Continuation<Any?>
                // Same shape as the previous case, but it runs DeferredResumeLambda on the IO
                // dispatcher.
                val block: suspend () -> Any? = {
                    withContext(Dispatchers.IO, DeferredResumeLambda(versionConfig, this, null) as suspend CoroutineScope.() -> Any?)
                    Unit
                }
                return block.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
        return null
    }

    companion object {
        const val DEFAULT_FLAGS: Int = 8

        @JvmStatic
        fun dispatchStatic(methodId: Int, vararg args: Any?): Any? {
            when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
                // The args must be an ImageCache followed by a URL string, or the casts throw
                // ClassCastException.
                9 -> return loadBitmap(args[0] as ImageCache, args[1] as String)
            }
            return null
        }

        @JvmStatic
        fun downloadBitmap(cache: ImageCache, s: String): Bitmap? {
            return dispatchStatic(521599, cache, s) as Bitmap?
        }

        fun loadBitmap(cache: ImageCache, s: String): Bitmap? {
            // The log prefix is built before the request so it is ready if the request throws;
            // only the catch block uses it.
            val prefixSeed = (RandomGenerator.getSeedInt() xor 0xffffb125.toInt()).toShort()
            val arr = IntArray("".length)
            val decoder = StringCursor("")
            var idx = 0
            while (decoder.hasNext()) {
                val code = decoder.nextChar()
                val strat = ShiftStrategy.forCode(code)
                val measured = strat.measure(code)
                arr[idx] = strat.transform(measured + (idx xor prefixSeed.toInt()))
                idx++
            }
            val prefix = String(arr, 0, idx)

            var conn: HttpURLConnection? = null
            var bitmap: Bitmap? = null
            try {
                val url = URL(s)
                val urlConnection = url.openConnection()
                // instrument lets Firebase Performance record the request. For a non-HTTP URL the
                // cast to HttpURLConnection throws, and the catch below handles it.
                conn = FirebasePerfUrlConnection.instrument(urlConnection) as HttpURLConnection

                // Any status other than 200, such as 204 or 304, yields null: the connection is
                // closed and the body is never read.
                if (conn.responseCode != 200) {
                    conn.disconnect()
                } else {
                    // decodeStream returns null when the body is not a decodable image, so a 200
                    // response can still produce null.
                    conn.inputStream?.also { inputStream ->
                        bitmap = BitmapFactory.decodeStream(inputStream)
                    }
                }
            } catch (e: Exception) {
                // Any failure, from a malformed URL to an I/O error, is logged under the cache's
                // logTag as prefix, URL, a second built fragment and the exception message. The
                // method then returns null.
                val message = e.message
                val logMsg = StringBuilder(prefix).append(s)
                val suffixSeed = (RandomGenerator.getSeedInt() xor 0xffff984b.toInt()).toShort()
                val arr2 = IntArray("".length)
                val decoder2 = StringCursor("")
                var idx2 = 0
                while (decoder2.hasNext()) {
                    val code = decoder2.nextChar()
                    val strat = ShiftStrategy.forCode(code)
                    val measured = strat.measure(code)
                    arr2[idx2] = strat.transform(measured - (suffixSeed + suffixSeed + idx2))
                    idx2++
                }
                val decodedSuffix = String(arr2, 0, idx2)
                Log2.e.printSend(cache.logTag, logMsg.append(decodedSuffix).append(message).toString(), e)
                conn?.disconnect()
            } finally {
                // finally disconnects on every path, including after a successful decode, which is
                // why decodeStream must have consumed the whole body before this point.
                conn?.disconnect()
            }

            // Null on a non-200 status, an undecodable body or any exception.
            return bitmap
        }

    }
}
