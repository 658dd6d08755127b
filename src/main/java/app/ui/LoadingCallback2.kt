/*
 * Implements Callback5 by switching a shared Compose MutableState<Boolean> on or off and logging a
 * message each time. onSuccess, onFailure and dispatch all forward a numeric id to the private
 * perform method. perform picks a branch from the remainder of that id against a value mixed with
 * MersenneRandom.nextInt(). One branch sets visible to true and the other sets it to false; an id
 * that matches neither branch leaves the flag as it is.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.milevo.payapp.toast.logger.Log2

class LoadingCallback2(@JvmField val visible: MutableState<Boolean>) : Callback5 {

    /**
     * Every path returns null, so callers get their effect only through the write to visible.
     */
    private fun perform(id:Int,vararg args: Any?):Any?{
        when(id % 0x586c8949.xor(MersenneRandom.nextInt())){
            8489 -> {
                val tag = StringDecoderMHelper.decodeStringA("", SeedProviderT.getValue().xor(0xffff9088.toInt()).toShort())
                val messageKey = KeySeed.value().xor(0x5bf0).toShort().toInt()
                val messageShift = KeySeed.value().xor(0x61e9).toShort().toInt()
                val message = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val c = reader.next()
                    val codec = GlyphCodec.forCodePoint(c)
                    val value = codec.toValue(c)
                    // Each output code point is the codec value offset by messageKey + index +
                    // messageShift, so the same character maps differently at each position.
                    message[index] = codec.fromValue(messageKey + index + value + messageShift)
                    index++
                }
                Log2.d.print(tag, String(message, 0, index))
                // Writing visible.value makes Compose recompose every reader of this state.
                visible.value = true
            }
            3062 -> {
                Log2.d.print(AppUtils2.decodeWithKey("", SecureSeed.randomInt().xor(0xa5d).toShort(), SecureSeed.randomInt().xor(0x626).toShort()), ByteUtils2.decodeWithKey("", RegisterBank.computeIntHash().xor(0x604d).toShort(), RegisterBank.computeIntHash().xor(0xace).toShort()))
                visible.value = false
            }
        }
        return null
    }



    override fun onSuccess() {
        perform(57009)
    }

    override fun onFailure() {
        perform(997722)
    }

    override fun dispatch(id: Int,vararg args: Any?):Any?{
        return perform(id,*args)
    }
}
