/*
 * Builds a bottom sheet dialog around a view supplied by the caller. The view goes into a frame
 * inside a vertical layout, and a BottomActionButtonBar is added below it only when a spec is
 * given. The dialog's show and dismiss events go to the optional listener. Bar button clicks also
 * go to the listener when the spec has no payload. After construction, setHeight can fix the
 * content height and expand the sheet.
 */
package app.ui

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar

/**
 * 공통 바텀시트 다이얼로그
 * content view 와, spec 이 있으면 하단 버튼 바(BottomActionButtonBar)로 되어 있음
 */
class ActionSheetDialog(
    context: Context,
    val contentView: View,
    val contentType: ContentType? = ContentType.DEFAULT,
    val spec: BannerStyle? = null,
    val listener: BottomSheetListener? = null
) : BottomSheetDialog(context) {

    /**
     * DEFAULT and MESSAGE content get 20dp padding in init; LIST and CUSTOM_VIEW are added edge to
     * edge.
     */
    enum class ContentType {
        DEFAULT,
        MESSAGE,
        LIST,
        CUSTOM_VIEW
    }

    private val contentFrame = FrameLayout(context)
    /**
     * Exists only when a spec is given, so every use of the bar below is skipped for a null spec.
     */
    private val buttonBar: BottomActionButtonBar? = spec?.let { BottomActionButtonBar(context) }

    init {
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        (contentView.parent as? ViewGroup)?.removeView(contentView)
        if (contentType == ContentType.DEFAULT || contentType == ContentType.MESSAGE) {
            // Converts 20dp to pixels, so density 2.0 gives 40px on each side; a null contentType
            // also gets no padding.
            val padding = (20 * context.resources.displayMetrics.density).toInt()
            contentFrame.setPadding(padding, padding, padding, padding)
        }
        contentFrame.addView(contentView)
        root.addView(
            contentFrame,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        buttonBar?.let { bar ->
            bar.setSpec(spec!!)
            // When the spec carries a payload, no button listener is installed here, so these
            // forward-and-dismiss handlers are not attached.
            if (spec.payload == null) {
                bar.setOnBottomActionButtonListener(object : DialogButtonListener2 {
                    override fun onClickPositiveButton() {
                        listener?.onClickPositiveButton()
                        // The listener is notified before dismiss, and dismiss then also fires
                        // onBottomSheetDialogDismiss through the listener set below.
                        dismiss()
                    }

                    override fun onClickNegativeButton() {
                        listener?.onClickNegativeButton()
                        dismiss()
                    }
                })
            }
            root.addView(bar)
        }
        setContentView(root)
        setOnShowListener { listener?.onBottomSheetDialogShow() }
        setOnDismissListener { listener?.onBottomSheetDialogDismiss() }
    }

    /**
     * Replaces the frame's layout params from init with a fixed pixel height, then sets the same
     * height as the peek height and opens the sheet fully expanded.
     */
    fun setHeight(height: Int) {
        contentFrame.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, height
        )
        behavior.peekHeight = height
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
