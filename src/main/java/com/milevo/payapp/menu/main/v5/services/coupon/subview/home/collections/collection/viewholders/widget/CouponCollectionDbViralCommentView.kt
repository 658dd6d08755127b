/*
 * Displays one coupon collection comment by inflating its layout into itself once at construction
 * and redrawing whenever a comment is assigned. Assigning the comment property calls
 * refreshComment, which shows or hides the nickname, comment text, count and separator views from
 * the comment's has-checks. It then copies the three text fields into those views.
 */
package com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.viewholders.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionComment

import app.ui.CouponCollectionDbViralCommentBinding
import app.ui.ViewVisibility

class CouponCollectionDbViralCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CouponCollectionDbViralCommentBinding =
        CouponCollectionDbViralCommentBinding.inflate(LayoutInflater.from(context), this, true)

    var comment: CouponCollectionComment? = null
        set(value) {
            field = value
            refreshComment()
        }

    private fun refreshComment() {
        // A null comment returns before touching any view, so the previous texts and visibility
        // stay on screen.
        val comment = this.comment ?: return

        ViewVisibility.setVisible(binding.nicknameView, comment.hasNickname())
        ViewVisibility.setVisible(binding.commentTextView, comment.hasCommentText())
        ViewVisibility.setVisible(binding.commentCountView, comment.hasCommentCount())
        // The separator takes the nickname's place when there is no nickname
        ViewVisibility.setVisible(binding.separatorView, !comment.hasNickname())

        // Texts are set even on views just hidden, so a view that shows again never holds a stale
        // value.
        binding.nicknameView.setText(comment.mNickname)
        binding.commentTextView.setText(comment.mCommentText)
        binding.commentCountView.setText(comment.mCommentCount)
    }

    companion object {
        const val TAG = ""
    }
}
