/*
 * Builds a CouponCollectionViewModel from a string extra on the activity's intent. The extra's
 * name is assembled at runtime from a seed and a key string. If the intent is null, the extra is
 * absent or its value is null, the view model gets an empty id. invoke passes a fixed code to the
 * dispatcher, and dispatch exposes the same dispatcher.
 */
package app.ui

import com.milevo.payapp.menu.main.v5.services.coupon.subview.standalonecollection.BenefitStandaloneCollectionActivity

class CollectionIdSupplier(public val activity: BenefitStandaloneCollectionActivity) : Function0<Any?> {

    public override fun invoke(): Any? {
        return dispatchCollectionId(1025582)
    }

    private fun dispatchCollectionId(i: Int, vararg os: Any?): Any? {
        // Only remainder 6662 builds the view model; any other remainder returns null.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                var result = ""
                if (activity.intent != null) {
                    val intent = this.activity.intent
                    // decodes the extra name at runtime
                    val extraSeed = SeedSupplier.seed()
                    // Since 13462 is 0x3496, the and/or mix equals seed xor 0x3496, cut to a
                    // signed 16-bit value.
                    val extraBase = ((13462.inv() and extraSeed) or (extraSeed.inv() and 0x3496)).toShort().toInt()
                    val extraKey = IntArray("".length)
                    val extraCursor = StringCursor("")
                    var extraIndex = 0
                    while (extraCursor.hasNext()) {
                        val code = extraCursor.nextChar()
                        val strategy = ShiftStrategy.forCode(code)
                        extraKey[extraIndex] = strategy.transform(
                            ((extraBase or extraIndex) and (extraBase.inv() or extraIndex.inv())) + strategy.measure(code)
                        )
                        extraIndex++
                    }
                    val extraName = String(extraKey, 0, extraIndex)
                    // The extra is read only when present, and a null value leaves result as the
                    // empty string.
                    if (intent!!.hasExtra(extraName)) {
                        val extra: String? = this.activity.intent!!.getStringExtra(extraName)
                        if (extra != null) {
                            result = extra
                        }
                    }
                }
                return CouponCollectionViewModel(result)
            }
        }
        return null
    }

    public fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchCollectionId(i, *os)
    }
}
