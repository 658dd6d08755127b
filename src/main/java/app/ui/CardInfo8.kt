/*
 * Holds a card number, expiry and CVC as serializable, Gson-mapped string fields, each defaulting
 * to empty. The update methods and dispatch all go through one private method, which assigns a
 * field only when its code, taken modulo a divisor built at runtime, selects that field's case.
 */
package app.ui

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class CardInfo8(

    @SerializedName("cardNumber")
    @JvmField
    var cardNumber: String = "",

    @SerializedName("validMonthYear")
    @JvmField
    var validMonthYear: String = "",

    @SerializedName("cvc")
    @JvmField
    var cvc: String = ""

) : Serializable {

    /**
     * Any remainder other than 1, 2 or 3 leaves every field unchanged. The result is null in every
     * case, and args[0] must be a String or the cast throws.
     */
    private fun assignField(n: Int, vararg args: Any?): Any? {
        when (n % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                cardNumber = args[0] as String
            }

            2 -> {
                cvc = args[0] as String
            }

            3 -> {
                validMonthYear = args[0] as String
            }
        }
        return null
    }

    fun updateCvc(cvc: String) {
        assignField(691412, cvc)
    }

    fun updateCardNumber(number: String) {
        assignField(921881, number)
    }

    fun updateValidMonthYear(monthYear: String) {
        assignField(824843, monthYear)
    }

    fun dispatch(n: Int, vararg args: Any?): Any? = assignField(n, *args)
}
