/*
 * Binds one input item to a search-style text field with a clear button. Each bind sets the text
 * and attaches listeners that report submitted or cleared text to the presenter's listener.
 */
package app.ui

import com.milevo.payapp.R
import android.view.inputmethod.EditorInfo

import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView

class InputViewHolder(
    private val presenter: InputPresenter,
    private val binding: InputBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InputItem) {
        bindInternal(item)
    }

    private fun bindInternal(item: InputItem) {
        binding.input.setText(item.text)

        binding.input.addTextChangedListener {
            // The clear button shows only while the field holds non-blank text.
            binding.clearButton.isVisible = !it.isNullOrBlank()
        }

        binding.input.setOnEditorActionListener listener@{ _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.input.clearFocus()
                presenter.listener?.onMessage(binding.input.text.toString())
                // Returning true consumes the search action, while other actions return false and
                // keep their default handling.
                return@listener true
            }
            false
        }

        binding.input.setOnFocusChangeListener { _, hasFocus ->
            binding.inputLayout.apply {
                if (hasFocus) {
                    setBackgroundResource(R.drawable.bg_input_box_focused)
                } else {
                    setBackgroundResource(R.drawable.bg_input_box)
                }
            }
        }

        binding.clearButton.setOnClickListener {
            binding.input.text?.clear()
            // Sends null to the listener after emptying the field, then refocuses it for new
            // input.
            presenter.listener?.onMessage(null)
            binding.input.requestFocus()
        }
    }
}
