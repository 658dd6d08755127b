/*
 * A singleton factory that returns a new FingerprintSettingPresenter on each invoke.
 */
package app.ui

object ModelFactoryLambda2 : kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        return FingerprintSettingPresenter()
    }
}
