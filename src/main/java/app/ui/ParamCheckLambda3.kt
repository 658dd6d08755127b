/*
 * A singleton function that takes a MallInfo and does nothing with it.
 */
package app.ui

object ParamCheckLambda3 : Function1<MallInfo, Unit> {
                override fun invoke(it: MallInfo) { }
            }
