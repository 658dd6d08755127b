package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.model.home.HomeMenu

// Adapter for home menu items
class HomeMenuAdapter(
    val context: Context,
    val onSelectPersonalizedHomeMenu: (HomeMenu, List<HomeMenu>) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // List of menu items
    var menus: List<HomeMenu> = ArrayList()

    // Inflate view for each menu item
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = HomeMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeMenuViewHolder(this, binding)
    }

    // Bind menu data to view holder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HomeMenuViewHolder).menu = menus[position]
    }

    // Return total item count
    override fun getItemCount(): Int = menus.size
}
