/*
 * A no-argument function object that passes the item's fromDate to the callback.
 */
package app.ui

class ItemSelectLambda2(
    private val callback: (String) -> Unit,
    private val item: HeaderState
) : () -> Unit {

    // Function0<kotlin.Unit>
    // 반환값이 없음
    override fun invoke() {
        callback(item.fromDate)
    }
}
