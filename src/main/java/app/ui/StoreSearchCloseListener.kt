/*
 * Closes the store search screen: any click finishes the held StoreSearchActivity, and dispatch
 * reaches the same path by id and returns null.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.store.v2.search.StoreSearchActivity

class StoreSearchCloseListener(
    private val activity: StoreSearchActivity
) : View.OnClickListener {
    override fun onClick(view: View?) = activity.finish()

    // 번호로 멤버를 호출한다
    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x586c8949 xor RuntimeKey.value())) {
        7872 -> {
            onClick(args[0] as View?)
            null
        }
        else -> null
    }
}
