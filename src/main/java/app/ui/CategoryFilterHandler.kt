/*
 * Serves as a two-argument callback that turns a category level and a CategoryType into a
 * requestCategory call on the activity's viewModel, always passing the level through unchanged.
 */
package app.ui

import com.milevo.payapp.menu.shoppingsaving.home.ShoppingSavingHomeActivity

class CategoryFilterHandler(private val activity: ShoppingSavingHomeActivity) :
        Function2<Int, CategoryHolder.CategoryType, Unit> {

    override fun invoke(categoryLevel: Int, applyFilter: CategoryHolder.CategoryType) {
        // Only All, Normal and Favorite request anything, and Normal builds its argument through
        // TextDecoder each time; any other CategoryType hits an empty branch.
        when (applyFilter) {
            CategoryHolder.CategoryType.All -> activity.viewModel.requestCategory("", categoryLevel)
            CategoryHolder.CategoryType.Normal -> activity.viewModel.requestCategory(
                    TextDecoder.decode("", (DecoderSeed.value() xor -19680).toShort(), (DecoderSeed.value() xor -17634).toShort()),
                    categoryLevel)
            CategoryHolder.CategoryType.Favorite -> activity.viewModel.requestCategory("", categoryLevel)
            else -> {
            }
        }
    }
}
