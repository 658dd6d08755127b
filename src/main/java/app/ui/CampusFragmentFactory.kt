/*
 * Builds a FlowSource fragment whose arguments bundle holds a route, a title and two flags for the
 * header and top padding. newFragment passes a fixed key and its four values to handle, which
 * casts them by position, so their order must stay as it is. Each bundle key is built at run time:
 * every code point of a source string goes through its ShiftStrategy, is offset by a seed-derived
 * amount that changes with its position, and is mapped back.
 */
package app.ui

import android.os.Bundle

class CampusFragmentFactory() {

    // The remainder of the dispatch key selects the operation
    private fun handle(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                val route = args[0] as String
                // title is a var so that a null title can be replaced before it is stored.
                var title = args[1] as String?
                val hideHeader = args[2] as Boolean
                val addTopPadding = args[3] as Boolean
                val fragment = FlowSource()
                val bundle = Bundle()

                // The seed is narrowed to Short. The loop below subtracts the seed plus the index,
                // so with seed 10 the code point at index 2 is lowered by 12 before it is
                // reversed.
                val routeSeed = (MaskSeed.value() xor 20596).toShort()
                val routeCodes = IntArray("".length)
                val routeReader = CodePointReader("")
                var routeLength = 0
                while (routeReader.hasNext()) {
                    val codePoint = routeReader.next()
                    val strategy = ShiftStrategy.getStrategy(codePoint)
                    val shifted = strategy.compute(codePoint)
                    routeCodes[routeLength] = strategy.reverse(shifted - (routeSeed + routeLength))
                    routeLength++
                }
                bundle.putString(String(routeCodes, 0, routeLength), route)

                // A null title is stored as an empty string, so readers of the bundle get a
                // non-null title.
                if (title == null) {
                    title = ""
                }

                val titleSeed = (ShortSeed.value() xor 0x5d0).toShort()
                val titleCodes = IntArray("".length)
                val titleReader = CodePointReader("")
                var titleLength = 0
                while (titleReader.hasNext()) {
                    val codePoint = titleReader.next()
                    val strategy = ShiftStrategy.getStrategy(codePoint)
                    val shifted = strategy.compute(codePoint)
                    // This key subtracts three times the seed plus the index. With seed 4, index 1
                    // is lowered by 13.
                    titleCodes[titleLength] = strategy.reverse(shifted - (titleSeed * 3 + titleLength))
                    titleLength++
                }
                bundle.putString(String(titleCodes, 0, titleLength), title)

                val hideHeaderSeed = (DispatchSeed.value() xor -22175).toShort()
                val hideHeaderCodes = IntArray("".length)
                val hideHeaderReader = CodePointReader("")
                var hideHeaderLength = 0
                while (hideHeaderReader.hasNext()) {
                    val codePoint = hideHeaderReader.next()
                    val strategy = ShiftStrategy.getStrategy(codePoint)
                    val shifted = strategy.compute(codePoint)
                    // Here the offset is added rather than subtracted: twice the seed plus the
                    // index.
                    hideHeaderCodes[hideHeaderLength] =
                        strategy.reverse(hideHeaderSeed + hideHeaderSeed + hideHeaderLength + shifted)
                    hideHeaderLength++
                }
                bundle.putBoolean(String(hideHeaderCodes, 0, hideHeaderLength), hideHeader)

                val paddingBase = (DispatchSeed.value() xor -26853).toShort()
                val paddingStep = (DispatchSeed.value() xor 0xffffc535.toInt()).toShort()
                val paddingCodes = IntArray("".length)
                val paddingReader = CodePointReader("")
                var paddingLength = 0
                while (paddingReader.hasNext()) {
                    val codePoint = paddingReader.next()
                    val strategy = ShiftStrategy.getStrategy(codePoint)
                    val shifted = strategy.compute(codePoint)
                    // Multiplication binds tighter than xor, so this is (index * step) xor base.
                    // Index 0 gives only the base.
                    paddingCodes[paddingLength] =
                        strategy.reverse(shifted - (paddingLength * paddingStep xor paddingBase.toInt()))
                    paddingLength++
                }
                bundle.putBoolean(String(paddingCodes, 0, paddingLength), addTopPadding)

                // The arguments are attached only after all four entries are in the bundle.
                fragment.arguments = bundle
                fragment
            }

            else -> null
        }
    }

    /**
     * Both flags default to false. The cast to FlowSource expects the fixed key to reach the
     * building branch, and it throws if handle returns null.
     */
    fun newFragment(route: String, title: String?, hideHeader: Boolean = false, addTopPadding: Boolean = false): FlowSource {
        return handle(873361, route, title, hideHeader, addTopPadding) as FlowSource
    }

    /**
     * Callers can reach any branch of handle with their own key.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handle(i, *args)
    }
}
