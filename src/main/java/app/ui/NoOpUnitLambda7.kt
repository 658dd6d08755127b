/*
 * A function object that accepts a nullable Void and does nothing.
 */
package app.ui

object NoOpUnitLambda7 : (Void?) -> Unit { override fun invoke(ignored: Void?) {} }
