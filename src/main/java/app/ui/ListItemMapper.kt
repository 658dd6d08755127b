/*
 * Returns the mapped list element at an index; invalid indexes throw.
 */
package app.ui

/**
 * 리스트 아이템 매핑 함수
 */
class ListItemMapper<T, R>(
    private val mapper: (T) -> R,
    private val list: List<T>
) : (Int) -> R {

    override fun invoke(index: Int): R {
        return mapper(list[index])
    }
}
