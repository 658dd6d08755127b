package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** 공통 RecyclerView 뷰홀더 기반 클래스. */
open class PointSwapViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
