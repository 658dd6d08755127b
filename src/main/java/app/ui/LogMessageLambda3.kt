/*
 * A one-argument lambda that logs a message made of a decoded prefix plus the given string, then
 * forwards a non-null string to the host adapter's callback. invoke sends a fixed key to
 * logAndTrigger, which returns Unit from the logging branch and null when no branch matches.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LogMessageLambda3 (val host: CouponCollectionAdapter) :
    Lambda<Unit>(1), Function1<String?, Unit> {
    private fun logAndTrigger(i: Int, vararg args: Any?): Any? {
        when (i % (1483508041 xor MersenneRandom.nextInt())) {
            6663 ->             {   val message = TextDecoder.decode("", (SaltSource.nextInt() xor 0x78b5).toShort(), (SaltSource.nextInt() xor 0x2a23).toShort()) + (args[0] as String?)
                // the log tag is kept encoded and rebuilt here
                val tagKey = (SeedSource.nextInt() xor 0x4797).toShort().toInt()
                val tagCodes = IntArray("".length)
                val tagReader = CodePointReader("")
                var tagLength = 0
                while (tagReader.hasNext()) {
                    val code = tagReader.next()
                    val mapper = CharMapper.of(code)
                    // Each code point is shifted by its position xor tagKey within the mapper's
                    // code range, so the same character decodes differently at each position.
                    tagCodes[tagLength] = mapper.fromCode((tagLength xor tagKey) + mapper.toCode(code))
                    tagLength++
                }
                val s = String(tagCodes, 0, tagLength)
                Log2.d.print(s, message)
                (args[0] as String?)?.let {   host.callback.onMessage(it)  }
                return Unit
            }
        }
        return null
    }
    override operator fun invoke(p1: String?){
        logAndTrigger(322043, p1)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return logAndTrigger(i, *args)
    }

}
