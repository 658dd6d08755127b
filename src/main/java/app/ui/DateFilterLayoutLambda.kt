/*
 * Places the subcomposed date filter content: invoke and placeItems forward to dispatchLayout,
 * whose matching branch builds ExpandableTextContent from the four shared MutableState holders,
 * subcomposes it in outerSubcomposeScope under a computed slot id and measures each child with
 * outerConstraints. The composable reads whatever the caller writes into those holders.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.Lambda

// Placement block: subcomposes the content and places every measured child at the origin.
class DateFilterLayoutLambda(
    @JvmField val outerSubcomposeScope: SubcomposeMeasureScope,
    @JvmField val minWidth: MutableState<Dp>,
    @JvmField val maxWidth: MutableState<Dp>,
    @JvmField val selected: MutableState<Boolean>,
    @JvmField val title: MutableState<String>,
    @JvmField val outerConstraints: Long
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The handling branch casts os[0] to Placeable.PlacementScope, so callers must pass one.
        return dispatchLayout(637423, *arrayOf(p1))
    }

    fun placeItems(placeableScope: Placeable.PlacementScope) {
        dispatchLayout(109171, *arrayOf(placeableScope))
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchLayout(i, *os)
    }

    // The selector is reduced by a runtime-computed modulus to pick the branch.
    private fun dispatchLayout(i: Int, vararg os: Any?): Any? {
        // The divisor depends on MersenneRandom.nextInt(), so the branch is decided at run time; a
        // remainder matching neither case places nothing and returns null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val placeableScope = os[0] as Placeable.PlacementScope
                val content = composableLambdaInstance(-933673297, true, ExpandableTextContent(minWidth, maxWidth, selected, title)) as @Composable () -> Unit
                // Decode the subcomposition slot id.
                val key = (StringKeySeed.value() xor 0x7a6f).toShort()
                // A string's UTF-16 length is at least its code-point count, so one code per code
                // point always fits.
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNextCodePoint()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.decode(codePoint)
                    val tableKey = StringKeyTable.values[index % StringKeyTable.values.size].toInt()
                    val doubled = key + key
                    // (a and b) + (a or b) equals a + b: key 3 and index 2 give doubled 6, then 2
                    // + 6 = 8.
                    val shift = (doubled and index) + (doubled or index)
                    // This equals shift xor tableKey; shift 8 and tableKey 5 give 13.
                    val mixed = (shift.inv() and tableKey) or (tableKey.inv() and shift)
                    codes[index] = codec.encode((mixed and value) + (mixed or value))
                    // The same identity again, so index grows by one per code point and ends as
                    // the slot id's length.
                    index = (index and 1) + (index or 1)
                }
                val children = outerSubcomposeScope.subcompose(String(codes, 0, index), content)
                for (measurable in children) {
                    with(placeableScope) {
                        // Constraints(Long) rebuilds the parent's packed constraints, so each
                        // child gets the same bounds as the outer layout.
                        measurable.measure(Constraints(outerConstraints)).place(0, 0)
                    }
                }
                return null
            }
            6663 -> {
                val placeableScope = os[0] as Placeable.PlacementScope
                val content = composableLambdaInstance(-933673297, true, ExpandableTextContent(minWidth, maxWidth, selected, title)) as @Composable () -> Unit
                // Decode the subcomposition slot id.
                val seed = StringKeyBase.value()
                // (a or b) and (a.inv() or b.inv()) is a xor b, and 0xffffe8d2 is -5934, so key is
                // seed xor that constant.
                val key = ((seed or 0xffffe8d2.toInt()) and (seed.inv() or (-5934).inv())).toShort()
                val offset = (StringKeyBase.value() xor 0xffffa49a.toInt()).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var index = 0
                while (iterator.hasNextCodePoint()) {
                    val codePoint = iterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each value drops by key plus index plus offset: key 10, offset 5 and index 2
                    // turn 100 into 83.
                    codes[index] = codec.encode(codec.decode(codePoint) - (key + index) - offset)
                    index = (index and 1) + (index or 1)
                }
                val children = outerSubcomposeScope.subcompose(String(codes, 0, index), content)
                for (measurable in children) {
                    with(placeableScope) {
                        measurable.measure(Constraints(outerConstraints)).place(0, 0)
                    }
                }
                // Returning Unit, unlike null from the other branch, lets a dispatch caller tell
                // this path from a no-match result.
                return Unit
            }
        }
        return null
    }

}
