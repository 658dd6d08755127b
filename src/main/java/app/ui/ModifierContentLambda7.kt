/*
 * Restart lambda that calls EmptyBox again with the captured modifier, content and flags. It does
 * this using the composer passed to invoke.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

public class ModifierContentLambda7: Lambda<Unit>, Function2<Composer, Int, Unit> {

    private val modifier: Modifier
    private val content: Function0<Unit>
    private val changed: Int
    private val flags: Int
    constructor(modifier: Modifier, content: Function0<Unit>, changed: Int, flags: Int) : super(2) {
        this.modifier = modifier
        this.content = content
        this.changed = changed
        this.flags = flags
    }

    /**
     * The Int argument of invoke is not forwarded. Only the captured changed and flags values
     * reach EmptyBox.
     */
    override fun invoke(composer: Composer, i: Int)  = dispatchCompose(382694, composer, i) as Unit

    private fun dispatchCompose(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6664 -> {
                val composer = os[0] as Composer
                // Bit 0 is set on the captured changed mask before updateChangedFlags normalizes
                // it. For example, changed 6 becomes 7 before normalization. This path returns
                // Unit, and other remainders return null.
                EmptyBox(modifier, content, composer, updateChangedFlags(changed or 1), flags)
            }
            else -> return null
        }
        return Unit
    }

    fun dispatchEntry(i: Int, vararg os: Any?): Any? = dispatchCompose(i, *os)

}
