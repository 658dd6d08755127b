/*
 * Turns a chosen MyWalletInfoType into two view-model events, posted in this order: first a
 * LabeledBundle holding one string entry, then a MyWalletInfoWrapper around the type. The key, the
 * value and the label are all computed text. The two private helpers shift each code point of
 * their source by a seed plus its position.
 */
package app.ui

import android.os.Bundle
import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

class WalletInfoTypeHandler(val viewModel:WalletMainViewModel):(MyWalletInfoType)->Unit{
    override fun invoke(type: MyWalletInfoType) {

        // Inside run, this refers to the type, which the wrapper event receives.
        type.run {
            val bundle = Bundle().apply {
                putString(StringDecoder.decode("", (StringSeedSource.current() xor -0x6529).toShort()), decodeBundleValue())
            }
            viewModel.postEvent(LabeledBundle(decodeEventLabel(), bundle))
            viewModel.postEvent(MyWalletInfoWrapper(this))
        }
    }

    // Decodes the obfuscated value stored in the event bundle
    private fun decodeBundleValue(): String {
        val seed = (StringSeedSupplier.current() xor -15376).toShort()
        // The array is sized by UTF-16 length, which is never less than the code-point count, and
        // index tracks how many code points were written.
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            codePoints[index] = codec.fromOffset(seed + index + codec.toOffset(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }

    // Decodes the obfuscated label of the posted event
    private fun decodeEventLabel(): String {
        val seed = (StringSeedProvider.current() xor 0x9a4).toShort()
        val codePoints = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.of(codePoint)
            // Here the seed is added three times, unlike in decodeBundleValue.
            codePoints[index] = codec.fromOffset(seed + seed + seed + index + codec.toOffset(codePoint))
            index++
        }
        return String(codePoints, 0, index)
    }
}
