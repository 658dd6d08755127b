/*
 * A singleton factory that creates a new CardRegistRepository on every call.
 */
package app.ui

object NewInstanceLambda4 : () -> CardRegistRepository {
    override fun invoke(): CardRegistRepository =
        CardRegistRepository()
}
