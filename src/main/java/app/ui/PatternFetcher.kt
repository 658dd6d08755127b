/*
 * Compiles one regex when constructed and offers two suspend loaders that run their work on
 * Dispatchers.IO. The pattern is ready before either loader can run.
 */
package app.ui

import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PatternFetcher {
    val pattern: Pattern

    init {
        // 난독화된 패턴 문자열 복원
        val s = (CipherMask.get() xor 0x6e41).toShort()
        val s1 = (CipherMask.get() xor 0x10e5).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var i = 0
        while (reader.hasNext()) {
            val c = reader.next()
            val codec = GlyphCodec.of(c)
            // Each code point becomes s + i + value + s1, so the offset rises by one per index.
            codePoints[i] = codec.encode(s + i + codec.decode(c) + s1)
            i++
        }
        pattern = Pattern.compile(String(codePoints, 0, i))
    }

    suspend fun loadDefault(): LoadResult<DefaultPatternData> {
        // Switches to the IO dispatcher, so callers may invoke this from the main thread.
        return withContext(Dispatchers.IO, LoadDefaultBlock(this, null))
    }

    suspend fun fetchByKey(key: String): LoadResult<KeyPatternData> {
        // Passes the key and this fetcher to the block that runs on the IO dispatcher.
        return withContext(Dispatchers.IO, FetchByKeyBlock(key, this, null))
    }
}
