/*
 * Looks up the RecyclerView with id recycler in the given point-history activity and returns it
 * from a no-argument function. Both invoke and dispatch go through route, which returns null for
 * any remainder not listed.
 */
package app.ui

import com.milevo.payapp.R
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.point.history.PaycoPointHistoryListV2Activity

class PointHistoryRecyclerProvider(val activity: PaycoPointHistoryListV2Activity) : () -> Any? {
    // Runs the member body selected by the key.
    private fun route(key: Int, vararg args: Any?): Any? {
        return when (key % (0x586c8949 xor DispatchSeed.value())) {
            6662 -> activity.findViewById<RecyclerView>(R.id.recycler)
            else -> null
        }
    }

    override fun invoke(): Any? {
        return route(746592)
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return route(key, *args)
    }
}
