/*
 * Acts as a one-argument callable reference to a CouponBoxUsableActivity member taking a
 * CouponCategoryType. Invoking it asks the activity's viewModel whether the filter selection
 * changed and applies the selection only when it did. The reference's name and signature come from
 * the two private functions below, which build strings from keyed code point shifts at runtime.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.box.usable.CouponBoxUsableActivity
import com.milevo.payapp.menu.coupon.renewal.model.CouponCategoryType
import kotlin.jvm.internal.FunctionReferenceImpl

internal class CouponBoxUsableFunction2(p: Any?) : FunctionReferenceImpl(1, p, CouponBoxUsableActivity::class.java, referenceName(), referenceSignature(), 0), (CouponCategoryType) -> Unit {
    override fun invoke(p1: CouponCategoryType) {
        // receiver is the bound p; if it is not a CouponBoxUsableActivity, the cast throws
        // ClassCastException.
        if ((receiver as CouponBoxUsableActivity).viewModel.selectFilterChanged(
                p1,
            )) (receiver as CouponBoxUsableActivity).viewModel.applyFilterSelection()
    }
}

// Decodes the referenced member's name at runtime.
private fun referenceName(): String {
    val first = (MixKey.value() xor 0x88b).toShort()
    val second = (MixKey.value() xor 0x7fd9).toShort()
    val out = IntArray("".length)
    val reader = CodePointReader("")
    var i = 0
    while (reader.hasNext()) {
        val cp = reader.next()
        val codec = CharCodec.of(cp)
        // Adds both keys plus the index to each code point, so equal characters at different
        // positions come out differently.
        out[i] = codec.write(first + i + codec.read(cp) + second)
        i++
    }
    return String(out, 0, i)
}

// Decodes the referenced member's signature at runtime.
private fun referenceSignature(): String {
    val key = (BaseKey.value() xor -13062).toShort()
    val out = IntArray("".length)
    val reader = CodePointReader("")
    var i = 0
    while (reader.hasNext()) {
        val cp = reader.next()
        val codec = CharCodec.of(cp)
        // Uses a single key, subtracting the index xor key from each code point.
        out[i] = codec.write(codec.read(cp) - (i xor key.toInt()))
        i++
    }
    return String(out, 0, i)
}
