/*
 * Builds a three-slot surface and previews of it. SurfaceWithSlots wraps a Material Surface around
 * PointSwapRowLayout, handing it the background color, the start, center and end slots, and its
 * elevation value as the layout's fraction. ThemedActionButton fills those slots from one
 * ThemeColor: a ButtonApply wired to an optional callback, centered text colored from that theme's
 * typography token, and an end slot that receives the same theme color. The preview functions call
 * these with fixed slots, colors and elevations.
 */
package app.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.pds.compose.theme.ThemeColor

/**
 * Lowers elevation to 0.5 from the default 0.75, so the layout gets a smaller fraction.
 */
@Composable
fun PreviewSurfaceLight() {
    SurfaceWithSlots(
        startContent = ComposableSingletons3.previewLightStart,
        centerContent = ComposableSingletons3.previewLightCenter,
        endContent = ComposableSingletons3.previewLightEnd,
        elevation = 0.5f
    )
}

/**
 * Keeps the default 0.75 elevation and background.
 */
@Composable
private fun PreviewSurfaceDark() {
    SurfaceWithSlots(
        startContent = ComposableSingletons3.previewDarkStart,
        centerContent = ComposableSingletons3.previewDarkCenter,
        endContent = ComposableSingletons3.previewDarkEnd
    )
}

@Composable
fun SurfaceWithSlots(
    modifier: Modifier = Modifier,
    backgroundColor: Long = PaletteColors.paletteColor26.toLong(),
    elevation: Float = 0.75f,
    startContent: @Composable () -> Unit = ComposableSingletons3.defaultStartContent,
    centerContent: @Composable () -> Unit = ComposableSingletons3.defaultCenterContent,
    endContent: @Composable () -> Unit = ComposableSingletons3.defaultEndContent,
) {
    Surface(
        modifier = modifier
    ) {
        // Surface gets only the modifier, so elevation reaches the layout solely as its fraction.
        PointSwapRowLayout(
            backgroundColor = backgroundColor,
            startContent = startContent,
            centerContent = centerContent,
            endContent = endContent,
            fraction = elevation
        )
    }
}

@Composable
fun ThemedActionButton(
    modifier: Modifier = Modifier,
    methodRef: (() -> Unit)? = null,
    text: String = "",
    themeColor: ThemeColor = ThemeColor.DEFAULT,
    color: Long = PaletteColors.paletteColor26.toLong(),
    elevation: Float = 0.75f,
    content: @Composable (ThemeColor) -> Unit = ComposableSingletons3.defaultThemedContent,
) {
    // Resolved in the composable body so the start-slot lambda captures this one result.
    val activity = getActivity()

    // With methodRef left null, the safe call makes a click do nothing, so the button is still
    // wired.
    SurfaceWithSlots(
        startContent = {
            ButtonActions.ButtonApply(
                onClick = {
                    methodRef?.invoke()
                },
                resType = ThemeColorMapper.toColor(themeColor),
                activity = activity,
            )
        },
        centerContent = {
            TextShowroomD.GenerateTextD(
                text,//text
                TextRegistry.getTypoToken0(themeColor).getFontColor(),//color
            )
        },
        endContent = {
            content(themeColor)
        },
        modifier = modifier,
        backgroundColor = color,
        elevation = elevation,
    )
}

@Composable
fun PreviewSurfaceTheme() {
    ThemedActionButton(
        methodRef = {},
        themeColor = ThemeColor.ALTERNATE,
        text = StringDecoderR.decodeText("", (CryptoKeyManager.getKey2() xor -10893).toShort()),
        elevation = 0.95f,
    )
}

@Composable
fun PreviewSurfaceContent() {
    // Decodes the encoded label text code point by code point.
    val key = (TextKeyManager.getKey3() xor -29549).toShort()
    // Sized by char count, which a code point count never exceeds, so writes stay in bounds.
    val _codeAddr = IntArray("".length)
    val _cursor = CodePointIterator("")
    var _offset = 0
    while (_cursor.hasNext()) {
        val _ch = _cursor.nextChar()
        val _codec = CharCodec.forCode(_ch)
        _codeAddr[_offset] = _codec.toCodePoint(_codec.measure(_ch) - (key + key + _offset))
        _offset++
    }

    // Uses only the filled prefix of the array, so unused trailing slots are dropped.
    ThemedActionButton(
        methodRef = {},
        themeColor = ThemeColor.CONTRAST,
        text = String(_codeAddr, 0, _offset),
        color = PaletteColors.paletteColor24.toLong(),
        content = ComposableSingletons3.previewThemedContent
    )
}
