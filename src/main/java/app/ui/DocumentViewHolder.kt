/*
 * Holds one list row's views for a document entry, looking each one up once when the holder is
 * created so later binding can reuse them.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.widget.UnderlineTextView

class DocumentViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
    /**
     * If the layout lacks any of these ids, the non-null property types make construction throw.
     */
    val name:AppCompatTextView = itemView.findViewById(R.id.name)
    val docType:AppCompatTextView = itemView.findViewById(R.id.doc_type)
    val registeredDate:AppCompatTextView = itemView.findViewById(R.id.registered_date)
    val expireDate:AppCompatTextView = itemView.findViewById(R.id.expect_close_date)
    val button: UnderlineTextView = itemView.findViewById(R.id.button)

    companion object {

        const val MAX_LINES = 8
    }
}
