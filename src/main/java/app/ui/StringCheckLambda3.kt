/*
 * A singleton function that takes a String and ignores it.
 */
package app.ui

object StringCheckLambda3 : Function1<String, Unit> {
                override fun invoke(it: String) { }
            }
