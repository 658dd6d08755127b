/*
 * Composes the campus main screen for a host fragment, as a two-argument composable lambda that
 * takes a composer and a changed mask. invoke, render and call each pass a selector to dispatch,
 * whose remainder against a runtime key chooses one of two equivalent branches or yields null
 * without drawing. A drawing branch skips when Compose reports no changes. Otherwise it fetches
 * the main view model from the host, wraps five host callbacks and passes them all to
 * CampusMainScreen inside an optional trace section.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

/**
 * Keeps only the fragment; the view model and every callback are derived from it on each
 * composition, not cached here.
 */
class ScreenContent4(
    @JvmField val host: CampusMainFragment2
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // The selector is reduced by a key that is only known at runtime.
    private fun dispatch(i: Int, vararg os: Any?): Any? = when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
        // os must hold the Composer and then the changed mask; unlike the lazy item, there is no
        // scope argument.
        1 -> {
            val `$composer` = os[0] as Composer
            val `$changed` = os[1] as Int
            // With two arguments, the skip test compares the masked bits against 2 rather than
            // 0x10; when it holds and the composer can skip, the previous output is kept.
            if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // The label comes from SingleKeyDecoder with one key derived from KeySeed.
                    traceEventStart(
                        1605502253, `$changed`, -1,
                        SingleKeyDecoder.decode("", (KeySeed.value() xor -9387).toShort())
                    )
                }
                // The view model is looked up through the host on each pass that is not skipped.
                val mM = CampusMainFragment2.getMainViewModel(
                    host
                )
                // Each reference is a new object bound to host, so all five callbacks act on the
                // same fragment.
                val showCoupons = CouponFunctionReference(host)
                val showTransportMap = MapLaunchReference(host)
                val navigateAuth = CampusAuthLauncher(host)
                val fetchTransportItem = ViewModelFlowBinder(host)
                val fetchTransportState = ReloadRequestRef(host)

                // Shifting stability left by 15 places it in a higher bit field of the changed
                // word; a stability of 1, for example, becomes 32768.
                CampusMainContent.CampusMainScreen(
                    showCoupons = showCoupons,
                    showTransportMap = showTransportMap,
                    navigateAuth = navigateAuth,
                    fetchTransportItem = fetchTransportItem,
                    fetchTransportState = fetchTransportState,
                    mainViewModel = mM,
                    composer = `$composer`,
                    changed = MainViewModel.stability shl 15,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            // Branch 1 yields null, whereas branch 6664 yields Unit.
            null
        }

        6664 -> {
            val `$composer` = os[0] as Composer
            // Reading the mask through Number accepts any boxed numeric type, not just Int.
            val `$changed` = (os[1] as Number).toInt()
            if ((`$changed` and 0xb) == 2 && `$composer`.skipping) {
                `$composer`.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    // Decode the trace label code point by code point
                    val key = (KeyBase.value() xor -22260).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toIndex(codePoint)
                        val tableKey = KeyTable.values[index % KeyTable.values.size]
                        // The key is counted twice, plus the position, then xored with the
                        // repeating table entry; with key 2, index 1 and entry 4, (5) xor 4 = 1 is
                        // added to the index.
                        val mixed = (key + key + index) xor tableKey.toInt()
                        codePoints[index] = mapper.fromIndex(mixed + value)
                        index++
                    }
                    traceEventStart(1605502253, `$changed`, -1, String(codePoints, 0, index))
                }
                val mM = CampusMainFragment2.getMainViewModel(
                    host
                )
                val showCoupons = CouponFunctionReference(host)
                val showTransportMap = MapLaunchReference(host)
                val navigateAuth = CampusAuthLauncher(host)
                val fetchTransportItem = ViewModelFlowBinder(host)
                val fetchTransportState = ReloadRequestRef(host)

                CampusMainContent.CampusMainScreen(
                    showCoupons = showCoupons,
                    showTransportMap = showTransportMap,
                    navigateAuth = navigateAuth,
                    fetchTransportItem = fetchTransportItem,
                    fetchTransportState = fetchTransportState,
                    mainViewModel = mM,
                    composer = `$composer`,
                    changed = MainViewModel.stability shl 15,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            Unit
        }

        else -> null
    }

    /**
     * Used when the object is called as a Function2; it forwards both arguments with a fixed
     * selector.
     */
    override operator fun invoke(p1: Any?, p2: Any?): Any? = dispatch(807244, p1, p2)

    /**
     * Discards dispatch's result; the branch chosen still depends on the runtime divisor.
     */
    fun render(composer: Composer, changed: Int) {
        dispatch(752061, composer, changed)
    }

    /**
     * Lets a caller choose the selector; os must be the composer followed by the changed mask.
     */
    fun call(i: Int, vararg os: Any?): Any? = dispatch(i, *os)
}
