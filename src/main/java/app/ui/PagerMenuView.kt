/*
 * Binds a horizontal, snapping RecyclerView of all-menu pages to a view holder, with a lazily
 * built adapter that sends item actions to the supplied listener. Setup runs in init, and
 * setupRecycler repeats it through dispatch. Codes that dispatch does not handle are passed to the
 * parent class's dispatch2.
 */
package app.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu

class PagerMenuView(
    val context: Context,
    val binding: PagerBinding,
    val listener: MenuItemListener
) : ItemViewHolder20(binding.root) {

    companion object {

        @JvmField
        val EMPTY_TEXT: String = RuntimeKey.value().let { key ->
            ByteUtils4.decodeText("", (((-30355).inv() and key) or (key.inv() and 0x7692.inv())).toShort())
        }

    }

    private var menus: List<PaycoMainAllMenu> = ArrayList()
    /**
     * Created on first access, which happens in init when it is set as the recycler's adapter.
     */
    private val adapter by lazy {
        PaycoMainAllMenuAdapter(listener)
    }

    init {
        // Horizontal pager: one menu page per snap position.
        binding.recyclerView.also { s ->
            s.layoutManager = LinearLayoutManager(s.context, 0, false)
            binding.recyclerView.adapter = adapter
            s.addItemDecoration(SpacingDecoration())
            PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
        }
    }

    /**
     * Reruns the recycler configuration by sending its own code through dispatch.
     */
    private fun setupRecycler() {
        dispatch(SETUP_RECYCLER_CODE)
    }

    fun getMenus(): List<PaycoMainAllMenu> {
        return menus
    }



    // Routes an operation code to its body; unknown codes go to the parent.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x586c8949 xor RuntimeKey.value())
        when (index) {
            47 -> {
                binding.recyclerView.also { s ->
                    s.layoutManager = LinearLayoutManager(s.context, 0, false)
                    binding.recyclerView.adapter = adapter
                    s.addItemDecoration(SpacingDecoration())
                    PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
                }
                return null
            }
        }
        // The parent receives the reduced index rather than the original code.
        return super.dispatch2(index, *os)
    }

    override fun dispatch2(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

}

private const val SETUP_RECYCLER_CODE = 12177
