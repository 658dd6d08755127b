/*
 * When invoked, it builds a target string one code point at a time from a seed key. It passes that
 * string, with the activity's dependency, to IntentFactory4 and starts the intent it returns.
 */
package app.ui

import com.ixdatro.presentation.test.HiltTestActivity

class StartActivityAction(val activity: HiltTestActivity) : Function0<Unit> {
    override fun invoke() {
        val dependency = activity.dependency
        // Decodes the target handed to the intent factory
        val seed = Wd.lR()
        // This equals the seed xor 5656, cut down to a short.
        val key = ((5656.inv() and seed) or (seed.inv() and 0x1618)).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val codec = CharCodec.of(ch)
            var value = codec.toCode(ch)
            var sum = key + key + index
            // Carry-propagating addition: the loop leaves sum equal to key + key + index + value.
            while (value != 0) {
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
            }
            codes[index] = codec.fromCode(sum)
            // Equal to index + 1, so the codes fill the array in order and index ends as the
            // length passed to String.
            index = (index and 1) + (index or 1)
        }
        activity.startActivity(IntentFactory4.createIntent(dependency, activity, String(codes, 0, index), "", 4, null))
    }

}
