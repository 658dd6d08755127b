/*
 * Shows the whole text list as one row: the adapter always reports a single item and binds all
 * strings into that row's content.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TextListAdapter(val texts: List<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Position is ignored because the only row holds every text.
        with(holder as BindingViewHolder5) {
            binding.content.clearTexts()
            binding.content.setTexts(texts)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder5(
            ItemBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
