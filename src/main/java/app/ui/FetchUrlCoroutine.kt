/*
 * Synchronously GETs the URL through the shared OkHttp client, traced by Firebase Performance, and
 * returns the body text.
 */
package app.ui

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.milevo.payapp.toast.logger.Log2
import okhttp3.Request

suspend fun fetchUrl(url: String): String {
    val request = Request.Builder().url(url).build()
    try {
        val execute = FirebasePerfOkHttpClient.execute(OkHttpClientHolder.client.newCall(request))
        return execute.use { response ->
            if (response.isSuccessful) {
                // A non-2xx status, a null body or any exception all give an empty string.
                response.body()?.string() ?: ""
            } else { "" }
        }
    } catch (e: Exception) {
        Log2.e.print(
            "",
            e.message,
            e
        )
        return ""
    }
}
