/*
 * Builds a new CollectionMallRewardBannerAdapter from the owner's context, with a
 * RewardBannerClickHandler bound to that owner. Both matching selector remainders build the same
 * adapter, and any other remainder returns null.
 */
package app.ui

class ModelFactoryLambda3(
    val owner: IntegratedSearchCollectionViewHolder
) : () -> Any? {

    private fun createModel(selector: Int, vararg args: Any?): Any? {
        // the selector is reduced by the runtime dispatch key
        when (selector % (0x586c8949 xor SelectorKey.value())) {
            1 -> {
                val context = owner.context
                return CollectionMallRewardBannerAdapter(context, RewardBannerClickHandler(owner))
            }
            6662 -> {
                val context = owner.context
                return CollectionMallRewardBannerAdapter(context, RewardBannerClickHandler(owner))
            }
        }
        return null
    }

    override fun invoke(): Any? = createModel(698072)

    fun getModel(): CollectionMallRewardBannerAdapter = createModel(291121) as CollectionMallRewardBannerAdapter

    fun dispatch(selector: Int, vararg args: Any?): Any? = createModel(selector, *args)
}
