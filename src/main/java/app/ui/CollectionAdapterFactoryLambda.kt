/*
 * Builds an IntegratedSearchCollectionAdapter from the holder's context and callback when invoked.
 */
package app.ui

class CollectionAdapterFactoryLambda(private val owner: CouponAdRelatedBrandHolder) : () -> Any {
    override fun invoke(): Any {
        return IntegratedSearchCollectionAdapter(owner.context, owner.callback)
    }
}
