/*
 * Inflates the search screen layout and binds six required child views into a SearchBinding2,
 * whose root must be a ConstraintLayout. Lookups run in a fixed nested order, and the first view
 * found missing ends the chain. That view's resource name then goes into the exception message.
 * The object serves as a plain function from LayoutInflater to binding.
 */
package app.ui

import android.view.LayoutInflater
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.milevo.payapp.menu.main.v5.services.search.widget.BenefitBridgeView
import com.milevo.payapp.menu.main.v5.services.search.widget.SearchBar
import com.milevo.payapp.widget.common.appbar.PaycoAppBar

object SearchBindingInflater : (LayoutInflater)->SearchBinding2 {
    override fun invoke(inflater: LayoutInflater): SearchBinding2{
        // Inflated with a null parent and attachToRoot false, so the layout's root is returned
        // unattached.
        val root = inflater.inflate(ResourceIds6.layout.menu_search_activity ,null ,false )
        return with(root) {
            // 찾지 못한 뷰의 id를 예외 메시지에 쓰기 위해 보관합니다.
            var id = ResourceIds6.id.benefitBridgeView
            val tv_benefitBridgeView = ViewBindings.findChildViewById<BenefitBridgeView>(root, id)
            if(tv_benefitBridgeView != null){
                // id moves forward before each lookup. Example: if contentListView is missing, id
                // still holds its id when the chain exits, and the exception names that view.
                id = ResourceIds6.id.contentListView
                val tv_contentListView = ViewBindings.findChildViewById<RecyclerView>(root, id)
                if(tv_contentListView != null){
                    id = ResourceIds6.id.emptyView
                    val tv_emptyView = ViewBindings.findChildViewById<ScrollView>(root, id)
                    if(tv_emptyView != null){
                        id = ResourceIds6.id.failMessage
                        val tv_failMessage = ViewBindings.findChildViewById<TextView>(root, id)
                        if(tv_failMessage != null){
                            id = ResourceIds6.id.paycoAppBar
                            val tv_paycoAppBar = ViewBindings.findChildViewById<PaycoAppBar>(root, id)
                            if(tv_paycoAppBar != null){
                                id = ResourceIds6.id.searchBar
                                val mBinding = ViewBindings.findChildViewById<SearchBar>(root, id)
                                if(null != mBinding){
                                    // The root cast throws ClassCastException, not the
                                    // null-pointer error below, if the layout's root is a
                                    // different view type.
                                    return SearchBinding2 (root as ConstraintLayout,tv_benefitBridgeView ,tv_contentListView ,tv_emptyView ,tv_failMessage ,tv_paycoAppBar ,mBinding)
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup returned null, and id then holds that view's id, which
            // is resolved to its full resource name.
            val resB = root.resources
            val rec1 = resB.getResourceName(id)
            // The message is a decoded prefix followed by the resource name, thrown as
            // NullPointerException even though nothing null was dereferenced.
            throw NullPointerException(StringDecoderM.unscramble("",(KeyTable.getIntValue() xor 0x7ab).toShort()).plus(rec1))
        }
    }
}
