/*
 * Opens a fit-loan product detail screen when its view is clicked. The private router builds an
 * Intent from the product's company name, product id and loan request number, with null fields
 * turned into empty strings. It then finds a class, a parameter type and a method name at runtime,
 * and invokes that method on the host's context with the Intent. Both onClick and dispatch reach
 * this router.
 */
package app.ui

import android.content.Intent
import android.view.View
import com.milevo.payapp.menu.fitloan.FitLoanProductDetailActivity
import java.lang.reflect.InvocationTargetException

class FitLoanLauncher(
    val loanHost: ListRowModel,
    val product: LoanProductResponse.Product
) : View.OnClickListener {
    private fun launchActivityReflectively(code: Int, vararg args: Any?): Any? {
        when (code % (0x586c8949 xor MersenneRandom.nextInt())) {
            7872 -> {
                val view = args[0] as View?
                val host = loanHost
                val item = product
                val context = host.context
                // A null company name, product id or request number is passed as an empty string,
                // so newIntent never gets a null for these.
                val name = item.companyName ?: ""
                val id = item.productId ?: ""
                val loanRequestNo = item.loanRequestNo
                val intent: Intent = FitLoanProductDetailActivity.newIntent(
                    context,
                    name,
                    id,
                    loanRequestNo ?: ""
                )
                val targetContext = host.context
                // The key is a PcgRandom seed XORed with a constant and cut to Short; each pass
                // below turns one code point into one slot of codes.
                val key = (PcgRandom.seedInt() xor 0xffff9503.toInt()).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.nextCodePoint()
                    val strategy = ShiftStrategy.forCode(codePoint)
                    val measured = strategy.measure(codePoint)
                    val doubled = key + key
                    // (doubled and index) + (doubled or index) equals doubled + index; for
                    // example, doubled 4 and index 1 give 0 + 5 = 5.
                    codes[index] = strategy.transform(measured - ((doubled and index) + (doubled or index)))
                    index++
                }
                // Only the first index entries of codes are filled, so the string is built from
                // that count rather than the whole array.
                val clazz = Class.forName(String(codes, 0, index))
                val seed1 = SecureSeed.randomInt()
                // The short key is the same as seed1 XOR 13555, because (a and not b) or (not a
                // and b) is XOR.
                val parameterTypes = arrayOf(
                    Class.forName(
                        ByteUtils4.decodeText(
                            "",
                            ((seed1 and 13555.inv()) or (seed1.inv() and 0x34f3)).toShort()
                        )
                    )
                )
                val invokeArgs = arrayOf(intent)
                // Further down, the key expression (seed2 or c) and (not seed2 or not c) is
                // likewise seed2 XOR 30258.
                val seed2 = RegisterBank.computeIntHash()
                // The target method is resolved and called reflectively on the host context.
                val method = clazz.getMethod(
                    ByteUtils2.decodeWithShift(
                        "",
                        ((seed2 or 0x7632) and (seed2.inv() or 30258.inv())).toShort()
                    ),
                    *parameterTypes
                )
                try {
                    // Setting isAccessible before invoke lets the call go through even if the
                    // member's access checks would otherwise refuse it.
                    method.isAccessible = true
                    method.invoke(targetContext, *invokeArgs)
                    return null
                } catch (e: InvocationTargetException) {
                    // Unwrapping the reflection wrapper makes callers see the target method's own
                    // exception; if there is no cause, the !! throws a NullPointerException.
                    throw e.cause!!
                }
            }

            else -> return null
        }
    }

    override fun onClick(view: View?) {
        launchActivityReflectively(1160222, view)
    }

    fun dispatch(code: Int, vararg args: Any?): Any? = launchActivityReflectively(code, *args)
}
