/*
 * Shows one franchise contact row. The title and description are set once at construction, the
 * contact button's listener gets the description string and the context, and callers can show or
 * hide the separator.
 */
package com.milevo.payapp.menu.store.v2.onlineoffline.offline.franchise

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.FranchiseContactItemBinding
import app.ui.LinkClickListener

/**
 * 프랜차이즈 문의 아이템 뷰
 */
class FranchiseContactItemView(context: Context, titleStr:  String, desc: String) : FrameLayout(context) {

    private val binding = FranchiseContactItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.title.text = titleStr
        binding.description.text = desc

        binding.contactButton.setOnClickListener(LinkClickListener(desc, context))
    }

    fun setVisibilityForSeparator(visibility: Int) { binding.separator.visibility = visibility }
}
