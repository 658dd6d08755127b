package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * 기본값 Surface로 콘텐츠를 감싸는 람다
 */
object SurfaceDefaultContent : Lambda<Unit>(2), Function2<Composer?, Int?, Unit> {
    override operator fun invoke(composer: Composer?, int: Int?) {
        this.dispatch(79444, composer, int)
    }

    private fun renderSurface(
        opcode: Int,
        vararg args: Any?
    ): Any? {
        when (opcode % (0x586c8949 xor DispatchKey.value())) {
            6664 -> {
                val p = args[0] as Composer
                val changed = (args[1] as Number).toInt()
                if ((changed and 11) == 2 && p.skipping) {
                    p.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1973857703,
                            changed,
                            -1,
                            LabelDecoder.decode("", (TextKey.value() xor 0x5c61).toShort()),
                        )
                    }
                    Surface(
                        content = ComposableLambdaHolder7.surfaceContent,
                        composer = p,
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
        }
        return null
    }

    fun dispatch(opcode: Int, vararg args: Any?): Any? = renderSurface(opcode, *args)
}
