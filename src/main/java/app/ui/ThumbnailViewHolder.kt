/*
 * Holds the thumbnail wrapper, image and check box views of one row, each looked up once by id
 * when the holder is created.
 */
package app.ui

import app.AppResources5
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * 썸네일 이미지 뷰홀더
 */
class ThumbnailViewHolder(itemView: View) : SimpleViewHolder2(itemView) {
    /**
     * Assigning findViewById to a non-null property makes construction throw if the layout lacks
     * this id.
     */
    val thumbnailWrap: FrameLayout = itemView.findViewById(AppResources5.id.thumbnail_image_wrap)
    val thumbnailView: ImageView = itemView.findViewById(AppResources5.id.thumbnail_image_view)
    val checkBox: CheckBox = itemView.findViewById(AppResources5.id.check_box_view)

    companion object {
        const val VIEW_TYPE = 8
    }
}
