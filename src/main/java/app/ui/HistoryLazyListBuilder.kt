/*
 * Fills a Compose lazy list with the favorites of a CategoryViewModel, followed by three fixed
 * rows. As a Function1 it takes the list scope as its single argument. buildItems, invoke and
 * dispatch all go through buildList, which picks a branch from the remainder of the given code
 * against MersenneRandom.nextInt() xor a constant. Only remainders 1 and 6663 build anything. The
 * click handler, error handler and coroutine scope are passed unchanged to TicketItemContent,
 * which renders each favorite row.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlinx.coroutines.CoroutineScope

/**
 * 리스트의 컨텐츠 구성을 다루는 클래스
 *
 */
class HistoryLazyListBuilder(val state: CategoryViewModel, val onItemClick: (MallInfo) -> Unit, val onError: (Int, String) -> Unit, val scope: CoroutineScope) : Function1<Any?, Any?> {
    /**
     * Branches 1 and 6663 run the same steps and differ only in returning null or Unit. Any other
     * remainder adds nothing to the scope. When a building branch runs, obj[0] must be the
     * LazyListScope or the cast throws.
     */
    private fun buildList(i: Int, vararg obj: Any?): Any? {
        return when(i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                val scope = obj[0] as LazyListScope
                // With favorites, one row is emitted per entry; otherwise a single row built by
                // LazyItemContentLambda3 from the view model takes their place. The three trailing
                // rows are added in both cases, so 5 favorites give 8 rows and none give 4.
                if(state.favorites.size > 0) {
                    val list = state.favorites
                    // Row keys come from keySelector applied to each index and entry through
                    // IndexedListMapper. When keySelector is null the key argument is null, and
                    // Compose then keys rows by position.
                    val recordFormatter = RecordFormatter.keySelector as ((Int, Any?) -> Any)?
                    scope.items(
                        list.size,
                        recordFormatter?.let { IndexedListMapper(it, list) as (Int) -> Any },
                        ContentTypeMapper(list) as (Int) -> Any?,
                        composableLambdaInstance(
                            -1091073711,
                            true,
                            TicketItemContent(list, onItemClick, onError, state, this.scope),
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                } else {
                    scope.item(content = composableLambdaInstance(1149404497, true, LazyItemContentLambda3(state)) as @Composable LazyItemScope.() -> Unit)
                }
                // These rows are appended in fixed order after the favorites: header, content,
                // then the row LazyItemContent2 builds from the view model.
                scope.item(content = ItemComposables.headerLambda)
                scope.item(content = ItemComposables.contentLambda)
                scope.item(content = composableLambdaInstance(-905595675, true, LazyItemContent2(state)) as @Composable LazyItemScope.() -> Unit)
                null
            }
            // Identical to branch 1 except that it returns Unit instead of null.
            6663 -> {
                val scope = obj[0] as LazyListScope
                if(state.favorites.size > 0) {
                    val list = state.favorites
                    val recordFormatter = RecordFormatter.keySelector as ((Int, Any?) -> Any)?
                    scope.items(
                        list.size,
                        recordFormatter?.let { IndexedListMapper(it, list) as (Int) -> Any },
                        ContentTypeMapper(list) as (Int) -> Any?,
                        composableLambdaInstance(
                            -1091073711,
                            true,
                            TicketItemContent(list, onItemClick, onError, state, this.scope),
                        ) as @Composable LazyItemScope.(Int) -> Unit
                    )
                } else {
                    scope.item(content = composableLambdaInstance(1149404497, true, LazyItemContentLambda3(state)) as @Composable LazyItemScope.() -> Unit)
                }
                scope.item(content = ItemComposables.headerLambda)
                scope.item(content = ItemComposables.contentLambda)
                scope.item(content = composableLambdaInstance(-905595675, true, LazyItemContent2(state)) as @Composable LazyItemScope.() -> Unit)
                Unit
            }
            else -> null
        }
    }

    /**
     * Fills the given scope directly, passing a fixed code through buildList's remainder test.
     */
    fun buildItems(scope: LazyListScope) {
        buildList(994661, scope)
    }

    /**
     * The argument is spread into buildList's varargs and must be a LazyListScope whenever a
     * building branch runs. The caller always receives Unit.
     */
    override fun invoke(scope: Any?) {
        buildList(152223, *arrayOf(scope))
    }
    /**
     * Forwards any code and arguments to buildList and returns its result, which is null or Unit.
     */
    fun dispatch(i: Int, vararg obj: Any?): Any? =
        buildList(i, *obj)
}
