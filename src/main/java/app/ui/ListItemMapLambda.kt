package app.ui

/**
 * List 항목을 매핑하는 람다
 * 리스트의 특정 인덱스 항목을 변환하여 반환
 */
class ListItemMapLambda(
    private val mapper: (Any?) -> Any,
    private val items: List<Any?>
) : (Any?) -> Any {
    override fun invoke(index: Any?): Any {
        return mapper(items[(index as Number).toInt()])
    }
}
