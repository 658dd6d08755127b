/*
 * A quantity stepper: minus and plus buttons move a count toward minCount or maxCount, show it in
 * countText and report to a MealTicketCountListener. The button click handlers are installed only
 * in setListener, so it must be called before the buttons affect the count. The setters return the
 * view so calls can be chained.
 */
package com.milevo.payapp.menu.mealticket.home.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.MealTicketCountListener
import app.ui.MealTicketCountingBinding

class MealTicketCountingView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = MealTicketCountingBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setListener(listener: MealTicketCountListener): MealTicketCountingView {
        this.listener = listener

        // Minus stops at minCount, and onChangedCountValue fires only when the count actually
        // drops.
        binding.minusButton.setOnClickListener {
            if (count > minCount) {
                // The prefix decrement changes the field first, and setCount then stores the same
                // value again and refreshes the text.
                setCount(--count)
                this.listener?.onChangedCountValue(count)
            }
        }

        binding.plusButton.setOnClickListener {
            // At minCount a plus press only asks for the events toast and leaves the count as it
            // is. Below maxCount it increments, and at maxCount it asks for the max toast.
            if (count == minCount) {
                this.listener?.onShowEventsMealTicketToastMessage()
            } else if (count < maxCount) {
                setCount(++count)
                this.listener?.onShowMealTicketDetailToastMessage(count)
            } else if (count == maxCount) {
                this.listener?.onShowMaxMealTicketToastMessage()
            }

            // This fires on every plus press, even when the count did not change.
            this.listener?.onChangedCountValue(count)
        }

        return this
    }

    fun setButtonsActivated(activated: Boolean): MealTicketCountingView {
        binding.minusButton.isActivated = activated
        binding.plusButton.isActivated = activated
        return this
    }

    /**
     * The value is not clamped, so a count outside minCount..maxCount is shown as given.
     */
    fun setCount(count: Int): MealTicketCountingView {
        this.count = count
        binding.countText.text = this.count.toString()
        return this
    }

    var listener: MealTicketCountListener? = null
    var maxCount: Int = 5
    var minCount: Int = 1
    var count: Int = 1
    private lateinit var binding: MealTicketCountingBinding
}
