/*
 * Shows date categories in a RecyclerView and highlights the one passed in as selected.
 * onCreateView reads the category list and the selected category from the fragment arguments and
 * inflates the layout. onViewCreated then fills a DateCategoryAdapter from those two fields. Both
 * callbacks and the public dispatch go through one private routine that chooses its branch from
 * the call code.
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
 * A fragment for selecting the point history filter, in the format of date ranges
 */
class PointHistoryFilterFragment: Fragment() {
    /**
     * Each constant is decoded once, when the companion is first initialised, from two short keys
     * computed from runtime values.
     */
    companion object {
        @JvmField
        val textConstantA = AppUtils2.decodeWithOffset("",
            PcgRandom.seedInt().let { (((-16780).inv() and it) or (it.inv() and 0x418b.inv())).toShort() },
            PcgRandom.seedInt().let { ((it or 0xffffe4f3.toInt()) and (it.inv() or (-6925).inv())).toShort() })
        @JvmField
        val textConstantB = StringDecoder2.decodeWithKeyA("",
            RegisterBank.computeIntHash().let { ((20373.inv() and it) or (it.inv() and 0x4f95)).toShort() },
            (RegisterBank.computeIntHash() xor 0x7326).toShort())
    }

    /**
     * Set from the arguments in the inflation branch and read with !! in the view-setup branch, so
     * it must be non-null by then.
     */
    @JvmField
    var dateCategories: List<ErrorPayload.DateCategory>? = null
    /**
     * Its fromDate is matched against dateCategories to find the highlighted row.
     */
    @JvmField
    var selectedDateCategory: ErrorPayload.DateCategory? = null
    lateinit var recyclerView:RecyclerView

    // The call code is reduced modulo a key computed at runtime to pick the branch
    private fun dispatchFragmentWork(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            97 -> {
                // Arguments are cast by position as (view, savedInstanceState), the order
                // onViewCreated passes them.
                val view = os[0] as View
                val bundle = os[1] as Bundle?
                super.onViewCreated(view, bundle)
                recyclerView = view.findViewById(ResourceIds6.id.recycler_view)
                // The host activity must be a PaycoCompatActivity; any other host, or none, makes
                // this cast throw.
                val adapter = DateCategoryAdapter(requireContext(), activity as PaycoCompatActivity)
                recyclerView.adapter = adapter
                // A category list or selected category missing from the arguments surfaces here as
                // a NullPointerException.
                val categories = dateCategories!!
                val category = selectedDateCategory!!
                adapter.apply {
                    this.categories = categories
                    selectedCategory = category

                    // Finds the first category whose fromDate equals the selected one. If
                    // positions 1 and 3 both match, selectedIndex becomes 1. With no match,
                    // selectedIndex keeps the adapter's earlier value.
                    for (index in categories.indices) {
                        if (StringUtils2.isEqual(category.fromDate, categories[index].fromDate)) {
                            selectedIndex = index
                            break
                        }
                    }

                    notifyDataSetChanged()
                }
            }

            /*
             * @see
             * Fragment#onCreateView()
             */
            76 -> {
                // Arguments are cast by position in onCreateView's order: inflater, container,
                // savedInstanceState.
                val inflater = os[0] as LayoutInflater
                val container = os[1] as ViewGroup?
                val savedInstanceState = os[2] as Bundle?
                dateCategories = requireArguments().getParcelableArrayList(KeyedStringDecoder.decode("",
                    SecureSeed.randomInt().let { ((27702.inv() and it) or (it.inv() and 0x6c36)).toShort() },
                    SecureSeed.randomInt().let { ((it or 0x7a33) and (it.inv() or 31283.inv())).toShort() }))

                // Decodes the key of the selected category argument
                val bundle = requireArguments()
                val hash = RegisterBank.computeIntHash()
                // This expression is hash xor 0x6f3f, truncated to a short.
                val key = ((hash or 0x6f3f) and (hash.inv() or 28479.inv())).toShort()
                val codes = IntArray("".length)
                val iterator = CodePointIterator("")
                var length = 0
                while (iterator.hasNext()) {
                    val codePoint = iterator.next()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Each glyph index is lowered by key xor its position, then mapped back to a
                    // code point. For example, key 5 at position 3 subtracts 6.
                    codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - ((key.toInt() or length) and (key.toInt().inv() or length.inv())))
                    length++
                }
                selectedDateCategory = bundle.getParcelable(String(codes, 0, length))

                // attachToRoot is false because the fragment manager adds the returned view to the
                // container itself.
                return inflater.inflate(ResourceIds6.layout.point_history_list_v2_filter_dialog_fragment, container, false)
            }

        }
        // Returned when no branch matches and after the view-setup branch.
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The cast is to View? because the routine can return null.
        return dispatchFragmentWork(97116, inflater, container, savedInstanceState) as View?
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dispatchFragmentWork(388257, view, savedInstanceState)
    }

    /**
     * Outside callers must pass arguments in the order the chosen branch casts them.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchFragmentWork(i, *os)
    }

}
