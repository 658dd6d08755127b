package app.ui

/** 리스트의 인덱스 위치 항목을 변환 */
class ListItemMapper19(
    val mapper: Function1<Any?, Any?>,
    val items: List<Any?>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = mapper(items[index])
}
