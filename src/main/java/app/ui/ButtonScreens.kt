/*
 * Declares preview entry points and button composables whose bodies all run through one chain of
 * id dispatchers. Each public function passes a fixed op and its parameters as an untyped vararg
 * to dispatchScreen. dispatchScreen reduces op modulo a runtime divisor and either renders a case
 * or forwards the reduced id to dispatchComponent, which can forward it on to dispatchPreview.
 * Cases 1 to 5 read their parameters back by position and cast them, so the vararg order in each
 * wrapper must match the order its case reads. ClickableGradientBox is the base block: the button
 * composables wrap text in it, and the preview cases compose those buttons, some over a list, with
 * text built at runtime by decoder helpers.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Preview entries pass no extra arguments, so their op must reduce to a case that reads nothing
 * from a (6 to 13). Cases 1 to 5 index into a and would throw on an empty vararg.
 */
@Composable
fun PreviewListScreen() { dispatchScreen(970411) }

@Composable
fun PreviewClickableBox() { dispatchScreen(194086) }

@Composable
fun PreviewPagedList() { dispatchScreen(230483) }

@Composable
fun PreviewLazyList() { dispatchScreen(1164492) }

@Composable
fun PreviewDualActionButton() { dispatchScreen(946147) }

@Composable
fun PreviewLabeledButton() { dispatchScreen(570119) }

@Composable
fun PreviewDualLabelButton() { dispatchScreen(1103840) }

// Every entry point is routed to its body by id; the divisor is computed at runtime.
@Composable
fun dispatchScreen(op: Int, vararg a: Any?): Any? {
    // Kotlin's % keeps the sign of op, and a zero divisor throws ArithmeticException. All case
    // labels are 1 to 13, so every other remainder falls through the chain to null. With a divisor
    // of 100, op 411 would give id 11.
    val id = op % (0x586c8949 xor DispatchSeed.value())
    // The when runs only for its side effect of emitting UI. Any case it handles ends at the
    // shared return null below.
    when (id) {
        11 -> {
            val items = ArrayList<String>()
            for (index in 0 until 10) {
                // Each row label is the row index followed by the same decoded suffix, which is
                // decoded again on every iteration.
                items.add(index.toString() + TextDecoder.decode("", (KeySeed.value() xor 0xffffd9af.toInt()).toShort()))
            }
            // Box draws its children in declaration order, so the button declared after the
            // LazyColumn lies on top of the list. The list fills the whole box, so its last rows
            // can sit under the button.
            Box(Modifier.fillMaxSize()) {
                LazyColumn(Modifier.fillMaxSize()) {
                    items.forEach { label -> item { BasicText(label) } }
                }
                // offset and shift both come from MaskSeed under different masks. They are
                // narrowed to Short, then widened to Int again in the arithmetic below.
                val offset = (MaskSeed.value() xor 0xffff9142.toInt()).toShort()
                val shift = (MaskSeed.value() xor 0xffffae7d.toInt()).toShort()
                // decodes the button title
                val codes = IntArray("".length)
                // codes is sized by the char length of the input, which is enough because a code
                // point takes one or two chars. index counts the code points written, and
                // String(codes, 0, index) uses only that filled prefix.
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // CharCodec turns each code point into a code, which is lowered by offset plus
                    // its position and raised by shift, then turned back. With offset 5, shift 2
                    // and position 3, the code drops by 6.
                    codes[index] = codec.fromCode(codec.toCode(codePoint) - (offset + index) + shift)
                    index++
                }
                val title = String(codes, 0, index)
                // The subtitle comes from LabelDecoder with two keys derived from SaltSeed. Both
                // click handlers are empty, so the button only renders.
                DualActionButton(
                    Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    title = title,
                    subtitle = LabelDecoder.decode(
                        "",
                        (SaltSeed.value() xor 23786).toShort(),
                        (SaltSeed.value() xor 24454).toShort()
                    ),
                    onClick = {},
                    onLongClick = {}
                )
            }
        }
        12 -> {
            val items = ArrayList<String>()
            // Five rows, each with a suffix from CaptionDecoder keyed from ShiftSeed.
            for (index in 0 until 5) {
                items.add(
                    index.toString() + CaptionDecoder.decode(
                        "",
                        (ShiftSeed.value() xor 0x7cf9).toShort(),
                        (ShiftSeed.value() xor 0x48fc).toShort()
                    )
                )
            }
            Box(Modifier.fillMaxSize()) {
                LazyColumn(Modifier.fillMaxSize()) {
                    items.forEach { label -> item { BasicText(label) } }
                }
                val offset = (SaltSeed.value() xor 0xf2d).toShort()
                val shift = (SaltSeed.value() xor 0x7030).toShort()
                // decodes the button title
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // The signs are the reverse of case 11: the code rises by offset plus position
                    // and falls by shift. With offset 5, shift 2 and position 3, it rises by 6.
                    codes[index] = codec.fromCode(codec.toCode(codePoint) + (offset + index) - shift)
                    index++
                }
                // Unlike case 11, this button uses AccentButtonColor and a subtitle from
                // StringDecoder.
                DualLabelButton(
                    Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    color = AccentButtonColor,
                    title = String(codes, 0, index),
                    subtitle = StringDecoder.decode("", (ShiftSeed.value() xor 0x568).toShort()),
                    onClick = {},
                    onLongClick = {}
                )
            }
        }
        13 -> {
            val items = ArrayList<String>()
            for (index in 0 until 5) {
                items.add(index.toString() + TextDecoder.unscramble("", (ShiftSeed.value() xor 0x64f7).toShort()))
            }
            Box(Modifier.fillMaxSize()) {
                LazyColumn(Modifier.fillMaxSize()) {
                    items.forEach { label -> item { BasicText(label) } }
                }
                val key = (ShiftSeed.value() xor 0x5701).toShort()
                // decodes the button title
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val codec = CharCodec.of(codePoint)
                    // The table entry cycles with the position. If KeyTable.values were empty, the
                    // remainder would throw ArithmeticException.
                    val tableKey = KeyTable.values[index % KeyTable.values.size]
                    // The added amount is the table entry xor (2 times key plus position). For
                    // entry 4, key 1 and position 0, that is 4 xor 2, so the code rises by 6.
                    codes[index] = codec.fromCode((tableKey.toInt() xor (key + key + index)) + codec.toCode(codePoint))
                    index++
                }
                val title = String(codes, 0, index)
                // isActive false is the value that cases 2 and 5 forward as ClickableGradientBox's
                // clickable flag, which case 1 reads as useGradient.
                DualLabelButton(
                    Modifier.fillMaxWidth().align(Alignment.BottomCenter),
                    color = DefaultButtonColor,
                    isActive = false,
                    title = title,
                    subtitle = MessageDecoder.decode("", (KeySeed.value() xor 0xffff9db9.toInt()).toShort()),
                    onClick = {},
                    onLongClick = {}
                )
            }
        }
        else -> return dispatchComponent(id, *a)
    }
    return null
}

@Composable
fun dispatchComponent(op: Int, vararg a: Any?): Any? {
    // An id arriving from dispatchScreen is already reduced, so reducing it again leaves it
    // unchanged. A raw op passed in directly is reduced the same way.
    val id = op % (0x586c8949 xor DispatchSeed.value())
    when (id) {
        1 -> {
            val modifier = a[0] as Modifier
            val backgroundColor = a[1] as Color
            val alpha = a[2] as Int
            // The flag that the wrappers name clickable or isActive is read here only to pick
            // gradient or solid background.
            val useGradient = a[3] as Boolean
            val content = a[4] as @Composable BoxScope.() -> Unit
            // The Int named alpha is used as the box height in dp, and also scales the gradient
            // stops.
            val boxHeight = alpha.toFloat()
            // Stops are fractions of the box height. At height 76 the fill is transparent up to
            // about 0.21, then blends to full color by about 0.53. endY at infinity stretches the
            // gradient to the drawn bounds.
            val brush = Brush.verticalGradient(
                16.0f / boxHeight to Color.Transparent,
                40.0f / boxHeight to backgroundColor,
                1.0f to backgroundColor,
                startY = 0.0f,
                endY = Float.POSITIVE_INFINITY
            )
            // The clickable here is disabled with an empty action, so the box itself performs no
            // click.
            Box(
                (if (useGradient) modifier.background(brush) else modifier.background(backgroundColor))
                    .height(Dp(boxHeight))
                    .clickable(enabled = false) {},
                contentAlignment = Alignment.TopCenter
            ) {
                // content runs in BoxScope, so callers can align children within this box.
                content()
            }
        }
        2 -> {
            val modifier = a[0] as Modifier
            val color = a[1] as Color
            val isActive = a[2] as Boolean
            val title = a[3] as String
            val subtitle = a[4] as String
            val isEnabled = a[5] as Boolean
            val isLongClickEnabled = a[6] as Boolean
            val onClick = a[7] as () -> Unit
            val onLongClick = a[8] as () -> Unit
            // Cases 2 and 5 share one argument layout. This one lays title and subtitle side by
            // side in a 76-high box, each with its own enabled flag and handler.
            ClickableGradientBox(modifier, color, 76, isActive) {
                Row(Modifier.align(Alignment.Center)) {
                    // The subtitle takes onLongClick as a plain click, enabled by
                    // isLongClickEnabled.
                    BasicText(title, Modifier.clickable(enabled = isEnabled, onClick = onClick))
                    BasicText(subtitle, Modifier.clickable(enabled = isLongClickEnabled, onClick = onLongClick))
                }
            }
        }
        3 -> {
            val modifier = a[0] as Modifier
            val backgroundColor = a[1] as Color
            val isInteractive = a[2] as Boolean
            val title = a[3] as String
            val isVisible = a[4] as Boolean
            val onClick = a[5] as () -> Unit
            // Cases 3 and 4 render one centered title, and only when isVisible is true. When it is
            // false, the box stays but is empty.
            ClickableGradientBox(modifier, backgroundColor, 76, isInteractive) {
                if (isVisible) {
                    BasicText(title, Modifier.align(Alignment.Center).clickable(onClick = onClick))
                }
            }
        }
        4 -> {
            val modifier = a[0] as Modifier
            val backgroundColor = a[1] as Color
            val isActive = a[2] as Boolean
            val title = a[3] as String
            val isVisible = a[4] as Boolean
            val onClick = a[5] as () -> Unit
            ClickableGradientBox(modifier, backgroundColor, 76, isActive) {
                if (isVisible) {
                    BasicText(title, Modifier.align(Alignment.Center).clickable(onClick = onClick))
                }
            }
        }
        5 -> {
            val modifier = a[0] as Modifier
            val color = a[1] as Color
            val isActive = a[2] as Boolean
            val title = a[3] as String
            val subtitle = a[4] as String
            val isEnabled = a[5] as Boolean
            val isLongClickEnabled = a[6] as Boolean
            val onClick = a[7] as () -> Unit
            val onLongClick = a[8] as () -> Unit
            // Stacks title over subtitle in a taller box of height 122. At that height the
            // gradient stops fall at about 0.13 and 0.33.
            ClickableGradientBox(modifier, color, 122, isActive) {
                Column(Modifier.align(Alignment.Center)) {
                    BasicText(title, Modifier.clickable(enabled = isEnabled, onClick = onClick))
                    BasicText(subtitle, Modifier.clickable(enabled = isLongClickEnabled, onClick = onLongClick))
                }
            }
        }
        else -> return dispatchPreview(id, *a)
    }
    return null
}

@Composable
fun dispatchPreview(op: Int, vararg a: Any?): Any? {
    // No id is kept here, and an unmatched remainder ends the chain with null and no UI.
    when (op % (0x586c8949 xor DispatchSeed.value())) {
        6 -> {
            // Shows an empty box at height 122 with the default color and gradient.
            ClickableGradientBox(Modifier.fillMaxWidth(), alpha = 122) {}
        }
        7 -> {
            val title = StringDecoder.unscramble("", (OffsetSeed.value() xor 0x4697).toShort())
            DualActionButton(
                Modifier.fillMaxWidth(),
                title = title,
                subtitle = PhraseDecoder.decode(
                    "",
                    (KeySeed.value() xor -15299).toShort(),
                    (KeySeed.value() xor 0xffffc30c.toInt()).toShort()
                )
            )
        }
        8 -> {
            TitledButton(
                Modifier.fillMaxWidth(),
                title = LabelDecoder.unscramble(
                    "",
                    (PadSeed.value() xor -24949).toShort(),
                    (PadSeed.value() xor 0xffffbc21.toInt()).toShort()
                )
            )
        }
        9 -> {
            // Only DispatchSeed feeds this key, and it is tripled in the loop below.
            val key = (DispatchSeed.value() xor 0xfffffbee.toInt()).toShort()
            // decodes the button title
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val codec = CharCodec.of(codePoint)
                // The code drops by three times key plus position. For key 2 at position 1, it
                // drops by 7.
                codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + key + key + index))
                index++
            }
            LabeledButton(
                Modifier.fillMaxWidth(),
                title = String(codes, 0, index)
            )
        }
        10 -> {
            // Title and subtitle both come from decoders, while color, flags and handlers keep the
            // DualLabelButton defaults.
            DualLabelButton(
                Modifier.fillMaxWidth(),
                title = MessageDecoder.unscramble(
                    "",
                    (OffsetSeed.value() xor 0x1ef2).toShort(),
                    (OffsetSeed.value() xor 0x7303).toShort()
                ),
                subtitle = WordDecoder.decode(
                    "",
                    (DispatchSeed.value() xor 0xffffeaab.toInt()).toShort(),
                    (DispatchSeed.value() xor 0xffffe97c.toInt()).toShort()
                )
            )
        }
        else -> return null
    }
    return null
}

@Composable
fun PreviewTextButton() { dispatchScreen(873368) }

/**
 * The six arguments go in the order cases 3 and 4 read them: modifier, color, interactive flag,
 * title, visibility, click.
 */
@Composable
fun LabeledButton(
    modifier: Modifier,
    backgroundColor: Color = DefaultButtonColor,
    isActive: Boolean = true,
    title: String,
    isVisible: Boolean = true,
    onClick: () -> Unit = {}
) { dispatchScreen(1055314, modifier, backgroundColor, isActive, title, isVisible, onClick) }

/**
 * The five arguments follow case 1's order. alpha becomes the height, and clickable selects the
 * gradient background.
 */
@Composable
fun ClickableGradientBox(
    modifier: Modifier,
    backgroundColor: Color = DefaultButtonColor,
    alpha: Int,
    clickable: Boolean = true,
    content: @Composable BoxScope.() -> Unit
) { dispatchScreen(473071, modifier, backgroundColor, alpha, clickable, content) }

/**
 * Uses the same argument layout as LabeledButton, with only the op differing.
 */
@Composable
fun TitledButton(
    modifier: Modifier,
    backgroundColor: Color = DefaultButtonColor,
    isInteractive: Boolean = true,
    title: String,
    isVisible: Boolean = true,
    onClick: () -> Unit = {}
) { dispatchScreen(764193, modifier, backgroundColor, isInteractive, title, isVisible, onClick) }

/**
 * The nine arguments follow the order cases 2 and 5 read, and every parameter after subtitle has a
 * default.
 */
@Composable
fun DualLabelButton(
    modifier: Modifier,
    color: Color = DefaultButtonColor,
    isActive: Boolean = true,
    title: String,
    subtitle: String,
    isEnabled: Boolean = true,
    isLongClickEnabled: Boolean = true,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {}
) { dispatchScreen(97045, modifier, color, isActive, title, subtitle, isEnabled, isLongClickEnabled, onClick, onLongClick) }

/**
 * Has the same signature and argument order as DualLabelButton, so which layout appears depends
 * only on where its op reduces.
 */
@Composable
fun DualActionButton(
    modifier: Modifier,
    color: Color = DefaultButtonColor,
    isActive: Boolean = true,
    title: String,
    subtitle: String,
    isEnabled: Boolean = true,
    isLongClickEnabled: Boolean = true,
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {}
) { dispatchScreen(982532, modifier, color, isActive, title, subtitle, isEnabled, isLongClickEnabled, onClick, onLongClick) }
