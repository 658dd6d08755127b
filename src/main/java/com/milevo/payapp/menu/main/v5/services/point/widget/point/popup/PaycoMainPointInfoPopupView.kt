/*
 * A popup that fills its title, description, link button and banner image from a BannerItem6
 * assigned to popupData, then fades itself in. If the value is null or fails the
 * ViewFadeAnimator.shouldShowDialog check, eventListener.onClose is called instead. notifyShown
 * and notifyHidden check animator.visible, so a repeated call is ignored. They report to
 * pointPopupListener, with onLoadFinished on show and onLoadStarted on hide. The close and link
 * click listeners receive this view.
 */
package com.milevo.payapp.menu.main.v5.services.point.widget.point.popup

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import app.ui.BannerItem6
import app.ui.DismissPopupAction
import app.ui.EventListener
import app.ui.ImageLoader
import app.ui.LoadStateCallback
import app.ui.PaycoMainPointInfoPopupBinding
import app.ui.PointInfoClickListener2
import app.ui.PointInfoClickListener4
import app.ui.PointInfoPopupClickListener
import app.ui.PointInfoPopupDismisser
import app.ui.RoleButtonAccessibilityDelegate
import app.ui.ViewFadeAnimator
import app.ui.setVisible
import app.ui.toDisplayText

class PaycoMainPointInfoPopupView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  private val binding = PaycoMainPointInfoPopupBinding.inflate(LayoutInflater.from(context), this, true)
  private val animator = ViewFadeAnimator()
  private val accessibilityDelegate = RoleButtonAccessibilityDelegate()
  /**
   * Told onLoadFinished when the popup fades in and onLoadStarted when it fades out.
   */
  var pointPopupListener: LoadStateCallback? = null

  init {
    // This listener takes no reference to the view, unlike the close and link listeners below.
    binding.popupLayout.setOnClickListener(PointInfoClickListener2())
    binding.closeButton.setOnClickListener(PointInfoClickListener4(this))
    binding.linkButton.setOnClickListener(PointInfoPopupClickListener(this))
    // One delegate instance is shared by both buttons.
    ViewCompat.setAccessibilityDelegate(binding.closeButton, accessibilityDelegate)
    ViewCompat.setAccessibilityDelegate(binding.linkButton, accessibilityDelegate)
  }

  var popupData: BannerItem6? = null
    set(value) {
      // Stored before any check, so popupData keeps even a value whose popup was not shown.
      field = value
      if (value == null) {
        // A null value only notifies; it starts no fade-out, so an already visible popup stays on
        // screen.
        eventListener?.onClose()
        return
      }
      // The popup is shown only if the exposure check passes; otherwise the event listener is notified.
      if (ViewFadeAnimator.shouldShowDialog(context, "", "", value.popupInfo?.id ?: "")) {
        // Visibility is set here from each has-check and then set again below, where content is
        // filled only for present fields; a hidden field keeps its earlier text or image.
        binding.titleText.setVisible(value.hasTitle())
        binding.descriptionText.setVisible(value.hasDescription())
        binding.linkButton.setVisible(value.hasButtonText())
        binding.bannerImage.setVisible(value.hasImage())

        if (value.hasTitle()) {
          binding.titleText.visibility = View.VISIBLE
          binding.titleText.text = value.title.toDisplayText()
        } else binding.titleText.visibility = View.GONE

        if (value.hasDescription()) {
          binding.descriptionText.visibility = View.VISIBLE
          binding.descriptionText.text = value.description.toDisplayText()
        } else binding.descriptionText.visibility = View.GONE

        if (value.hasButtonText()) {
          binding.linkButton.visibility = View.VISIBLE
          binding.linkButton.text = value.buttonText
        } else binding.linkButton.visibility = View.GONE

        if (value.hasImage()) {
          binding.bannerImage.visibility = View.VISIBLE
          ImageLoader.getInstance().loadImage(context, binding.bannerImage, value.imageUrl)
        } else binding.bannerImage.visibility = View.GONE

        // Called only after every field is filled, so the fade-in shows final content.
        notifyShown()
      } else {
        eventListener?.onClose()
      }
    }

  var eventListener: EventListener? = null

  private fun notifyShown() {
    // If the popup is already visible, a new popupData refreshes the content with no second fade
    // and no second onLoadFinished.
    if (animator.visible) {
      return
    }

    animator.fadeIn(this, PointInfoPopupDismisser(this))
    pointPopupListener?.onLoadFinished()
  }

  fun notifyHidden() {
    if (!animator.visible) {
      return
    }

    // onLoadStarted is called right after the fade-out is started, not from its end action.
    animator.fadeOut(this, DismissPopupAction(this))
    pointPopupListener?.onLoadStarted()
  }

  companion object {
    internal const val TAG = ""
  }
}
