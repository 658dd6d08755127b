/*
 * Wraps a two-argument lambda as a function-type object and forwards each call unchanged.
 */
package app.ui

class ResultCallbackLambda(val callback: (VipBenefit?, String) -> Unit) : ((VipBenefit?, String) -> Unit) {

    override fun invoke(benefit: VipBenefit?, tag: String) {
        callback(benefit, tag)
    }
}
