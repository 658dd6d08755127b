/*
 * A Dagger factory for the SendMoneyApi2 Retrofit service. get() resolves a LoginSessionFactory
 * from the provider and passes it to provideRetrofitService. That method asks it for server
 * settings, builds Retrofit with Gson conversion and an OkHttp client with a logging interceptor
 * and 15-second timeouts, then creates the API. Every get() call builds a fresh client and
 * Retrofit instance.
 */
package app.ui

import dagger.internal.Factory
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit
import javax.inject.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitServiceFactory(
    val module: AppModule2,
    val dependencyProvider: Provider<LoginSessionFactory>,
) : Factory<SendMoneyApi2> {
    override fun get(): SendMoneyApi2 =
        provideRetrofitService(module, dependencyProvider.get())

    companion object {
        // The provider is stored unresolved, so the LoginSessionFactory is fetched only when get()
        // runs.
        @JvmStatic fun create(
            module: AppModule2,
            retrofitFactoryProvider: Provider<LoginSessionFactory>,
        ): RetrofitServiceFactory =
            RetrofitServiceFactory(module, retrofitFactoryProvider)

        @JvmStatic fun provideRetrofitService(
            module: AppModule2,
            retrofitFactory: LoginSessionFactory,
        ): SendMoneyApi2 {
            // Server settings are looked up by an encoded key
            val server = retrofitFactory.create(
                StringDecoder.decode("", (DecodeKey.value() xor 0xffff9a2c.toInt()).toShort())
            )
            // Retrofit's baseUrl throws IllegalArgumentException if the URL cannot be parsed or if
            // its path does not end with a slash.
            val retrofit = Retrofit.Builder()
                .baseUrl(server.baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(LoggingInterceptor())
                        .connectTimeout(15L, TimeUnit.SECONDS)
                        .readTimeout(15L, TimeUnit.SECONDS)
                        .writeTimeout(15L, TimeUnit.SECONDS)
                        .build()
                )
                .build()
            // If create returned null, this throws a NullPointerException instead of letting
            // Dagger inject null.
            return Preconditions.checkNotNullFromProvides(retrofit.create(SendMoneyApi2::class.java))
        }
    }
}
