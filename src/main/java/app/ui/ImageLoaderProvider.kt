/*
 * Sets up Coil image loading. init registers CoilImageLoaderFactory for the process-wide
 * singleton, which getImageLoader then returns. createImageLoader separately builds a loader with
 * disk caching enabled through DiskCacheFactory and logging limited to errors.
 */
package app.ui

import android.content.Context
import coil3.ImageLoader
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.util.DebugLogger
import coil3.util.Logger

class ImageLoaderProvider {
    fun init() {
        SingletonImageLoader.setSafe(CoilImageLoaderFactory())
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0

        @JvmStatic
        fun createImageLoader(context: Context): ImageLoader {
            return ImageLoader.Builder(context).diskCachePolicy(CachePolicy.ENABLED).diskCache(DiskCacheFactory(context)).logger(DebugLogger(Logger.Level.Error)).build()
        }

        @JvmStatic
        fun getImageLoader(context: Context): ImageLoader {
            return SingletonImageLoader.get(context)
        }
    }
}
