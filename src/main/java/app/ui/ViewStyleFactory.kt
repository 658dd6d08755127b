/*
 * Builds a ViewStyle from a view and its text, filling any omitted option from the private
 * defaults, and @JvmStatic exposes it to Java as a static method.
 */
package app.ui

import android.view.View
import kotlin.jvm.JvmStatic

object ViewStyleFactory {

    // 2. 기본값 정의
    private const val DEFAULT_MAX_LINE = 1000
    private const val DEFAULT_IS_BOLD = false
    /**
     * Serves as the default for all four float options, not only line spacing.
     */
    private const val DEFAULT_LINE_SPACING = 20f

    @JvmStatic
    fun createStyle(
        target: View,
        text: String,
        maxLines: Int = DEFAULT_MAX_LINE,
        isBold: Boolean = DEFAULT_IS_BOLD,
        lineSpacingExtra: Float = DEFAULT_LINE_SPACING,
        lineSpacingMultiplier: Float = DEFAULT_LINE_SPACING,
        letterSpacing: Float = DEFAULT_LINE_SPACING,
        lineHeight: Float = DEFAULT_LINE_SPACING
    ): ViewStyle {
        // 4. 스타일 객체 생성
        return ViewStyle(
            target,
            text,
            maxLines,
            isBold,
            lineSpacingExtra,
            lineSpacingMultiplier,
            letterSpacing,
            lineHeight
        )
    }
}
