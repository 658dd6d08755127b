/*
 * Holds the arguments of one Painter row call so Compose can rerun it: invoking with a Composer
 * calls MethodRow again with the captured modifier, painter, description, flags and defaults.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** 캡처한 인자로 Painter 컴포저블을 다시 호출하는 재구성 블록. */
class PainterComposableLambda(
    @JvmField val modifier: Modifier,
    @JvmField val painter: Painter,
    @JvmField val contentDescription: String,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Lambda<Any?>(2), Function2<Composer?, Int?, Any?> {
    private fun drawContent(a: Int, vararg args: Any?): Any? = when (a % (0x586c8949 xor KeyProvider2.nextInt())) {
        6664 -> {
            val composer = args[0] as Composer
            // The lowest bit of the captured changed flags is set before updateChangedFlags so the
            // rerun is forced rather than skipped; the second invoke argument is ignored.
            MethodRow(modifier, painter, contentDescription, composer, updateChangedFlags(changed or 1), defaults)
            Unit
        }
        else -> null
    }

    override fun invoke(composer: Composer?, value: Int?): Any? = drawContent(698074, composer, value)

    fun dispatch(a: Int, vararg args: Any?): Any? = drawContent(a, *args)
}
