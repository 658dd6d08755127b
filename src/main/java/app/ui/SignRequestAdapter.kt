/*
 * Shows a sign request as a RecyclerView list with one header row, one row for each entry in
 * requestInfo.items, and one footer row. getItemViewType maps each position to a layout id, and
 * onCreateViewHolder inflates that layout and picks the matching holder. onBindViewHolder then
 * fills the holder from the shared requestInfo. When there is exactly one item and its title is
 * blank, the header becomes the whole card and the click target, and that item row is collapsed to
 * zero size. options.enabled decides whether rows show an arrow and act as buttons.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.util.date.DateFormat

internal class SignRequestAdapter(
    context: Context
) : RecyclerView.Adapter<SignRequestViewHolder>() {

    var context = context

    /**
     * Every row reads from this one object, and item count and view types are computed from it on
     * each call.
     */
    val requestInfo = SignRequestInfo()
    val callback: SignRequestCallback? = null

    // The view type is the layout resource id returned by getItemViewType
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SignRequestViewHolder {
        // attachToRoot is false because RecyclerView attaches the view itself.
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.payco_certification_sign_request_header -> RequireAuthViewHolder(view)
            R.layout.payco_certification_sign_request_footer -> ServiceCenterHolder(view)
            else -> TicketItemViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: SignRequestViewHolder, position: Int) {
        when (holder) {
            is RequireAuthViewHolder -> {
                with(requestInfo) {
                    holder.clientName.text = title
                    holder.requireAuthContent.text = authText
                    // Rewrites dateTime from the first DateFormat pattern into the second one for
                    // display.
                    holder.validDateContent.text = DateParser.convert(
                        dateTime,
                        DateFormat.YYYY_MM_DDTHH_mm_ss_SSS,
                        DateFormat.YYYY_M_D_HH_MM
                    )

                    // The IP title and value are hidden or shown together.
                    if (requestIp.isNullOrEmpty()) {
                        holder.requestIpTitle.visibility = View.GONE
                        holder.requestIpContent.visibility = View.GONE
                    } else {
                        holder.requestIpTitle.visibility = View.VISIBLE
                        holder.requestIpContent.visibility = View.VISIBLE
                        holder.requestIpContent.text = requestIp
                    }

                    // With zero items the size check short-circuits, so items[0] is never read.
                    // Several items, or one titled item, keep the header as the top of the card
                    // with upper corners rounded, plus a divider.
                    if (items.size != 1 || !items[0].title.isNullOrBlank()) {
                        holder.content.setBackgroundResource(R.drawable.shape_rectangle_upper_corners_20_solid_neutral_1)
                        holder.requireAuthArrow.visibility = View.GONE
                        holder.requireAuthContentLayout.contentDescription = authText
                        holder.horizontal.visibility = View.VISIBLE
                    } else {
                        // A single untitled item makes the header the whole rounded card. Only
                        // when options are not enabled does it show an arrow and get the button
                        // suffix in its accessibility text.
                        holder.content.setBackgroundResource(R.drawable.shape_rectangle_corners_20_solid_neutral_1)
                        holder.requireAuthArrow.visibility = if (options.enabled) View.GONE else View.VISIBLE
                        holder.requireAuthContentLayout.contentDescription = if (options.enabled) authText else "$authText${context.getString(R.string.button)}"
                        holder.requireAuthContentLayout.setOnClickListener(ItemClickListener(this@SignRequestAdapter, requestInfo))
                        holder.horizontal.visibility = View.GONE
                    }
                }
            }
            is ServiceCenterHolder -> {
                // A null or empty customerCenters list is bound as an empty list.
                var infos = requestInfo.customerCenters
                holder.recyclerView.apply {
                    val itemAdapter = TextItemAdapter().apply {
                        items = if (infos.isNullOrEmpty()) arrayListOf() else infos
                    }
                    // A new layout manager and adapter are created on every bind of the footer.
                    layoutManager = LinearLayoutManager(this@SignRequestAdapter.context, LinearLayoutManager.VERTICAL, false)
                    adapter = itemAdapter
                }
            }
            else -> {
                holder as TicketItemViewHolder
                // Item rows start at position 1, so position 1 maps to items[0].
                val item = requestInfo.items[position - 1]
                // For example, with 3 items, position 3 is the last item row.
                val isLast = requestInfo.items.size == position

                // Holders are recycled and may have been collapsed by an earlier bind, so
                // visibility and size are restored here.
                holder.rootLayout.apply {
                    visibility = View.VISIBLE
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                }
                if (isLast) {
                    holder.backgroundView.setBackgroundResource(R.drawable.shape_rectangle_lower_corners_20_solid_neutral_1)
                    // This matches the header's else condition, so the lone untitled item is shown
                    // by the header and this row shrinks to 0 by 0.
                    if (requestInfo.items.size == 1 && item.title.isNullOrBlank()) {
                        holder.rootLayout.apply {
                            visibility = View.GONE
                            layoutParams = RecyclerView.LayoutParams(0, 0)
                        }
                    }
                } else {
                    holder.backgroundView.setBackgroundColor(ContextCompat.getColor(context, R.color.payco_neutral_1))
                }
                // The cast needs contentLayout's params to be FrameLayout.LayoutParams. The last
                // row gets a 22dp bottom margin and other rows get none.
                holder.contentLayout.layoutParams = holder.contentLayout.layoutParams.apply {
                    (this as FrameLayout.LayoutParams).bottomMargin = context.dpToPx(if (isLast) 22f else 0f)
                }

                holder.titleView.text = item.title

                if (requestInfo.options.enabled) {
                    holder.contentLayout.contentDescription = item.title
                    holder.arrowView.visibility = View.GONE
                    // This replaces any ButtonClickListener left on the recycled row.
                    holder.rootLayout.setOnClickListener(EmptyClickListener())
                } else {
                    holder.contentLayout.contentDescription =  "${item.title}${holder.titleView.resources.getString(R.string.button)}"
                    holder.arrowView.visibility = View.VISIBLE
                    holder.rootLayout.setOnClickListener(ButtonClickListener(this, item))
                }
            }
        }
    }

    /**
     * The header and footer add one row each, so an empty items list still gives 2 rows.
     */
    override fun getItemCount() = 1 + requestInfo.items.size + 1

    /**
     * Positions past items.size fall through to the footer. For example, with 2 items, position 3
     * is the footer.
     */
    override fun getItemViewType(position: Int) = when (position) {
        0 -> R.layout.payco_certification_sign_request_header
        in 1..requestInfo.items.size -> R.layout.payco_certification_sign_request_list
        else -> R.layout.payco_certification_sign_request_footer
    }

}
