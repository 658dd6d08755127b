/*
 * Shows a list of trade categories with one marked as selected. onCreateView copies the selected
 * category and the list out of the required arguments into fields. onViewCreated runs after it,
 * hands both to a TradeCategoryAdapter on the RecyclerView, marks the position whose categoryCode
 * matches and refreshes the list.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.base.compat.PaycoCompatActivity

/**
 * 포인트 내역 카테고리 필터
 */
class PointHistoryFilterDialogFragment : Fragment() {

    companion object {
        const val tag = ""
        const val argumentKey: String = ""
    }

    @JvmField
    var selectedCategory: ErrorPayload.TradeCategory? = null
    @JvmField
    var categories: List<ErrorPayload.TradeCategory>? = null
    lateinit var recyclerView: RecyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        selectedCategory = this@PointHistoryFilterDialogFragment.requireArguments()
            .getParcelable(argumentKey)

        categories = this@PointHistoryFilterDialogFragment.requireArguments()
            .getParcelableArrayList(Companion.tag)

        return inflater.inflate(
            ResourceIds.layout.point_history_list_v2_filter_dialog_fragment,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding
        val recyclerView: RecyclerView = view.findViewById(ResourceIds.id.recycler_view)

        // The host activity is cast to PaycoCompatActivity, so hosting this fragment in any other
        // activity throws ClassCastException.
        val adapter = TradeCategoryAdapter(
            this@PointHistoryFilterDialogFragment.requireContext(),
            this@PointHistoryFilterDialogFragment.activity as PaycoCompatActivity
        )

        // Init
        this@PointHistoryFilterDialogFragment.recyclerView = recyclerView
        recyclerView.adapter = adapter

        // Adapter
        val categories = this@PointHistoryFilterDialogFragment.categories!!
        // This and the list above are asserted non-null, so arguments missing either value fail
        // here.
        val selectedCategory = this@PointHistoryFilterDialogFragment.selectedCategory!!
        adapter.setValues(categories, selectedCategory)

        val categorySize = categories.size
        // The first category with an equal code wins. For codes A, B, C with B selected, the index
        // is 1. With no match, the selected index is never set.
        for (index in 0 until categorySize) {
            val category = categories[index]
            if (StringUtils2.areEqual(selectedCategory.categoryCode, category.categoryCode)) {
                adapter.setSelectedIndex(selectedIndex = index)
                break
            }
        }

        // Redraws once, after both the values and the selection are in place.
        adapter.notifyDataSetChanged()
    }
}
