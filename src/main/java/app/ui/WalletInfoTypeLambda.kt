/*
 * Handles a chosen wallet info type by posting two events to the wallet view model. The first is a
 * labeled bundle that holds one decoded key and value, and the second wraps the type itself.
 * Listeners therefore receive the bundle event before the type event.
 */
package app.ui

import android.os.Bundle

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class WalletInfoTypeLambda(
    private val eventHandler: WalletMainViewModel
) : Lambda<Unit>(1), Function1<MyWalletInfoType, Unit> {

    private fun handleType(type: MyWalletInfoType) {
        // A new bundle is made on each call, so separate events never share one.
        val bundle = Bundle()
        val name = StringShifter.decode("", (EventSeed.value() xor 0x2943).toShort())
        // Decodes the bundle value
        val key = (DispatchSeed.value() xor 0xfffffd5d.toInt()).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = GlyphCodec.of(point)
            // Each code point is shifted up by the key plus its position.
            codes[index] = codec.encode(key + index + codec.decode(point))
            index++
        }
        bundle.putString(name, String(codes, 0, index))
        eventHandler.postEvent(
            LabeledBundle(
                StringLinker.decode("", (DispatchSeed.value() xor 0xffffe393.toInt()).toShort()),
                bundle
            )
        )
        eventHandler.postEvent(MyWalletInfoWrapper(type))
    }

    override fun invoke(type: MyWalletInfoType) {
        handleType(type)
    }
}
