/*
 * Displays one meal ticket as a tappable card. Construction inflates the layout and sets an empty
 * state with a gray background and click handlers. Setting the ticket or employee number, or
 * attaching to a window, redraws name, description, waiting count, background tint and text colors
 * from the stored ticket. Taps report the current ticket to the listener when both are present.
 */
package com.milevo.payapp.menu.mealticket.home.widgets.mealticketview

import app.ui.ThemeManager2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

import com.milevo.payapp.model.mealticket.MealTicket

import app.ui.DrawableTinter
import app.ui.MasterBalanceBinding
import app.ui.MealTicketCallbacks
import app.ui.MealTicketViewBase
import com.milevo.payapp.R

class MealTicketMasterBalanceView
constructor(context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0) :
  MealTicketBaseView(context, attributeSet, defStyle), MealTicketViewBase {

  companion object {
    const val TAG = ""
  }

  var employeeNo: String? = null
    private set
  var mealTicket: MealTicket? = null
    private set
  // Must stay declared above init: Kotlin runs initializers in order, so this null assignment
  // placed after init would discard the inflated binding.
  private var binding: MasterBalanceBinding? = null
  var listener: MealTicketCallbacks? = null
    // The listener is assigned only after init runs; this works because the click lambdas read it
    // at tap time.
    constructor(context: Context, listener: MealTicketCallbacks?) : this(context) {
        this.listener = listener
    }

    init {
    binding = MasterBalanceBinding.inflate(LayoutInflater.from(context), this, true)
    showEmpty()
  }
  fun setEmployeeNo(employeeNo: String?) {
    this.employeeNo = employeeNo
    hideLoading()
  }

  override fun setMealTicket(mealTicket: MealTicket) {
    this.mealTicket = mealTicket
    hideLoading()
  }

  public override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    hideLoading()
  }

  // Tints the card background and wires every clickable area to the ticket callback
  override fun showEmpty() {
    binding!!.run {
      ViewCompat.setBackground(root, DrawableTinter.tintWithColorRes(context, whiteRoundedBackground, R.color.gray_f8f9fb))
      // The ticket is read when the tap happens, so taps before a ticket is set do nothing.
      root.setOnClickListener { mealTicket?.also { listener?.onTicketSelected(it) } }
      detailButton.setOnClickListener { mealTicket?.also { listener?.onTicketSelected(it) } }
      moreButton.setOnClickListener { mealTicket?.also { listener?.onTicketSelected(it) } }
    }
  }

  override fun hideLoading() {
    // Without a ticket the redraw is skipped and the empty state remains.
    mealTicket?.run ticket@{

      binding!!.run {
        nameView.text = this@ticket.mMealTicketName
        descriptionView.text = this@ticket.mMealTicketDescription

        // Any nonzero count, e.g. 3, shows the group with 3 formatted into the string; zero hides
        // it.
        if (this@ticket.bringWaitingCount != 0) {
          waitingGroup.visibility = VISIBLE
          waitingCountView.text = context.resources.getString(R.string.mealticket_kickoff_home_ticket_waiting_count, this@ticket.bringWaitingCount)
        } else {
          waitingGroup.visibility = GONE
        }

        // 배경 설정
        ViewCompat.setBackground(root, DrawableTinter.tint(context, whiteRoundedBackground, this@ticket.getParsedBackgroundColor()))
        applyTheme(this@ticket.getTheme())
      }
    }
  }

  override fun applyTheme(theme: ThemeManager2.THEME) {
    // LIGHT selects whiteColor and any other theme blackColor; only the expiry, description and
    // waiting-count texts are recolored.
    @ColorRes val textColor = if (theme == ThemeManager2.THEME.LIGHT) {
      whiteColor
    } else {
      blackColor
    }
    binding!!.run {
      expiryView.setTextColor(ContextCompat.getColor(context, textColor))
      descriptionView.setTextColor(ContextCompat.getColor(context, textColor))
      waitingCountView.setTextColor(ContextCompat.getColor(context, textColor))
    }
  }
}
