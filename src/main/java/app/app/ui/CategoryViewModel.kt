/*
 * Holds the Compose-observable state of a category screen: category and favorite lists, the
 * selected category and a UI state. Each request method launches a coroutine in viewModelScope and
 * hands this view model to a helper object, which runs with it until it finishes. The view model
 * itself only starts this work, and the coroutines are cancelled when viewModelScope is cleared.
 * The selected category starts as Categories.getDefault(true).
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class CategoryViewModel : BaseViewModel() {

    private val detailHolder: CategoryRepository by lazy { CategoryRepository() }

    /**
     * Snapshot state lists, so adding or removing items triggers recomposition of any composable
     * that reads them.
     */
    var categories = mutableStateListOf<Category>()

    var favorites = mutableStateListOf<ActionEvent>()

    /**
     * 현재 선택된 카테고리 정보
     */
    private val selectedCategory = mutableStateOf(Categories.getDefault(true))
    fun getSelectedCategory(): Category {
        return selectedCategory.value
    }

    private val uiState: MutableState<CategoryUiState> = mutableStateOf(CategoryUiState())

    fun loadFavorites(context: Context) {
        viewModelScope.launch {
            FavoritesLoader(this@CategoryViewModel, context).invoke()
        }
    }

    /**
     * 즐겨찾기 선택 여부
     */
    fun isFavoriteSelected(): Boolean {
        // A Favorite category that is not enabled still returns false; both checks read the same
        // selectedCategory value.
        return selectedCategory.value.categoryType == Categories.CategoryType.Favorite && selectedCategory.value.isEnabled()
    }

    fun requestFavoriteAction(appMarketSchemeCode: String, reactionId: Int) {
        viewModelScope.launch {
            // There is no guard against a request already running, so repeated calls start
            // concurrent coroutines.
            FavoriteActionCoroutine(this@CategoryViewModel, appMarketSchemeCode, reactionId).invoke()
        }
    }

    fun requestCategory(categoryId: Int, detailCategoryId: String) {
        viewModelScope.launch {
            RequestProgressLambda(this@CategoryViewModel, categoryId, detailCategoryId).invoke()
        }
    }

    companion object {
        @JvmField
        val TAG: String = run {
            // Computed once, when the class is initialised, from InitKey.value().
            val seed = InitKey.value()
            val key = (((-32525).inv() and seed) or (seed.inv() and 0x7f0c.inv())).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            // Each source code point is shifted by key + index XORed with a KeyTable entry that
            // cycles through the table; for example, index 5 with four keys uses KEYS[1].
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                val mixed = key + index
                codePoints[index] = codec.encode(
                    codec.decode(codePoint) - (mixed xor KeyTable.KEYS[index % KeyTable.KEYS.size].toInt())
                )
                index++
            }
            // Only the first index slots are filled, so the string is built from that count.
            String(codePoints, 0, index)
        }
    }

}
