/*
 * Holds the company image and name views of one loan list row, found once in the constructor so
 * rebinding a reused row needs no further lookups.
 */
package app.ui

import app.AppResources5
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class LoanItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        const val VIEW_TYPE = 8
    }

    val companyImage: ImageView = itemView.findViewById(AppResources5.id.fit_loan_item_company_img)
    val companyName: TextView = itemView.findViewById(AppResources5.id.fit_loan_item_company_name)

}
