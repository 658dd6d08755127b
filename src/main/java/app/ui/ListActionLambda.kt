/*
 * A single shared list callback that ignores whatever list it receives.
 */
package app.ui

object ListActionLambda : Function1<List<*>, Unit> {

    override fun invoke(it: List<*>) {
        //No Action

    }


}
