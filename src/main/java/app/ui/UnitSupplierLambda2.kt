/*
 * A singleton no-argument function that does nothing and returns Unit.
 */
package app.ui

object UnitSupplierLambda2 : Function0<Unit> {
            override fun invoke() { }
        }
