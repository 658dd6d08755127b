package app.ui

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.toast.logger.Log2
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BannerLoader5(
    private val store: AuthTokenHolder,
    private val prefs: CardStore,
    private val strings: NoticeView
) {
    private val loaded = AtomicBoolean(false)

    fun load() {
        synchronized(this) {
            if (!loaded.get()) {
                readCache()?.let { store.setToken(it) }
                loaded.set(true)
            }
        }
    }

    private fun readCache(): AuthToken? {
        store.token?.let { return it }

        val fromPrefs = synchronized(prefs) {
            val json = CardStore.storageOf(prefs).readString(prefs.cacheKey)
            try {
                Gson().fromJson<AuthToken>(json, object : TypeToken<AuthToken>() {}.type)
            } catch (e: Exception) {
                // log message is decoded at runtime
                val first = (MaskSeed.value() xor 0xffffa7c1.toInt()).toShort()
                val step = (MaskSeed.value() xor -4248).toShort()
                val reader = CodePointReader("")
                val codes = IntArray("".length)
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    val key = KeyTable.values[index % KeyTable.values.size]
                    codes[index] = codec.fromCode(((first + first + index * step) xor key.toInt()) + codec.toCode(point))
                    index++
                }
                Log2.e.printSend(prefs.logTag, String(codes, 0, index), e)
                null
            }
        }

        val cim = if (fromPrefs != null && fromPrefs.accessToken != null && fromPrefs.displayId != null) {
            fromPrefs
        } else {
            buildDefault()?.also {
                CoroutineScope(Dispatchers.Default).launch { saveJson(it, prefs) }
            }
        }

        return cim
    }

    private fun buildDefault(): AuthToken? {
        val raw = strings.getStringOr(strings.message, "")
        val storedPrefs = try {
            CardStore.storageOf(prefs).readString(prefs.dataKey)
        } catch (e: Exception) {
            // log message is decoded at runtime
            val base = (OffsetSeed.value() xor 0x7e66).toShort()
            val extra = (OffsetSeed.value() xor 0x4e6a).toShort()
            val reader = CodePointReader("")
            val codes = IntArray("".length)
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                codes[index] = codec.fromCode(codec.toCode(point) + base + index + extra)
                index++
            }
            Log2.e.printSend(prefs.logTag, String(codes, 0, index), e)
            ""
        }.ifBlank { strings.getStringOr(strings.title, "") }

        return if (raw.isNotBlank() && storedPrefs.isNotBlank()) {
            AuthToken(
                accessToken = raw,
                refreshToken = raw,
                displayId = storedPrefs
            )
        } else {
            null
        }
    }
}
