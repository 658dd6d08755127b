/*
 * A singleton factory that returns a new ViewModelHolder3 on each invoke.
 */
package app.ui

object ObjectFactoryLambda12 : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        return ViewModelHolder3()
    }
}
