/*
 * Fetches one page of category details for a query and writes the result into the shared view
 * model state. load() sets progress, awaits fetchDetail(query, page), and clears progress for
 * every status; only on success does it fill categories, selection and favorites.
 */
package app.ui

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.toMutableStateList
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus

internal class ListLoadCoroutine(
    private val viewModel: CategoryViewModel,
    private val query: String,
    private val page: Int,
) {

    suspend fun load() {
        viewModel.progress.value = true

        val detailResult = viewModel.getDetail().fetchDetail(query, page)

        when (detailResult.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false

                // Failures while applying the result are ignored
                try {
                    // A null payload returns early; progress is already cleared and the other
                    // state is left untouched.
                    val holder: CategoryHolder = detailResult.data ?: return

                    // Categories are built only while the list is empty, so later loads keep the
                    // first list.
                    if (viewModel.categories.isEmpty()) {

                        val list = arrayListOf<Category>()
                        val yn = page == 0

                        // Order is the flag item from page == 0 (page 0 gives true), then the
                        // default item, then the server categories.
                        list.add(CategoryHolder.fromFlag(yn))
                        list.add(CategoryHolder.defaultItem())

                        val categories: List<Category> = holder.categories
                        list.addAll(categories)

                        viewModel.categories = list.toMutableStateList() ?: mutableStateListOf()
                    }

                    // 카테고리의 선택된 카테고리 꺼내기
                    val selected: Category = viewModel.categories.find { it.isSelectedYn() }!!

                    // If no category is selected, the !! above throws into the empty catch, which
                    // skips this update and the favorites update.
                    viewModel.selectedCategory.value = selected


                    // 단골샾 꺼내기
                    val list: List<MallInfo> = holder.malls

                    viewModel.favorites = list.toMutableStateList()
                } catch (e: Exception) {
                }
            }
            CoroutineApiStatus.API_ERROR -> {
                viewModel.progress.value = false
            }
            CoroutineApiStatus.PARSE_ERROR, CoroutineApiStatus.SERVER_ERROR -> {
                viewModel.progress.value = false
            }
        }
    }
}
