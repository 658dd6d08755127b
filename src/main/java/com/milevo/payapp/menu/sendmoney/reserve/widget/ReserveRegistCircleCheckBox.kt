/*
 * Shows a circular checkbox whose icon tracks a `checked` flag. A click on `checkBox` flips the
 * flag through setCheck, which swaps the drawable, stores the new value and then calls the
 * listener.
 */
package com.milevo.payapp.menu.sendmoney.reserve.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.milevo.payapp.R
import app.ui.ReserveRegistCircleCheckBoxBinding

class ReserveRegistCircleCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    val binding = ReserveRegistCircleCheckBoxBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        binding.checkBox.setOnClickListener {
            // `checked` is declared below this block, but this lambda only runs on a click, after
            // construction has finished.
            setCheck(checked.not())
        }
    }


    /**
     * The listener fires on every call, including calls from code and calls that leave the value
     * unchanged.
     */
    fun setCheck(check: Boolean){

        if(check){
            binding.icon.setImageResource(R.drawable.btn_checkbox_circle_enabled_selected_24_dp)
        }else{
            binding.icon.setImageResource(R.drawable.btn_checkbox_circle_enabled_unselected_24_dp)
        }

        this.checked = check
        onCheckedChange?.invoke(check)
    }

    /**
     * Assigning this directly skips the icon update and the listener.
     */
    var checked: Boolean = false
    var onCheckedChange: ((Boolean) -> Unit)? = null

    fun setOnCheckedChangeListener(listener: (Boolean) -> Unit){
        onCheckedChange = listener
    }

    fun setLabelText(labelText:String){
        binding.label.text = labelText
    }

    fun setVisibleAlartImg(visibility:Int){
        binding.alertImg.visibility = visibility
    }
}
