/*
 * Draws one cell of a lazy list of card options. The cell is a fixed-size box holding a circular
 * ring, a white disc with the card thumbnail inside it, and a top-end slot shown through
 * AnimatedVisibility. invoke forwards to render, which reads items[index] and checks whether its
 * inputs changed so it can skip. It then emits two nested Box layout nodes by hand through the
 * Composer, followed by the animated slot. The ring colour follows equality with selected, a click
 * goes to onItemClick, and the slot is shown only while expanded is true. Each source marker
 * started on the composer is ended in reverse order before render returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import app.AppResources5
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Item lambda for a lazy list or row. items is indexed by the item index, compact switches every
 * size to its smaller variant, and density feeds the slide offset of the animated slot.
 */
class OptionItemContent(
    val items: Array<Any?>,
    val compact: Boolean,
    val selected: CardInfo5,
    val expanded: MutableState<Boolean>,
    val density: Density,
    val onItemClick: (CardInfo5) -> Unit,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    /**
     * Runs the item body only when the selector, taken modulo 0x586c8949 xor
     * KeyProvider2.nextInt(), leaves 6666. Any other remainder returns null without touching the
     * composer.
     */
    private fun render(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor KeyProvider2.nextInt())) {
            6666 -> {
                val scope = args[0] as LazyItemScope
                val index = (args[1] as Number).toInt()
                val composer = args[2] as Composer
                val changed = (args[3] as Number).toInt()
                val infoSeed = DispatchSeed.get()
                sourceInformation(
                    composer,
                    StringDecoderJ.decodeWithKeyB(
                        "",
                        ((infoSeed.inv() and 2771) or (2771.inv() and infoSeed)).toShort(),
                        (DispatchSeed.get() xor 0x58b6).toShort()
                    )
                )
                var dirty: Int
                // The test is changed and 6. When those bits are zero, scope is compared, which
                // ORs in 4 when it changed or 2 when it is unchanged. For example, changed = 0
                // with an unchanged scope gives dirty = 2.
                if ((-1 - ((-1 - changed) or (-1 - 6))) == 0) {
                    dirty = -1 - ((-1 - changed) and (-1 - (if (composer.changed(scope)) 4 else 2)))
                } else {
                    dirty = changed
                }
                // Bits 16 and 32 track index the same way: 32 when it changed and 16 when it is
                // unchanged.
                if ((changed and 48) == 0) {
                    dirty = -1 - ((-1 - dirty) and (-1 - (if (composer.changed(index)) 32 else 16)))
                }
                // The body is skipped only when bits 128, 16 and 2 are set, bit 1 is clear, and
                // the composer is skipping. With changed = 0 and both inputs unchanged, dirty is
                // 18, and 18 and 147 is 18, not 146, so the body still runs.
                if ((dirty and 147) == 146 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                if (isTraceInProgress()) {
                    val traceSeed = DispatchSeed.get()
                    traceEventStart(
                        -1043393750,
                        dirty,
                        -1,
                        StringDecoderM.decodeStringB(
                            "",
                            ((27075.inv() and traceSeed) or (traceSeed.inv() and 0x69c3)).toShort()
                        )
                    )
                }
                // An element that is not a CardInfo5 fails this cast with a ClassCastException,
                // and an index outside items throws.
                val item = items[index] as CardInfo5
                // The outer cell is 54dp wide when compact and 67dp otherwise, and always 57dp
                // tall.
                val modifier = Modifier
                    .width(if (compact) Dp(54f) else Dp(67f))
                    .height(Dp(57f))
                // Decodes the source marker of the box groups
                val boxSeed = DispatchSeed.get()
                // boxSeed xor 2094, written as an and/or mix.
                val boxKey = ((2094.inv() and boxSeed) or (boxSeed.inv() and 0x82e)).toShort().toInt()
                val boxChars = IntArray("".length)
                val boxIterator = CodePointIterator("")
                var boxLength = 0
                while (boxIterator.hasNext()) {
                    val codePoint = boxIterator.nextChar()
                    val codec = CharCodec.forCode(codePoint)
                    val measured = codec.measure(codePoint)
                    val doubled = boxKey + boxKey
                    val offset = (doubled and boxKey) + (doubled or boxKey)
                    // Each output code point is the measured value minus three times boxKey minus
                    // its position. For example, boxKey = 1 at position 2 subtracts 3 + 2 = 5
                    // before codec.transform.
                    boxChars[boxLength] = codec.transform(measured - ((offset and boxLength) + (offset or boxLength)))
                    // Adds one to boxLength through the identity (a and b) + (a or b) = a + b.
                    boxLength = (boxLength and 1) + (boxLength or 1)
                }
                val boxMarker = String(boxChars, 0, boxLength)
                sourceInformationMarkerStart(composer, 733328855, boxMarker)
                val policy = maybeCachedBoxMeasurePolicy(
                    Alignment.TopStart,
                    false
                )
                // Decodes the source marker of the layout groups
                val layoutKey = (DispatchSeed.get() xor 0x4f7a).toShort().toInt()
                val layoutChars = IntArray("".length)
                val layoutIterator = CodePointIterator("")
                var layoutLength = 0
                while (layoutIterator.hasNext()) {
                    val codePoint = layoutIterator.nextChar()
                    val codec = CharCodec.forCode(codePoint)
                    val measured = codec.measure(codePoint)
                    // shift starts at twice layoutKey. The loop below then adds layoutLength to it
                    // with xor and a shifted carry, so shift becomes 2 * layoutKey + position.
                    var shift = (layoutKey and layoutKey) + (layoutKey or layoutKey)
                    var carry = layoutLength
                    while (carry != 0) {
                        val sum = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = sum
                    }
                    // The output is measured + shift. For example, layoutKey = 3 at position 1
                    // gives shift = 7, so 7 is added to the measured value.
                    layoutChars[layoutLength] = codec.transform((shift and measured) + (shift or measured))
                    var increment = 1
                    // Adds one to layoutLength with the same xor and carry loop.
                    while (increment != 0) {
                        val sum = layoutLength xor increment
                        increment = (layoutLength and increment) shl 1
                        layoutLength = sum
                    }
                }
                val layoutMarker = String(layoutChars, 0, layoutLength)
                sourceInformationMarkerStart(composer, -1323940314, layoutMarker)
                // The key hash and composition locals are read before the node is started, so the
                // node records the values of its enclosing position.
                val currentCompositeKeyHash = composer.compoundKeyHash
                val currentCompositionLocalMap = composer.currentCompositionLocalMap
                val modifier2 = composer.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                val nodeSeed = DispatchSeed.get()
                val nodeMarker = StringDecoderU.decodeStringWithKey(
                    "",
                    ((nodeSeed or 0xa99) and (nodeSeed.inv() or 2713.inv())).toShort(),
                    (DispatchSeed.get() xor 0x67ce).toShort()
                )
                sourceInformationMarkerStart(composer, -692256719, nodeMarker)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                // A reusable node is created only while the composer is inserting. On
                // recomposition the existing node is reused, and the updater below rewrites its
                // measure policy, locals and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater<ComposeUiNode>(composer)
                updater.set(policy, ComposeUiNode.SetMeasurePolicy)
                updater.set(
                    currentCompositionLocalMap,
                    ComposeUiNode.SetResolvedCompositionLocals
                )
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied on insertion or when it differs from the remembered
                // value, so an unchanged hash costs no node update.
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                    composer.updateRememberedValue(currentCompositeKeyHash)
                    composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
                }
                updater.set(modifier2, ComposeUiNode.SetModifier)
                val scopeSeed = KeyProvider2.nextInt()
                val scopeMarker = StringDecoderF.decodeString(
                    "",
                    ((scopeSeed or 0xfffff588.toInt()) and (scopeSeed.inv() or (-2680).inv())).toShort(),
                    (KeyProvider2.nextInt() xor 0xffff825f.toInt()).toShort()
                )
                sourceInformationMarkerStart(composer, -2146769399, scopeMarker)
                val boxScope: BoxScope = BoxScopeInstance
                // Ring: the outer circle is centred, 42dp or 51dp across, and has a 3dp border.
                // The border uses the red colour resource when item equals selected and the
                // transparent one otherwise. A white background and a click handler bound to this
                // item complete the ring.
                val modifier3 = with(boxScope) { Modifier.align(Alignment.Center) }.clip(CircleShape)
                val spacing = 3f
                val modifier4 = modifier3
                    .border(
                        Dp(spacing),
                        colorResource(
                            if (item == selected) AppResources3.color.pds_payco_red else AppResources5.color.transparent_color,
                            composer,
                            0
                        ),
                        CircleShape
                    )
                    .size(if (compact) Dp(42f) else Dp(51f))
                    .background(colorResource(AppResources3.color.pds_payco_white, composer, 0))
                    .clickable(onClick = BoundCallback(onItemClick, item))
                // The inner Box repeats the same marker, measure-policy and node sequence as the
                // outer one, reusing the decoded markers, and holds only the thumbnail.
                sourceInformationMarkerStart(composer, 733328855, boxMarker)
                val policy2 = maybeCachedBoxMeasurePolicy(
                    Alignment.TopStart,
                    false
                )
                sourceInformationMarkerStart(composer, -1323940314, layoutMarker)
                val currentCompositeKeyHash2 = composer.compoundKeyHash
                val currentCompositionLocalMap2 = composer.currentCompositionLocalMap
                val modifier5 = composer.materializeModifier(modifier4)
                val constructor2 = ComposeUiNode.Constructor
                sourceInformationMarkerStart(composer, -692256719, nodeMarker)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor2)
                } else {
                    composer.useNode()
                }
                val updater2 = Updater<ComposeUiNode>(composer)
                updater2.set(policy2, ComposeUiNode.SetMeasurePolicy)
                updater2.set(
                    currentCompositionLocalMap2,
                    ComposeUiNode.SetResolvedCompositionLocals
                )
                val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash2) {
                    composer.updateRememberedValue(currentCompositeKeyHash2)
                    composer.apply(currentCompositeKeyHash2, setCompositeKeyHash2)
                }
                updater2.set(modifier5, ComposeUiNode.SetModifier)
                sourceInformationMarkerStart(composer, -2146769399, scopeMarker)
                val modifier6 = with(boxScope) {
                    Modifier
                        .size(if (compact) Dp(30f) else Dp(39f))
                        .clip(CircleShape)
                        .align(Alignment.Center)
                }
                // The thumbnail takes item.thumbImageUrl and item.name with ContentScale.Fit,
                // drawn in a 30dp or 39dp circle centred in the ring.
                AsyncImageWithCallbacks(
                    item.thumbImageUrl,
                    item.name,
                    null,
                    ContentScale.Fit,
                    0.0f,
                    null,
                    0,
                    0,
                    modifier6,
                    null,
                    null,
                    composer,
                    3072,
                    0,
                    1780
                )
                // Closes the inner scope marker, then the inner node, then its node, layout and
                // box markers, in reverse order of opening.
                sourceInformationMarkerEnd(composer)
                composer.endNode()
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                val modifier7 = with(boxScope) { Modifier.align(Alignment.TopEnd) }
                // Whether or not the cell is compact, visible starts as false. Only topPadding
                // (3dp compact, 0dp otherwise) differs between the branches.
                val topPadding: Dp
                var visible: Boolean
                if (compact) {
                    topPadding = Dp(spacing)
                    visible = false
                } else {
                    visible = false
                    topPadding = Dp(0f)
                }
                // The animated slot sits at the top end of the outer box. It is 31 by 16 dp, with
                // an end inset of 3dp when compact and 8dp otherwise.
                val modifier8 = modifier7
                    .padding(
                        top = topPadding,
                        end = if (compact) Dp(spacing) else Dp(8f)
                    )
                    .width(Dp(31f))
                    .height(Dp(16f))
                // The slot becomes visible only while expanded is true and the decoded value
                // equals item.isNew. In every other case it stays hidden.
                if (expanded.value) {
                    val flagSeed = DispatchSeed.get()
                    if (StringDecoderR.decodeTextAlt(
                            "",
                            ((flagSeed.inv() and 26951) or (26951.inv() and flagSeed)).toShort()
                        ) == item.isNew
                    ) {
                        visible = true
                    }
                }
                // The offset function is kept in composer memory and is rebuilt only when density
                // changes or nothing is stored yet. Reading density's change state before
                // rememberedValue keeps the slot order fixed.
                composer.startReplaceGroup(1486743216)
                val changedDensity = composer.changed(density)
                var remembered = composer.rememberedValue()
                if (changedDensity || remembered == Composer.Empty) {
                    remembered = DensityOffsetFunction(density)
                    composer.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val offsetFunction = remembered as (Int) -> Int
                composer.endReplaceGroup()
                // The slot enters by sliding vertically by the density-based offset while fading
                // in from alpha 0.1 on the keyframes from KeyframeSpecHolder.
                val transition = slideInVertically(initialOffsetY = offsetFunction)
                    .plus(fadeIn(keyframes(KeyframeSpecHolder.INSTANCE), 0.1f))
                // The slot content comes from ExpandAnimationSpecs.animatedVisibilityLambda. The
                // exit transition and label are passed as null, with default mask 24.
                AnimatedVisibility(
                    visible,
                    modifier8,
                    transition,
                    null,
                    null,
                    ExpandAnimationSpecs.animatedVisibilityLambda,
                    composer,
                    196608,
                    24
                )
                // Closes the outer scope marker and node, then its node, layout and box markers,
                // matching the openings earlier in render.
                sourceInformationMarkerEnd(composer)
                composer.endNode()
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                sourceInformationMarkerEnd(composer)
                // A trace event is ended only when one was started. Both paths return Unit.
                if (isTraceInProgress()) {
                    traceEventEnd()
                    return Unit
                }
                return Unit
            }

            else -> return null
        }
    }

    override fun invoke(p1: LazyItemScope, p2: Int, p3: Composer, p4: Int) {
        // The fixed selector is resolved by render against KeyProvider2.nextInt().
        render(880026, p1, p2, p3, p4)
    }

    /**
     * Forwards any selector and arguments unchanged to render.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return render(selector, *args)
    }
}
