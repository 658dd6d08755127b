/*
 * RecyclerView holder whose item view is its RegisterBank binding's view.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

internal class RegisterBankViewHolder(val binding: RegisterBank) : RecyclerView.ViewHolder(binding.view)
