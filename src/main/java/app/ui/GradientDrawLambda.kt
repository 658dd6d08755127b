/*
 * Builds edge-fade brushes for a cache draw pass and registers a content-draw step that uses them.
 * A caller invokes the lambda or createDrawResult with a CacheDrawScope, and both reach dispatch,
 * which runs the build only when the id's remainder matches a case. The brushes live in Ref
 * holders shared with BrushLayersDrawLambda, so they are filled before that step is created.
 */
package app.ui

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class GradientDrawLambda(
    @JvmField val gradientConfig: DrawCacheBuilder
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Casts whatever dispatch returns, so an unmatched id yields null and this cast throws instead
     * of returning.
     */
    fun createDrawResult(scope: CacheDrawScope): DrawResult = dispatch(327511, scope) as DrawResult

    override fun invoke(scope: Any?): Any? = dispatch(261393, scope)

    // Routes by id; the divisor is supplied at runtime by SwitchKeySource
    private fun dispatch(type: Int, vararg type1: Any?): Any? {
        val result: DrawResult
        // A divisor of zero here would throw ArithmeticException, and any remainder outside the
        // listed cases returns null.
        when (type % (0x586C8949 xor SwitchKeySource.value())) {
            1, 6663 -> {
                val scopeValue = type1[0] as CacheDrawScope
                // Filled in below and handed to the content-draw lambda
                val topLine = Ref.ObjectRef<Brush>()
                val bottomLine = Ref.ObjectRef<Brush>()
                val startLine = Ref.ObjectRef<Brush>()
                val endLine = Ref.ObjectRef<Brush>()
                // Null stops leave all four holders empty. A later stop for the same position
                // replaces the earlier brush, and startColor must be non-null once any stop
                // matches a position.
                gradientConfig.gradientStops?.forEach { mmValue ->
                    when (mmValue.position) {
                        FadeEdge.Position.TOP -> {
                            // Fades from startColor at the top edge to transparent at ratio of the
                            // height: height 200 and ratio 0.1 give a band from y 0 to 20.
                            topLine.element = Brush.Companion.verticalGradient(
                                colors = listOf(gradientConfig.startColor!!, Color.Transparent),
                                startY = 0.0f,
                                endY = scopeValue.size.height * mmValue.ratio
                            )
                        }

                        FadeEdge.Position.BOTTOM -> {
                            // Mirrors the top band upward from the bottom edge: height 200 and
                            // ratio 0.1 run from y 200 to 180.
                            bottomLine.element = Brush.Companion.verticalGradient(
                                colors = listOf(gradientConfig.startColor!!, Color.Transparent),
                                startY = scopeValue.size.height,
                                endY = scopeValue.size.height * (1.0f - mmValue.ratio)
                            )

                        }

                        FadeEdge.Position.START -> {
                            // Works like the top band but across the width from x 0: width 300 and
                            // ratio 0.2 end at x 60.
                            startLine.element = Brush.Companion.horizontalGradient(
                                colors = listOf(gradientConfig.startColor!!, Color.Transparent),
                                startX = 0.0f,
                                endX = scopeValue.size.width * mmValue.ratio
                            )

                        }

                        FadeEdge.Position.END -> {
                            endLine.element = Brush.Companion.horizontalGradient(
                                colors = listOf(gradientConfig.startColor!!, Color.Transparent),
                                startX = scopeValue.size.width,
                                endX = scopeValue.size.width * (1.0f - mmValue.ratio)
                            )
                        }

                        else -> {}
                    }
                }

                result = scopeValue.onDrawWithContent(
                    BrushLayersDrawLambda(topLine, bottomLine, startLine, endLine) as ContentDrawScope.() -> Unit
                )
            }

            else -> return null
        }
        return result
    }

    /**
     * Lets callers pass any id, and the same remainder rule decides whether anything runs.
     */
    fun callById(type: Int, vararg type1: Any?): Any? = dispatch(type, *type1)
}
