/*
 * Singleton factory that returns a new, argument-free MealTicketViewModel8 on every invoke.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

object TddFactoryLambda : Lambda<MealTicketViewModel8>(0), Function0<MealTicketViewModel8> {
    override fun invoke(): MealTicketViewModel8 {
        return MealTicketViewModel8()
    }
}
