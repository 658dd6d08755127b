/*
 * Acts as a lambda that finds the card container layout inside a credit state item view again on
 * every call.
 */
package app.ui

import com.milevo.payapp.R
import androidx.constraintlayout.widget.ConstraintLayout

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditStateItemView

class CardContainerLookup(private val view: CreditStateItemView) : () -> ConstraintLayout {
    override fun invoke(): ConstraintLayout = findCardContainer()

    /**
     * The !! throws a NullPointerException if the view has no child with this id.
     */
    private fun findCardContainer(): ConstraintLayout =
        view.findViewById<ConstraintLayout>(R.id.card_container)!!
}
