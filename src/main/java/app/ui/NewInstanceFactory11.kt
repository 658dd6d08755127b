/*
 * A zero-argument function object that builds a new PaymentViewModel5 on each invoke, with
 * INSTANCE as one shared copy.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class NewInstanceFactory11 : Lambda<PaymentViewModel5>(0), Function0<PaymentViewModel5> {
    override fun invoke(): PaymentViewModel5 {
        return PaymentViewModel5()
    }

    companion object {
        @JvmField
        val INSTANCE = NewInstanceFactory11()
    }
}
