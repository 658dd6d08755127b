package app.ui

import kotlin.jvm.internal.Lambda

// 정수 인덱스로 목록의 항목을 꺼내 mapper에 넘기는 Lambda
class ListItemMapper(
    private val mapper: (Any?) -> Any?,
    private val items: List<Any?>
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val index = (p1 as Number).toInt()
        return mapper(items[index])
    }
}
