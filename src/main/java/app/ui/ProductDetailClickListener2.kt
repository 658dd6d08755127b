/*
 * Handles a click on a loan product by building a product detail intent and delivering it to the
 * host's context through a method found by reflection. The target class, the parameter class and
 * the method name are decoded at run time from seed-keyed strings. The method is then made
 * accessible and invoked with the intent as its only argument. onClick and dispatch route through
 * a keyed private method, and unmatched keys return null without building an intent.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.FitLoanProductDetailActivity
import java.lang.reflect.InvocationTargetException

class ProductDetailClickListener2(val host: ListViewTypes, val product: LoanProductResponse.Product) : View.OnClickListener {
    private fun openProductDetail(i: Int, vararg os: Any?): Any? {
        try {
            // The case key is reduced by a seed-dependent modulus
            when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
                // 6662 + 1210 is 7872, and this case expects the clicked View as os[0].
                6662 + 1210 -> {
                    val view = os[0] as android.view.View
                    val owner = this.host
                    val item = this.product
                    // A null company name, product id or loan request number becomes an empty
                    // string, so newIntent always gets three non-null values.
                    val intent = FitLoanProductDetailActivity.newIntent(owner.context, item.getCompanyName() ?: "", item.productId ?: "", item.loanRequestNo ?: "")
                    val launchContext = owner.context
                    val seed2 = RandomGenerator.getSeedInt()
                    // Each key is a seed xor a constant, and both seed the decoder for the name of
                    // the class looked up next.
                    val s2 = ((seed2 or -12067) and (seed2.inv() or (-12067).inv())).toShort()
                    val seed3 = RandomGenerator.getSeedInt()
                    val s3 = (seed3 xor -10808).toShort()
                    // Class.forName throws ClassNotFoundException if the decoded name does not
                    // resolve, and the outer catch rethrows it as is.
                    val c = Class.forName(StringDecoder2.decodeWithKeyA("", s2, s3))
                    val clsArr = arrayOfNulls<Class<*>>(1)
                    val seed4 = MersenneRandom.nextInt()
                    val s4 = (((-28371).inv() and seed4) or (seed4.inv() and 0x6ed2.inv())).toShort()
                    val seed5 = MersenneRandom.nextInt()
                    val s5 = ((seed5 or -24835) and (seed5.inv() or (-24835).inv())).toShort()
                    val iArr1 = IntArray("".length)
                    val cursor2 = StringCursor("")
                    var i2 = 0
                    while (cursor2.hasNext()) {
                        val i3 = cursor2.nextChar()
                        val k2 = ShiftStrategy.forCode(i3)
                        val measured = k2.measure(i3)
                        val i11 = ShortTable.values[i2 % ShortTable.values.size].toInt()
                        val i33 = i2 * s5
                        val i22 = (i33 and s4.toInt()) + (i33 or s4.toInt())
                        // Each character's offset is a cycling ShortTable entry xor (index times
                        // s5 plus s4), subtracted from its measured value.
                        iArr1[i2] = k2.transform(measured - ((i11 or i22) and (i11.inv() or i22.inv())))
                        i2 = i2 + 1
                    }
                    clsArr[0] = Class.forName(String(iArr1, 0, i2))
                    val os1 = arrayOf<Any>(intent)
                    val seed6 = SeedProviderT.seedValue()
                    val s6 = ((seed6 or -5518) and (seed6.inv() or (-5518).inv())).toShort()
                    val seed7 = SeedProviderT.seedValue()
                    val s7 = (seed7 xor -2780).toShort()
                    val iArr2 = IntArray("".length)
                    val cursor3 = StringCursor("")
                    var i4 = 0
                    while (cursor3.hasNext()) {
                        val i5 = cursor3.nextChar()
                        val k3 = ShiftStrategy.forCode(i5)
                        val measured = k3.measure(i5)
                        val tableValue = ShortTable.values[i4 % ShortTable.values.size].toInt()
                        val i12 = s6 + s6
                        val i23 = i4 * s7
                        // Here the offset is the table entry xor (twice s6 plus index times s7),
                        // and it is added rather than subtracted.
                        val i7 = tableValue xor ((i12 and i23) + (i12 or i23))
                        iArr2[i4] = k3.transform((i7 and measured) + (i7 or measured))
                        i4 = i4 + 1
                    }
                    // getMethod finds only public methods, inherited ones included, whose
                    // parameter types match clsArr exactly.
                    val method = c.getMethod(String(iArr2, 0, i4), *clsArr)
                    try {
                        method.setAccessible(true)
                        method.invoke(launchContext, *os1)
                        return null
                    } catch (e: InvocationTargetException) {
                        // The target's own exception is thrown instead of the reflection wrapper,
                        // and a null cause raises NullPointerException.
                        throw e.cause!!
                    }
                }
                else -> return null
            }
        } catch (th: Throwable) {
            // rethrow never returns, so this throw only satisfies the compiler.
            throw rethrow<Throwable>(th)
        }
    }

    /**
     * The cast to T is unchecked and erased, so it never fails and the original throwable is
     * thrown unchanged.
     */
    private fun <T : Throwable> rethrow(th: Throwable): RuntimeException {
        throw th as T
    }

    override fun onClick(view: View) {
        openProductDetail(747802, view)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return openProductDetail(i, *os)
    }

}
