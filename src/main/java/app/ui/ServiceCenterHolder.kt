/*
 * View holder for the customer service center item, exposing its nested RecyclerView found once at
 * construction.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/** 고객센터 */
class ServiceCenterHolder(itemView: View) : PointSwapViewHolder(itemView) {

    var recyclerView: RecyclerView = itemView.findViewById(R.id.service_center_recycler_view)
}
