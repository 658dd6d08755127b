/*
 * Copies the holder's content description through TextCopyHelper, using the card view's context,
 * then runs clickAction if one is set.
 */
package app.ui

import android.view.View

 class CopyTextClickListener(val item: MembershipItemViewHolder) :
        View.OnClickListener {
        override fun onClick(v: View?) {
            val context = item.cardView.context
            TextCopyHelper.copyText(context, item.contentDescription + "")
            item.clickAction?.invoke()
        }
    }
