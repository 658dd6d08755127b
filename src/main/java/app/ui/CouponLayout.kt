/*
 * Builds a coupon card inside a ConstraintLayout scope, written as a Composable lambda body. It
 * draws a full-width box that hosts the caller's content, a coin image and a header with the title
 * and subtitle texts. Each pass resets the scope and creates three references, and the box and the
 * header are both tied to the first one. The scope's helpersHashCode is read before the reset and
 * compared after composing, and onChanged runs only when the two values differ.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * changedFlags is never used whole: bits are masked or shifted out of it for the content lambda
 * and for HeaderSection.
 */
class CouponLayout(
    val scope: ConstraintLayoutScope,
    val flags: Int,
    val onChanged: Function0<Unit>,
    val titleText: String,
    val subtitleText: String,
    val changedFlags: Int,
    val content: Function2<Composer, Int, Unit>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // The body is skipped only when the change bits in i say nothing changed and the composer
        // allows skipping. Otherwise everything is composed again.
        if ((i and 11) != 2 || !composer.skipping) {
            // This value is read before reset so the check at the end can tell whether this pass
            // changed the helper state.
            val invalid = scope.helpersHashCode
            // The scope is reset before createRefs so that reference creation starts over on every
            // pass.
            scope.reset()
            val c = scope.createRefs()
            val title = c.component1()
            val subtitle = c.component2()
            val spacer = c.component3()
            val fill = Modifier.fillMaxWidth()
            // The box constraints depend on the header reference, so they are kept until it changes
            composer.startReplaceGroup(341905889)
            // The remembered constraint block is rebuilt only when the title reference changes or
            // the slot is still empty. Any other pass reuses the stored block.
            val titleChanged = composer.changed(title)
            var remembered = composer.rememberedValue()
            if (titleChanged || remembered === Composer.Empty) {
                remembered = ContentBoxConstraints(title)
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceGroup()
            @Suppress("UNCHECKED_CAST")
            val box = with(scope) { fill.constrainAs(spacer, remembered as (ConstrainScope) -> Unit) }
            // Because bl is 0, the Box measure policy is asked not to propagate minimum
            // constraints.
            val bl = 0
            val mp = maybeCachedBoxMeasurePolicy(Alignment.TopStart, bl != 0)
            val current = composer.compoundKeyHash
            val gd = composer.currentCompositionLocalMap
            val curr = composer.materialize(box)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first insertion a new UI node is created. On later passes the existing node is
            // reused in place.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // Measure policy, composition locals, key hash and modifier must be set before the
            // children are composed.
            Updater<ComposeUiNode>(composer).run {
                set(mp, ComposeUiNode.SetMeasurePolicy)
                set(gd, ComposeUiNode.SetResolvedCompositionLocals)
                set(current, ComposeUiNode.SetCompositeKeyHash)
                set(curr, ComposeUiNode.SetModifier)
            }
            // Content is composed as the box node's child, so it must come before endNode closes
            // that node.
            content.invoke(composer, (changedFlags shr 9) and 14)
            composer.endNode()
            // The coin image is fixed at 210dp wide, fills that width, and is attached to the
            // second reference.
            val ic = with(scope) { Modifier.width(210.dp).constrainAs(subtitle, CoinImageConstraints.INSTANCE) }
            Image(painterResource(R.drawable.couponsharepoint_home_coin, composer, 0), null, ic, null, ContentScale.FillWidth, 0f, null, composer, 24632, 0x68)
            val tc = title
            // The header is attached to the same reference that keys the remembered box
            // constraints.
            val s = with(scope) {
                Modifier.padding(
                    start = 21.dp,
                    top = 44.dp
                ).constrainAs(tc, HeaderConstraints.INSTANCE)
            }
            HeaderSection(s, titleText, subtitleText, composer, changedFlags and 1008, 0)
            // For example, a hash of 5 before and 7 after gives a nonzero xor, so onChanged fires.
            if ((invalid xor scope.helpersHashCode) != 0) run {
                onChanged.invoke()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
