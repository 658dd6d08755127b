/*
 * Loads a new receiver list into the activity's adapter, shows binding.view only when the list has
 * entries, and sets receiverList's height to 48dp per row.
 */
package app.ui

import com.milevo.payapp.menu.brandhome.BrandHomeSelectReceiverActivity
import kotlin.jvm.functions.Function1

/**
 * 받는 사람 목록 갱신 시 RecyclerView 높이 조정
 */
class BrandHomeRecyclerResizer(
    private val activity: BrandHomeSelectReceiverActivity
) : Function1<List<*>?, Unit> {

    override fun invoke(list: List<*>?) {
        val adapter = activity.adapter
        // The list must be non-null; a null argument throws here before anything is updated.
        adapter.setItems(list!!)
        val binding = activity.binding!!
        binding.view.setVisible(list.isNotEmpty())
        // Example: three receivers give a height of 3 * 48.0f.dp, and an empty list gives a height
        // of 0.
        val height = list.size * 48.0f.dp
        val params = activity.receiverList.layoutParams
        params.height = height
        activity.receiverList.layoutParams = params
        activity.receiverList.requestLayout()
    }
}
