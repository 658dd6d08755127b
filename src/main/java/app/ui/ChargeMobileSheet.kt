/*
 * Renders the mobile point-charge screen with Jetpack Compose, driven by a PointChargeViewModel
 * passed in as dvk. ChargeMobileBottomSheet is the outer piece. It remembers a hidden-state
 * listener and builds the sheet state from it. A LaunchedEffect keyed on the view model's
 * visibility flag runs beside it, and getSheetState chooses one or two bottom actions before
 * everything is handed to BottomSheetWithOptions. ChargeMobileContent and
 * ChargeMobileScrollContent lay out an outer column: a weighted, scrollable inner column of info
 * rows and an amount row, then a keypad and a confirm button. Each function opens a restart group,
 * may emit trace events, composes its body (the buttons and preview can skip it) and registers a
 * restart lambda built from its own arguments.
 */
package app.ui

import android.content.res.Configuration
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.res.StringResources_androidKt
import androidx.compose.ui.unit.Dp
import com.ixdatro.payco.point.charge.mobile.PointChargeMobileSheetState
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Shows ThemedActionButton with the given modifier and click callback, skipping the work when the
 * runtime reports both arguments unchanged. intValue packs each argument's change state into a
 * three-bit slot: mask 14 covers modifier and mask 112 covers function. An empty slot means the
 * caller did not know, so the composer is asked directly.
 */
fun ChargeMobileButton(modifier: Modifier, function: Function0<Unit>, composer: Composer?, intValue: Int) {
    val composerStartRestartGroup = composer!!.startRestartGroup(-1775235752)
    var i2 = intValue
    // changed() compares against the value stored at this position: 4 marks it different, 2 marks
    // it the same.
    if ((intValue and 14) == 0) {
        i2 = intValue or (if (composerStartRestartGroup.changed(modifier)) 4 else 2)
    }
    // changedInstance compares by identity and sets 32 for different or 16 for same in the second
    // slot.
    if ((intValue and 112) == 0) {
        i2 = i2 or (if (composerStartRestartGroup.changedInstance(function)) 32 else 16)
    }
    // Mask 91 keeps bits 0, 1, 3, 4 and 6. The result is 18 only when both arguments report same
    // (2 + 16) and bit 0 is clear. Example: intValue 0 with nothing changed gives 18, so a
    // skipping composer jumps to the group end. A changed modifier gives 20, and 20 and 91 is 16,
    // so the body runs.
    if ((i2 and 91) != 18 || !composerStartRestartGroup.skipping) {
        // Trace events are produced only while a system trace is recording; the label passed comes
        // from a seed value and a decoder call.
        if (ComposerKt.isTraceInProgress()) {
            val lR = SeedProvider.computeIntHash()
            ComposerKt.traceEventStart(-1775235752, i2, -1, TextDecoder.decode("", (lR xor 0x45b2).toShort()))
        }
        // Mask 126 forwards bits 1 to 6, the change slots of modifier and function, so
        // ThemedActionButton can skip on the same knowledge. 124 sets bits 2 to 6, one bit for
        // each of its third to seventh arguments, which take their defaults.
        ThemedActionButton(modifier, function, null, null, 0L, 0.0f, null, composerStartRestartGroup, i2 and 126, 124)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composerStartRestartGroup.skipToGroupEnd()
    }
    // endRestartGroup hands back a scope only when the runtime may need to rerun this group. The
    // lambda captures the original intValue, not the merged i2, so a rerun recomputes the change
    // bits.
    val endRestartGroup = composerStartRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ActionBoxRestartLambda(modifier, function, intValue))
    }
}

/**
 * Lays out the charge form with no skip check, so its body runs each time this group is
 * recomposed. The outer column fills the given modifier. Its first child is an inner column that
 * takes the height left over, scrolls, and holds two info rows and the amount row; the keypad and
 * confirm button follow beneath it.
 */
fun ChargeMobileContent(modifier: Modifier, dvk: PointChargeViewModel, function: Function0<Unit>, composer: Composer?, intValue: Int) {
    val composerStartRestartGroup = composer!!.startRestartGroup(902327882)
    if (ComposerKt.isTraceInProgress()) {
        val lR = RandomGenerator.getSeedInt()
        ComposerKt.traceEventStart(902327882, intValue, -1, ByteUtils.decodeWithShift("", (lR xor -17981).toShort()))
    }
    // The scroll position starts at 0 and is remembered, so it persists across recompositions
    // while this group stays in the composition.
    val rememberScrollState = ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1)
    val lR2 = MersenneRandom.nextInt()
    val sN = AppUtils.decodeWithOffset("", (lR2 xor -20237).toShort(), (MersenneRandom.nextInt() xor 0xffffb2d9.toInt()).toShort())
    // Source-information markers must stay balanced. The four opened for the outer column close
    // after the confirm button, and the four opened for the inner column close just before the
    // keypad. Any child added between them must keep each start paired with its end.
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -483455358, sN)
    // Outer children stack from the top and align to the start edge, with no spacing between the
    // scroll area, keypad and button.
    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerStartRestartGroup, 0)
    val lR3 = SecureSeed.randomInt()
    val s1 = (lR3 xor 0x2166).toShort()
    val lR4 = SecureSeed.randomInt()
    val s2 = (lR4 xor 0x29b8).toShort()
    // decodes an embedded string code point by code point
    val codes = IntArray("".length)
    // Each code point goes through its CharCodec, gets ((index * s2) xor s1) added and is
    // re-encoded. index counts filled entries, so the String is built from exactly that many.
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        codes[index] = codec.encode(((index * s2) xor s1.toInt()) + decoded)
        index++
    }
    val sDecodeWithKeyF = String(codes, 0, index)
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1323940314, sDecodeWithKeyF)
    // The key hash, composition locals and materialized modifier are read before the node is
    // started so they can be written into it right after.
    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0)
    val currentCompositionLocalMap = composerStartRestartGroup.currentCompositionLocalMap
    val materializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier)
    val function0 = ComposeUiNode.Constructor
    val lR5 = SeedGenerator.getCachedInt()
    val sNode = AppUtils.decodeWithKey("", (lR5 xor 0x2a6a).toShort(), (SeedGenerator.getCachedInt() xor 0x63e7).toShort())
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -692256719, sNode)
    if (composerStartRestartGroup.applier !is Applier<*>) {
        ComposablesKt.invalidApplier()
    }
    // On first composition (inserting) a new layout node is built from ComposeUiNode.Constructor;
    // on later passes the node already at this position is reused.
    composerStartRestartGroup.startReusableNode()
    if (composerStartRestartGroup.inserting) {
        composerStartRestartGroup.createNode(function0)
    } else {
        composerStartRestartGroup.useNode()
    }
    // Updater writes the measure policy, locals and modifier to the node, applying a setter only
    // when inserting or when the value differs from the one stored.
    val composer2 = Updater.constructor_impl(composerStartRestartGroup)
    Updater.set_impl_2(composer2, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater.set_impl_2(composer2, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    // The key hash is cached in the slot table and pushed to the node only on insertion or when it
    // differs from the cached one.
    if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash) {
        composer2.updateRememberedValue(currentCompositeKeyHash)
        composer2.apply(currentCompositeKeyHash, setCompositeKeyHash)
    }
    Updater.set_impl_2(composer2, materializeModifier, ComposeUiNode.SetModifier)
    val lR6 = SeedGenerator.getCachedInt()
    val lR7 = SeedGenerator.getCachedInt()
    val sDecodeWithKeyG = ByteUtils.decodeWithKey("", (lR6 xor 0x194).toShort(), (lR7 xor 0x1398).toShort())
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -384862393, sDecodeWithKeyG)
    // A weight of 1f gives this inner column the height left after the unweighted keypad and
    // button are measured. verticalScroll lets its content be taller than that height.
    val modifierVerticalScroll = ScrollKt.`verticalScroll$default`(ColumnScope.`weight$default`(ColumnScopeInstance, Modifier, 1.0f, false, 2, null), rememberScrollState, false, null, false, 14, null)
    val f = 20.toFloat()
    val constructorimpl = Dp.constructor_impl(f)
    val f2 = 24.toFloat()
    // Padding is 24dp start, 20dp top and 24dp end. Mask 8 leaves the fourth argument, bottom, at
    // its default.
    val modifierPadding = PaddingKt.`padding_qDBjuR0$default`(modifierVerticalScroll, Dp.constructor_impl(f2), constructorimpl, Dp.constructor_impl(f2), 0.0f, 8, null)
    // Children of the inner column are spaced 20dp apart, using the same 20f value as the top
    // padding.
    val spacedBy: Arrangement.Vertical = Arrangement.spacedBy_0680j_4(Dp.constructor_impl(f))
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -483455358, sN)
    val columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Start, composerStartRestartGroup, 6)
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1323940314, sDecodeWithKeyF)
    val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0)
    val currentCompositionLocalMap2 = composerStartRestartGroup.currentCompositionLocalMap
    val materializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding)
    val function02 = ComposeUiNode.Constructor
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -692256719, sNode)
    if (composerStartRestartGroup.applier !is Applier<*>) {
        ComposablesKt.invalidApplier()
    }
    composerStartRestartGroup.startReusableNode()
    if (composerStartRestartGroup.inserting) {
        composerStartRestartGroup.createNode(function02)
    } else {
        composerStartRestartGroup.useNode()
    }
    val composer3 = Updater.constructor_impl(composerStartRestartGroup)
    Updater.set_impl_2(composer3, columnMeasurePolicy2, ComposeUiNode.SetMeasurePolicy)
    Updater.set_impl_2(composer3, currentCompositionLocalMap2, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
    if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash2) {
        composer3.updateRememberedValue(currentCompositeKeyHash2)
        composer3.apply(currentCompositeKeyHash2, setCompositeKeyHash2)
    }
    Updater.set_impl_2(composer3, materializeModifier2, ComposeUiNode.SetModifier)
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -384862393, sDecodeWithKeyG)
    val columnScopeInstance = ColumnScopeInstance
    val modifierFillMaxWidth = SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null)
    // The method title is the string resource followed by a decoded suffix.
    val stringResource = StringResources_androidKt.stringResource(ResourceIds.string.charge_mobile_method, composerStartRestartGroup, 0)
    val lR8 = RandomGenerator.getSeedInt()
    val methodTitle = stringResource + StringDecoder.decodeText("", (lR8 xor -2001).toShort())
    val chargeInfo = dvk.getChargeInfo()
    var amountValue: Any = ""
    // When chargeInfo or its maskedPhoneNum is null, the fallback is used, so the row still shows
    // the prefix alone.
    val maskedPhoneNum = chargeInfo?.maskedPhoneNum ?: ""
    val lR9 = KeyTable.getIntValue()
    val s9 = (lR9 xor 0x5d1e).toShort()
    val lR10 = KeyTable.getIntValue()
    val s10 = (lR10 xor 0x49c7).toShort()
    val codes1 = IntArray("".length)
    val iterator1 = CodePointIterator("")
    var index1 = 0
    // Code point i is decoded, shifted by s9 + i + s10 and re-encoded.
    while (iterator1.hasNext()) {
        val codePoint = iterator1.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        codes1[index1] = codec.encode(s9 + index1 + decoded + s10)
        index1++
    }
    val phonePrefix = String(codes1, 0, index1)
    // No info callback is given to this row. Mask 8 defaults its fourth argument, and flag 6
    // covers the modifier slot.
    TitleWithInfoButton(modifierFillMaxWidth, methodTitle, StringBuilder(phonePrefix).append(maskedPhoneNum).toString(), null, composerStartRestartGroup, 6, 8)
    val modifierFillMaxWidth2 = SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null)
    val stringResource2 = StringResources_androidKt.stringResource(ResourceIds.string.charge_mobile_payco_point, composerStartRestartGroup, 0)
    val builder = StringBuilder().append(stringResource2)
    val s13 = (SeedProvider.computeIntHash() xor 0x30d4).toShort()
    val codes2 = IntArray("".length)
    val iterator2 = CodePointIterator("")
    var index2 = 0
    // The subtracted offset mixes ShortTable.values at index modulo the table size with s13 +
    // index. The modulo keeps the lookup in range for input of any length.
    while (iterator2.hasNext()) {
        val codePoint = iterator2.next()
        val codec = CharCodec.forCodePoint(codePoint)
        codes2[index2] = codec.encode(codec.decode(codePoint) - (ShortTable.values[index2 % ShortTable.values.size].toInt() xor (s13 + index2)))
        index2++
    }
    val pointTitle = builder.append(String(codes2, 0, index2)).toString()
    val formatter = AmountFormatter.formatter
    val chargeInfo2 = dvk.getChargeInfo()
    // amountValue keeps its initial value unless both chargeInfo and chargeMaxAmt are non-null.
    // formatDigits receives whichever value results.
    if (chargeInfo2 != null) {
        val chargeMaxAmt = chargeInfo2.chargeMaxAmt
        if (chargeMaxAmt != null) {
            amountValue = chargeMaxAmt
        }
    }
    val formattedAmount = formatter.formatDigits(amountValue)
    val lR11 = SecureSeed.randomInt()
    // The formatted amount is joined with a decoded suffix through concatNullable.
    val amountText = TextFormatter.concatNullable(formattedAmount, KeyDecoder.decodeWithKey("", (lR11 xor 0x63f3).toShort(), (SecureSeed.randomInt() xor 0x16b7).toShort()))
    val s17 = (KeyTable.getIntValue() xor 0x5438).toShort()
    val codes3 = IntArray("".length)
    val iterator3 = CodePointIterator("")
    var index3 = 0
    while (iterator3.hasNext()) {
        val codePoint = iterator3.next()
        val codec = CharCodec.forCodePoint(codePoint)
        codes3[index3] = codec.encode(codec.decode(codePoint) - (s17 + index3))
        index3++
    }
    val amountPrefix = String(codes3, 0, index3)
    val amountLine = StringBuilder(amountPrefix).append(amountText).toString()
    // Moves the caller's change slot for function (bits 7 to 9, mask 896) into the slot of
    // TitleWithInfoButton's fourth argument (bits 10 to 12, mask 7168). Example: intValue 256
    // shifted by 3 gives 2048, and 2048 and 7168 stays 2048.
    val i4 = (intValue shl 3) and 7168
    // This row receives function as its info callback. Default mask 0 means every argument is
    // supplied.
    TitleWithInfoButton(modifierFillMaxWidth2, pointTitle, amountLine, function, composerStartRestartGroup, i4 or 6, 0)
    val modifierFillMaxWidth3 = SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null)
    val oDR = dvk.getAmount()
    val gDR = dvk.getMaxAmount()
    val zDR = dvk.getInputState()
    val inputHint = StringResources_androidKt.stringResource(ResourceIds.string.charge_mobile_input_hint, composerStartRestartGroup, 0)
    val inputCaptionHint = StringResources_androidKt.stringResource(ResourceIds.string.charge_mobile_input_caption_hint, composerStartRestartGroup, 0)
    // InputState's stability flag is shifted by 9, which is three bits times position 3, the slot
    // of zDR in LabeledValueRow.
    val i3 = InputState.`$stable` shl 9
    // Mask 64 leaves the seventh argument, passed as null, at its default.
    LabeledValueRow(modifierFillMaxWidth3, oDR, gDR, zDR, inputHint, inputCaptionHint, null, composerStartRestartGroup, i3 or 6, 64)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    // Closes the inner column's node. The keypad and button that follow are children of the outer
    // column, so they stay fixed below the scrolling area.
    composerStartRestartGroup.endNode()
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    // The keypad reads keypadState's value as a Number; any other value type throws
    // ClassCastException. Its three callbacks each capture dvk, and InputState's stability goes to
    // position 2 (shl 6).
    PinKeypad.Keypad(SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null), ((dvk.keypadState as State<*>).value as Number).toInt(), dvk.getInputState(), dvk.getMaxAmount(), PinDigitLambda(dvk), ValueForwardLambda(dvk), ScrollOffsetLambda(dvk), composerStartRestartGroup, 6 or (InputState.`$stable` shl 6), 0)
    // The confirm button is enabled only while dvk.getAmount() is above zero, so an amount of 0
    // disables it.
    LabeledButton(SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null), 0L, false, StringResources_androidKt.stringResource(ResourceIds.string.charge_mobile_bottom_confirm_button, composerStartRestartGroup, 0), dvk.getAmount() > 0, ConfirmClickLambda(dvk), composerStartRestartGroup, 6, 6)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    // Closes the outer column's node. The eight markers end before tracing stops.
    composerStartRestartGroup.endNode()
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
    }
    val endRestartGroup = composerStartRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda carries modifier, dvk, function and the original intValue.
        endRestartGroup.updateScope(ChargeMobileContentRestart(modifier, dvk, function, intValue))
    }
}

/**
 * Hosts the charge flow in a modal bottom sheet. It builds sheet state around a remembered
 * listener, starts an effect keyed on dvk.isSheetVisible(), and maps dvk.getSheetState() to bottom
 * actions. Three remembered composable lambdas supply the sheet body, the button column and the
 * background to BottomSheetWithOptions.
 */
fun ChargeMobileBottomSheet(modifier: Modifier, dvk: PointChargeViewModel, composer: Composer?, intValue: Int) {
    val composerStartRestartGroup = composer!!.startRestartGroup(-2140470251)
    if (ComposerKt.isTraceInProgress()) {
        val lR = KeyTable.getIntValue()
        val s1 = (lR xor 0x3fcd).toShort()
        val lR2 = KeyTable.getIntValue()
        val s2 = (lR2 xor 0x1c00).toShort()
        // decodes an embedded string code point by code point
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        // Runs only while tracing. Each code point has ((index * s2) xor s1) subtracted after
        // decoding.
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            codes[index] = codec.encode(codec.decode(codePoint) - ((index * s2) xor s1.toInt()))
            index++
        }
        ComposerKt.traceEventStart(-2140470251, intValue, -1, String(codes, 0, index))
    }
    // The replace group scopes this slot. The listener is created only when the slot holds
    // Composer.Empty and is then reused, so rememberSheetState gets the same callback instance on
    // every pass. It keeps the dvk from the first pass.
    composerStartRestartGroup.startReplaceGroup(1097845225)
    var rememberedValue = composerStartRestartGroup.rememberedValue()
    if (rememberedValue == Composer.Empty) {
        rememberedValue = BottomSheetHiddenListener(dvk)
        composerStartRestartGroup.updateRememberedValue(rememberedValue)
    }
    @Suppress("UNCHECKED_CAST")
    val onStateChange = rememberedValue as Function1<Any?, Any?>
    composerStartRestartGroup.endReplaceGroup()
    // Mask 11 (bits 0, 1 and 3) defaults the first, second and fourth arguments. 384 is 3 shl 7,
    // which places 3 in the third argument's slot for the listener.
    val sheetState: ModalBottomSheetState = rememberSheetState(null, null, onStateChange, false, composerStartRestartGroup, 384, 11)
    val localConfiguration: CompositionLocal<Configuration> = AndroidCompositionLocals_androidKt.getLocalConfiguration()
    val lR3 = SeedGenerator.getCachedInt()
    val lR4 = SeedGenerator.getCachedInt()
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, 2023513938, StringDecoder2.decode("", (lR3 xor 0xa59).toShort(), (lR4 xor 0x60c).toShort()))
    // Reading LocalConfiguration subscribes this group to configuration changes; the value is
    // passed into the sheet content lambda.
    val configuration = composerStartRestartGroup.consume(localConfiguration)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    // The effect restarts, cancelling the previous run, whenever isSheetVisible() returns a
    // different value. It receives dvk and sheetState. Flag 64 accompanies the call.
    EffectsKt.LaunchedEffect(dvk.isSheetVisible(), SheetVisibilityEffect(dvk, sheetState, null), composerStartRestartGroup, 64)
    // As a when expression this must cover every PointChargeMobileSheetState value, so a new state
    // needs a branch here. SINGLE_ACTION fills only the second position of SheetActions.
    // DOUBLE_ACTION fills both, and only its confirm action passes true as ActionItem's third
    // argument.
    val actions: SheetActions = when (dvk.getSheetState()) {
        PointChargeMobileSheetState.SINGLE_ACTION -> {
            val onDismiss = DismissLambda(dvk)
            val s1 = (SeedGenerator.getCachedInt() xor 0x601f).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // Subtracts s1 + s1 + index from each decoded code point.
                codes[index] = codec.encode(decoded - (s1 + s1 + index))
                index++
            }
            val title = String(codes, 0, index)
            val action = ActionItem(title, true, false, onDismiss)
            SheetActions(null, action)
        }
        PointChargeMobileSheetState.DOUBLE_ACTION -> {
            val onCancel = CancelLambda(dvk)
            val s1 = (RandomGenerator.getSeedInt() xor 0xffff8251.toInt()).toShort()
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Adds index xor s1 to each decoded code point.
                codes[index] = codec.encode((index xor s1.toInt()) + codec.decode(codePoint))
                index++
            }
            val cancelTitle = String(codes, 0, index)
            val actionLeft = ActionItem(cancelTitle, true, false, onCancel)
            val onConfirm = ConfirmLambda(dvk)
            val s3 = (KeyTable.getIntValue() xor 0x5989).toShort()
            val codes2 = IntArray("".length)
            val iterator2 = CodePointIterator("")
            var index2 = 0
            while (iterator2.hasNext()) {
                val codePoint = iterator2.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                val tableValue = ShortTable.values[index2 % ShortTable.values.size].toInt()
                // ShortTable entry at index modulo its size, xored with s3 + s3 + index, is added
                // to each decoded code point.
                codes2[index2] = codec.encode((tableValue xor (s3 + s3 + index2)) + decoded)
                index2++
            }
            val confirmTitle = String(codes2, 0, index2)
            val actionRight = ActionItem(confirmTitle, true, true, onConfirm)
            SheetActions(actionLeft, actionRight)
        }
    }
    // Each lambda is remembered under its own key with tracking on, so the holder keeps one
    // identity across recompositions.
    val sheetContent = ComposableLambdaKt.rememberComposableLambda(1101913662, true, PointChargeSheetContent(dvk, configuration), composerStartRestartGroup, 54)
    val buttonContent = ComposableLambdaKt.rememberComposableLambda(-1593904576, true, ButtonColumnContent(dvk), composerStartRestartGroup, 54)
    val backgroundContent = ComposableLambdaKt.rememberComposableLambda(-982955000, true, BackgroundContent(dvk), composerStartRestartGroup, 54)
    // (intValue and 14) forwards only the modifier's slot. 221568 equals (3 shl 7) + (3 shl 13) +
    // (3 shl 16), which puts 3 in the slots of the three lambdas at positions 2, 4 and 5, the same
    // value that or 6 gives position 0 elsewhere.
    val i2 = (intValue and 14) or 221568
    // Stability of sheetState goes to position 1 (shl 3) and that of actions to position 3 (shl
    // 9).
    val i3 = ModalBottomSheetState.`$stable` shl 3
    BottomSheetWithOptions(modifier, sheetState, sheetContent, actions, buttonContent, backgroundContent, composerStartRestartGroup, i2 or i3 or (SheetActions.`$stable` shl 9), 0)
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
    }
    val endRestartGroup = composerStartRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ChargeMobileBottomSheetRestart(modifier, dvk, intValue))
    }
}

/**
 * Composes ChargePreviewContent inside AppTheme around a new PointChargeViewModel. It skips only
 * when intValue is 0 and the composer allows skipping. The view model is not remembered, so every
 * run of the body builds, initializes and starts a new one.
 */
fun ChargePreview(composer: Composer?, intValue: Int) {
    val composerStartRestartGroup = composer!!.startRestartGroup(-909794147)
    if (intValue != 0 || !composerStartRestartGroup.skipping) {
        if (ComposerKt.isTraceInProgress()) {
            val lR = RandomGenerator.getSeedInt()
            val s = (lR xor -31162).toShort()
            // decodes an embedded string code point by code point
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // Adds s + index to each decoded code point.
                codes[index] = codec.encode((s + index) + decoded)
                index++
            }
            ComposerKt.traceEventStart(-909794147, intValue, -1, String(codes, 0, index))
        }
        val dvk = PointChargeViewModel()
        // 48 is 3 shl 4, putting 3 in the slot of the remembered lambda at position 1. Mask 1
        // defaults the first argument.
        AppTheme(false, ComposableLambdaKt.rememberComposableLambda(426754652, true, ChargePreviewContent(dvk), composerStartRestartGroup, 54), composerStartRestartGroup, 48, 1)
        // initialize() and start() run after AppTheme has composed in this pass, so the content
        // first composes with a view model that has not yet been started.
        dvk.initialize()
        dvk.start()
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    } else {
        composerStartRestartGroup.skipToGroupEnd()
    }
    val endRestartGroup = composerStartRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ChargePreviewRestart(intValue))
    }
}

/**
 * Same body as ChargeMobileButton with the test inverted. It skips when the masked flags equal 18
 * and the composer allows skipping, otherwise it traces and draws ThemedActionButton. It shares
 * ChargeMobileButton's group key and its restart lambda, ActionBoxRestartLambda.
 */
fun ChargeMobileLoadingButton(modifier: Modifier, function: Function0<Unit>, composer: Composer?, intValue: Int) {
    val composerStartRestartGroup = composer!!.startRestartGroup(-1775235752)
    var i = intValue
    if ((intValue and 14) == 0) {
        i = (if (composerStartRestartGroup.changed(modifier)) 4 else 2) or intValue
    }
    if ((intValue and 112) == 0) {
        i = i or (if (composerStartRestartGroup.changedInstance(function)) 32 else 16)
    }
    if ((i and 91) == 18 && composerStartRestartGroup.skipping) {
        composerStartRestartGroup.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            val lR = SecureSeed.randomInt()
            // Trace label comes from a seed value and a decoder call, computed only while tracing.
            ComposerKt.traceEventStart(-1775235752, i, -1, ByteUtils.decodeWithShift("", (lR xor 0x4f22).toShort()))
        }
        // Mask 126 passes both change slots through, and 124 defaults the third to seventh
        // arguments.
        ThemedActionButton(modifier, function, null, null, 0L, 0.0f, null, composerStartRestartGroup, i and 126, 124)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
    val endRestartGroup = composerStartRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(ActionBoxRestartLambda(modifier, function, intValue))
    }
}

/**
 * Builds the same layout as ChargeMobileContent: a weighted, scrolling inner column with the
 * method row, point row and amount row, then the keypad and confirm button in the outer column. It
 * shares ChargeMobileContent's group key and restart lambda. Its labels come from different
 * decoder calls.
 */
fun ChargeMobileScrollContent(modifier: Modifier, dvk: PointChargeViewModel, function: Function0<Unit>, composer: Composer?, intValue: Int) {
    val composerStartRestartGroup = composer!!.startRestartGroup(902327882)
    if (ComposerKt.isTraceInProgress()) {
        val s = (SeedGenerator.getCachedInt() xor 0x643c).toShort()
        val s1 = (SeedGenerator.getCachedInt() xor 0x7414).toShort()
        // decodes an embedded string code point by code point
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Subtracts s + index and then adds s1 to each decoded code point.
            codes[index] = codec.encode(codec.decode(codePoint) - (s + index) + s1)
            index++
        }
        ComposerKt.traceEventStart(902327882, intValue, -1, String(codes, 0, index))
    }
    val rememberScrollState = ScrollKt.rememberScrollState(0, composerStartRestartGroup, 0, 1)
    val lR = MersenneRandom.nextInt()
    val lR1 = MersenneRandom.nextInt()
    val sN = KeyDecoder.decodePair("", (lR xor -14904).toShort(), (lR1 xor -32199).toShort())
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -483455358, sN)
    val columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerStartRestartGroup, 0)
    val lR2 = SeedProvider.computeIntHash()
    val lR3 = SeedProvider.computeIntHash()
    val sDecodeWithKey = AppUtils.decodeWithKey("", (lR2 xor 0x262d).toShort(), (lR3 xor 0x1727).toShort())
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1323940314, sDecodeWithKey)
    val currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0)
    val currentCompositionLocalMap = composerStartRestartGroup.currentCompositionLocalMap
    val materializeModifier = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifier)
    val function0 = ComposeUiNode.Constructor
    val s2 = (MersenneRandom.nextInt() xor 0xffff847e.toInt()).toShort()
    val lR4 = MersenneRandom.nextInt()
    val s3 = (lR4 xor -7410).toShort()
    val codes = IntArray("".length)
    val iterator = CodePointIterator("")
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        // The key mixes the ShortTable entry at index modulo its size with s2 + s2 + index * s3.
        // The modulo keeps the lookup in range.
        val key = ShortTable.values[index % ShortTable.values.size].toInt() xor (s2 + s2 + index * s3)
        codes[index] = codec.encode(key + decoded)
        index++
    }
    val sNode = String(codes, 0, index)
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -692256719, sNode)
    if (composerStartRestartGroup.applier !is Applier<*>) {
        ComposablesKt.invalidApplier()
    }
    composerStartRestartGroup.startReusableNode()
    if (composerStartRestartGroup.inserting) {
        composerStartRestartGroup.createNode(function0)
    } else {
        composerStartRestartGroup.useNode()
    }
    val composer2 = Updater.constructor_impl(composerStartRestartGroup)
    Updater.set_impl_2(composer2, columnMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
    Updater.set_impl_2(composer2, currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
    if (composer2.inserting || composer2.rememberedValue() != currentCompositeKeyHash) {
        composer2.updateRememberedValue(currentCompositeKeyHash)
        composer2.apply(currentCompositeKeyHash, setCompositeKeyHash)
    }
    Updater.set_impl_2(composer2, materializeModifier, ComposeUiNode.SetModifier)
    val lR5 = PcgRandom.nextInt()
    val sDecodeWithKeyG = StringDecoder.decodeText("", (lR5 xor -25052).toShort())
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -384862393, sDecodeWithKeyG)
    // The weight and scroll match ChargeMobileContent, so the keypad and button stay below the
    // scrolling area.
    val modifierVerticalScroll = ScrollKt.`verticalScroll$default`(ColumnScope.`weight$default`(ColumnScopeInstance, Modifier, 1.0f, false, 2, null), rememberScrollState, false, null, false, 14, null)
    val f = 20.toFloat()
    val constructorimpl = Dp.constructor_impl(f)
    val f2 = 24.toFloat()
    // 24dp start and end, 20dp top, bottom left at its default by mask 8.
    val modifierPadding = PaddingKt.`padding_qDBjuR0$default`(modifierVerticalScroll, Dp.constructor_impl(f2), constructorimpl, Dp.constructor_impl(f2), 0.0f, 8, null)
    val spacedBy: Arrangement.Vertical = Arrangement.spacedBy_0680j_4(Dp.constructor_impl(f))
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -483455358, sN)
    val columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(spacedBy, Alignment.Start, composerStartRestartGroup, 6)
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -1323940314, sDecodeWithKey)
    val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composerStartRestartGroup, 0)
    val currentCompositionLocalMap2 = composerStartRestartGroup.currentCompositionLocalMap
    val materializeModifier2 = ComposedModifierKt.materializeModifier(composerStartRestartGroup, modifierPadding)
    val function02 = ComposeUiNode.Constructor
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -692256719, sNode)
    if (composerStartRestartGroup.applier !is Applier<*>) {
        ComposablesKt.invalidApplier()
    }
    composerStartRestartGroup.startReusableNode()
    if (composerStartRestartGroup.inserting) {
        composerStartRestartGroup.createNode(function02)
    } else {
        composerStartRestartGroup.useNode()
    }
    val composer3 = Updater.constructor_impl(composerStartRestartGroup)
    Updater.set_impl_2(composer3, columnMeasurePolicy2, ComposeUiNode.SetMeasurePolicy)
    Updater.set_impl_2(composer3, currentCompositionLocalMap2, ComposeUiNode.SetResolvedCompositionLocals)
    val setCompositeKeyHash2 = ComposeUiNode.SetCompositeKeyHash
    if (composer3.inserting || composer3.rememberedValue() != currentCompositeKeyHash2) {
        composer3.updateRememberedValue(currentCompositeKeyHash2)
        composer3.apply(currentCompositeKeyHash2, setCompositeKeyHash2)
    }
    Updater.set_impl_2(composer3, materializeModifier2, ComposeUiNode.SetModifier)
    ComposerKt.sourceInformationMarkerStart(composerStartRestartGroup, -384862393, sDecodeWithKeyG)
    val columnScopeInstance = ColumnScopeInstance
    val modifierFillMaxWidth = SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null)
    val stringResource = StringResources_androidKt.stringResource(ResourceIds.string.charge_mobile_method, composerStartRestartGroup, 0)
    val s7 = (MersenneRandom.nextInt() xor 0xffffa164.toInt()).toShort()
    val lR6 = MersenneRandom.nextInt()
    val methodTitle = stringResource + SuffixDecoder.decode("", s7, (lR6 xor -19033).toShort())
    val chargeInfo = dvk.getChargeInfo()
    var amountValue: Any = ""
    // A null chargeInfo or maskedPhoneNum falls back, so only the prefix is shown.
    val maskedPhoneNum = chargeInfo?.maskedPhoneNum ?: ""
    val lR7 = SeedProvider.computeIntHash()
    val s10 = (lR7 xor 0x1a4a).toShort()
    val codes1 = IntArray("".length)
    val iterator1 = CodePointIterator("")
    var index1 = 0
    while (iterator1.hasNext()) {
        val codePoint = iterator1.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        val tableValue = ShortTable.values[index1 % ShortTable.values.size].toInt()
        // Subtracts (ShortTable entry xor (s10 + index)) from each decoded code point.
        codes1[index1] = codec.encode(decoded - (tableValue xor (s10 + index1)))
        index1++
    }
    val phonePrefix = String(codes1, 0, index1)
    TitleWithInfoButton(modifierFillMaxWidth, methodTitle, StringBuilder(phonePrefix).append(maskedPhoneNum).toString(), null, composerStartRestartGroup, 6, 8)
    val modifierFillMaxWidth2 = SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null)
    val stringResource2 = StringResources_androidKt.stringResource(ResourceIds.string.charge_mobile_payco_point, composerStartRestartGroup, 0)
    val lR8 = SeedProvider.computeIntHash()
    val lR9 = SeedProvider.computeIntHash()
    val pointTitle = stringResource2 + KeyDecoder.decodeWithKey("", (lR8 xor 0x940).toShort(), (lR9 xor 0x3501).toShort())
    val formatter = AmountFormatter.formatter
    val chargeInfo2 = dvk.getChargeInfo()
    // amountValue changes only when both chargeInfo and chargeMaxAmt are non-null.
    if (chargeInfo2 != null) {
        val chargeMaxAmt = chargeInfo2.chargeMaxAmt
        if (chargeMaxAmt != null) {
            amountValue = chargeMaxAmt
        }
    }
    val amountText = TextFormatter.concatNullable(formatter.formatDigits(amountValue), StringDecoder.decodeSuffix("", (SeedSource.getInt() xor 0xffffbc9c.toInt()).toShort()))
    val lR10 = SeedProvider.computeIntHash()
    val s15 = (lR10 xor 0x77cc).toShort()
    val codes2 = IntArray("".length)
    val iterator2 = CodePointIterator("")
    var index2 = 0
    while (iterator2.hasNext()) {
        val codePoint = iterator2.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        // Subtracts three times s15 plus index from each decoded code point.
        codes2[index2] = codec.encode(decoded - (s15 + s15 + s15 + index2))
        index2++
    }
    val amountPrefix = String(codes2, 0, index2)
    // Moves function's change bits from 7 to 9 into 10 to 12, as in ChargeMobileContent, and gives
    // this row function as its info callback.
    TitleWithInfoButton(modifierFillMaxWidth2, pointTitle, StringBuilder(amountPrefix).append(amountText).toString(), function, composerStartRestartGroup, ((intValue shl 3) and 7168) or 6, 0)
    // Receives amount, max amount, input state and two hint strings. InputState's stability goes
    // to position 3, and mask 64 defaults the seventh argument.
    LabeledValueRow(SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null), dvk.getAmount(), dvk.getMaxAmount(), dvk.getInputState(), StringResources_androidKt.stringResource(ResourceIds.string.charge_mobile_input_hint, composerStartRestartGroup, 0), StringResources_androidKt.stringResource(ResourceIds.string.charge_mobile_input_caption_hint, composerStartRestartGroup, 0), null, composerStartRestartGroup, (InputState.`$stable` shl 9) or 6, 64)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    // Closes the inner column's node, so the keypad and button below belong to the outer column.
    composerStartRestartGroup.endNode()
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    // The keypad's value must be a Number or the cast throws. Its callbacks each capture dvk.
    PinKeypad.Keypad(SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null), ((dvk.keypadState as State<*>).value as Number).toInt(), dvk.getInputState(), dvk.getMaxAmount(), PinDigitLambda(dvk), ValueForwardLambda(dvk), ScrollOffsetLambda(dvk), composerStartRestartGroup, 6 or (InputState.`$stable` shl 6), 0)
    // Enabled only while dvk.getAmount() is above zero.
    LabeledButton(SizeKt.`fillMaxWidth$default`(Modifier, 0.0f, 1, null), 0L, false, StringResources_androidKt.stringResource(ResourceIds.string.charge_mobile_bottom_confirm_button, composerStartRestartGroup, 0), dvk.getAmount() > 0, ConfirmClickLambda(dvk), composerStartRestartGroup, 6, 6)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    composerStartRestartGroup.endNode()
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    ComposerKt.sourceInformationMarkerEnd(composerStartRestartGroup)
    if (ComposerKt.isTraceInProgress()) {
        ComposerKt.traceEventEnd()
    }
    val endRestartGroup = composerStartRestartGroup.endRestartGroup()
    if (endRestartGroup != null) {
        // Reruns use ChargeMobileContentRestart with the original arguments.
        endRestartGroup.updateScope(ChargeMobileContentRestart(modifier, dvk, function, intValue))
    }
}
