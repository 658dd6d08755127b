/*
 * Function0 that, on each invoke, passes the wrapped callback a string from
 * ReflectionHelper.decodeString, keyed by two fresh PcgRandom seeds.
 */
package app.ui

class StringCallbackAction4 constructor(
    private val callback: Function1<String, Unit>
) : Function0<Unit> {
    override operator fun invoke() {
        val seedA = PcgRandom.seedInt()
        val seedB = PcgRandom.seedInt()
        callback(
            ReflectionHelper.decodeString("", ((seedA or 0xffffb458.toInt()) and (seedA.inv() or (-19368).inv())).toShort(), (((-28826).inv() and seedB) or (seedB.inv() and 0x7099.inv())).toShort())
        )
    }
}
