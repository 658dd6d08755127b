/*
 * Creates Retrofit service implementations of an interface type for a given base URL, converting
 * bodies with Gson. A caller may pass in an OkHttpClient, or else a new one is built with a
 * 10-second connect timeout and 15-second read and write timeouts.
 */
package app.ui

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitServiceFactory2 {
    companion object {
        @JvmStatic
        inline fun <reified T : ActionListener7> newService(baseUrl: String, client: OkHttpClient? = null): T {
            // Without a supplied client, build one with fixed connect/read/write timeouts
            val httpClient = client ?: OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).writeTimeout(15, TimeUnit.SECONDS).build()
            // Retrofit rejects a malformed base URL and one whose path does not end in a slash.
            val retrofit = Retrofit.Builder().baseUrl(baseUrl).client(httpClient).addConverterFactory(GsonConverterFactory.create()).build()
            // Retrofit's create throws if T is not an interface.
            return retrofit.create(T::class.java)
        }
    }
}
