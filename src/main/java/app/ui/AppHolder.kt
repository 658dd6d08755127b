package app.ui

import android.content.Context
import kotlin.jvm.JvmStatic

/**
 * Holds the application context and configuration set once at startup.
 */
object AppHolder {

    @JvmField
    val label: String

    lateinit var appContext: Context

    lateinit var appConfig: LoginParams

    init {
        // Decode the obfuscated label.
        val key = (SeedProviderT.nextSeed() xor 0xffff951e.toInt()).toShort().toInt()
        val encoded = ""
        val chars = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var i = 0
        while (cursor.hasNext()) {
            val c = cursor.nextChar()
            val strategy = ShiftStrategy.forCode(c)
            val len = strategy.measure(c)
            chars[i] = strategy.transform(key + key + i + len)
            i++
        }
        label = String(chars, 0, i)
    }

    /**
     * Stores the given context and configuration.
     *
     * @param context context
     * @param config config
     */
    @JvmStatic
    fun init(context: Context, config: LoginParams) {
        appContext = context
        appConfig = config
    }
}
