/*
 * View holder that keeps the FAQ button and a listener.
 */
package app.ui

import app.AppResources5
import android.view.View

class FaqViewHolder(val view: View, val faqBtnListener: () -> Unit) : SimpleViewHolder2(view) {
    /**
     * The !! fails at construction if the view has no faq_button child.
     */
    var faqButton: View = view.findViewById<View>(AppResources5.id.faq_button)!!
}
