/*
 * Builds Retrofit service proxies for one base URL, supplied through assisted injection. Each
 * proxy sends its requests through an OkHttp client with 15-second connect, read and write
 * timeouts and a LoggingInterceptor, and converts bodies with Gson.
 */
package app.ui

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceFactory3 @AssistedInject constructor(
  @Assisted val baseUrl: String,
) {
  /**
   * Uses the reified type argument to pick the service interface, so `createService<Api>()` is the
   * same as `createService(Api::class.java)`.
   */
  inline fun <reified T> createService(): T = createService(T::class.java)

  fun <T> createService(service: Class<T>): T {
    // Each call builds a new OkHttpClient and Retrofit, so services created by separate calls
    // share no client, connection pool or interceptor instance.
    val okHttp = OkHttpClient.Builder()
      .connectTimeout(15, TimeUnit.SECONDS)
      .readTimeout(15, TimeUnit.SECONDS)
      .writeTimeout(15, TimeUnit.SECONDS)
      .addInterceptor(LoggingInterceptor())
      .build()
    return Retrofit.Builder()
      .baseUrl(baseUrl)
      .client(okHttp)
      .addConverterFactory(GsonConverterFactory.create())
      .build()
      .create(service)
  }
}
