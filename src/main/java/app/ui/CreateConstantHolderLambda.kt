/*
 * Singleton function object that builds a new ConstantHolder on every call.
 */
package app.ui

object CreateConstantHolderLambda : () -> ConstantHolder {
    override fun invoke(): ConstantHolder {
        return ConstantHolder()
    }
}
