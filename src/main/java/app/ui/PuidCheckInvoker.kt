/*
 * Acts as a one-argument function reference bound to a PridabexPuidCheckViewModel, with its
 * referenced name rebuilt from code points at construction. Invoking it casts the argument to
 * String and launches checkPuidProcess in the view model's own scope. It returns Unit at once,
 * without waiting for the check to finish.
 */
package app.ui

import androidx.lifecycle.viewModelScope
import com.ixdatro.sdk.pridabex.PridabexPuidCheckViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch

class PuidCheckInvoker(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        PridabexPuidCheckViewModel::class.java,
        // Referenced function name, decoded at runtime
        run {
            val nameSeed = (MasterSeed.get() xor 0xe64c).toShort()
            val nameOffset = (MasterSeed.get() xor 0x92a6).toShort()
            val nameChars = IntArray("".length)
            val nameCursor = CodePointCursor("")
            var nameLength = 0
            /**
             * Each code point's index is shifted up by the seed, its position and an offset before
             * being mapped back.
             */
            while (nameCursor.hasNext()) {
                val codePoint = nameCursor.next()
                val transform = CharTransform.forCodePoint(codePoint)
                nameChars[nameLength] =
                    transform.fromIndex(nameSeed + nameLength + transform.toIndex(codePoint) + nameOffset)
                nameLength++
            }
            String(nameChars, 0, nameLength)
        },
        PlainTextDecoder.decode("", (ShiftSeed.get() xor 0x74e5).toShort()),
        0
    ),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // A non-String argument throws ClassCastException here, before any coroutine starts.
        val isPayco = p1 as String
        val viewModel = receiver as PridabexPuidCheckViewModel
        viewModel.viewModelScope.launch {
            viewModel.checkPuidProcess(isPayco)
        }
        return Unit
    }
}
