/*
 * Holds a header binding for a RecyclerView row, with a reference to its owning adapter.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class QuestionViewHolder(
  val owner: app.ui.PointPartnerTermsAdapter,
  val item: app.ui.HeaderBinding
) : RecyclerView.ViewHolder(item.root)
