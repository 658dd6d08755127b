/*
 * Builds int lookup tables indexed by ordinal for PgCode and MyWalletInfoType. In both tables
 * ACCOUNT maps to 1, CARD to 2 and PHONE to 3, and every other constant is left at 0.
 */
package app.ui

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType
import com.ixdatro.payco.entity.payment.PgCode

class EnumSwitchMaps {
    companion object {
        /**
         * The array is sized to the constant count, so any ordinal is a valid index. Entries stay
         * 0 unless they are set below.
         */
        val pgCodeValues = IntArray(PgCode.values().size)

        init {
            // If the constant is absent at runtime, the NoSuchFieldError is swallowed and that
            // entry simply stays 0.
            try {
                pgCodeValues[PgCode.ACCOUNT.ordinal] = 1
            } catch (ignored: NoSuchFieldError) {
            }

            try {
                pgCodeValues[PgCode.CARD.ordinal] = 2
            } catch (ignored: NoSuchFieldError) {
            }

            try {
                pgCodeValues[PgCode.PHONE.ordinal] = 3
            } catch (ignored: NoSuchFieldError) {
            }
        }

        val myWalletInfoTypeValues = IntArray(MyWalletInfoType.values().size)

        init {
            try {
                myWalletInfoTypeValues[MyWalletInfoType.ACCOUNT.ordinal] = 1
            } catch (ignored: NoSuchFieldError) {
            }

            try {
                myWalletInfoTypeValues[MyWalletInfoType.CARD.ordinal] = 2
            } catch (ignored: NoSuchFieldError) {
            }

            try {
                myWalletInfoTypeValues[MyWalletInfoType.PHONE.ordinal] = 3
            } catch (ignored: NoSuchFieldError) {
            }
        }
    }
}
