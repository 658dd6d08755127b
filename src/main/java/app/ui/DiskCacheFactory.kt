package app.ui

import android.content.Context
import coil3.disk.DiskCache
import coil3.disk.directory

/**
 * A function object that, on each invoke, builds a Coil disk cache in an image_cache subdirectory
 * of the app cache directory.
 */
class DiskCacheFactory(private val context: Context) : () -> DiskCache? {
    override fun invoke(): DiskCache? {
        return DiskCache.Builder().directory(context.cacheDir.resolve("image_cache")).build()
    }
}
