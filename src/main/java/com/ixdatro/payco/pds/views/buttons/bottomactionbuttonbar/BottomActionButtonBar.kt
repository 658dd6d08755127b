/*
 * Renders a bottom bar of action buttons: either a single confirm button, a lone cancel button, or
 * a confirm/cancel pair, with an optional filled background and divider. All visible state lives
 * in private fields, and every public setter follows the same path: compare with the current
 * value, store it, copy it into the attached BannerStyle spec if there is one, then call refresh,
 * which pushes every field onto the inflated views. Construction seeds defaults, then applies XML
 * attributes through those same setters. setSpec reads the whole state back out of a spec at once.
 */
package com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar

import app.ui.PdsResources
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import app.ui.ActionBarBinding
import app.ui.BannerStyle
import app.ui.BottomBarClickListener
import app.ui.BottomBarClickListener2
import app.ui.ButtonBarClickListener
import app.ui.DialogButtonListener2

class BottomActionButtonBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Starts null; while it is null, refresh leaves the button visibility exactly as the layout
     * inflated it.
     */
    private var bottomActionButtonType: TYPE? = null
    /**
     * Internal, so code elsewhere in the same module can read it; assigning it through
     * setOnBottomActionButtonListener also copies it into the spec.
     */
    internal var bottomActionListener: DialogButtonListener2? = null
    internal var defaultDialogListener: View.OnClickListener? = null
    private var positiveButtonEnabled: Boolean = true
    private var negativeButtonEnabled: Boolean = true
    private var backgroundType: BACKGROUND_TYPE = BACKGROUND_TYPE.FILLED
    /**
     * These labels have no initializer, so init must assign both before any setter compares
     * against them.
     */
    private var positiveButtonLabel: CharSequence
    private var negativeButtonLabel: CharSequence
    private var spec: BannerStyle? = null

    /**
     * Inflated with attach set to true, so the layout's views become children of this FrameLayout.
     * It is declared above init, so the binding exists by the time the setters there call refresh.
     */
    private val binding = ActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Defaults are set before the attributes are read, so each setter's equality check
        // compares against them. An XML label equal to the default returns early without a
        // refresh.
        positiveButtonLabel = context.getString(app.ui.PdsResources.string.pds_confirm)
        negativeButtonLabel = context.getString(app.ui.PdsResources.string.pds_cancel)
        positiveButtonEnabled = true
        negativeButtonEnabled = true
        backgroundType = BACKGROUND_TYPE.FILLED

        val typedArray = context.obtainStyledAttributes(attrs, app.ui.PdsResources.styleable.BottomActionButtonBar)
        try {
            // The integer is used as an index into TYPE.values(): 0 is CONFIRM_ONLY, 1 is
            // CANCEL_ONLY and 2 is CONFIRM_CANCEL. The field starts null, so even index 0 counts
            // as a change and triggers a refresh.
            val buttonType = typedArray.getInt(app.ui.PdsResources.styleable.BottomActionButtonBar_pdsBottomActionButtonType, 0)
            setBottomActionButtonType(TYPE.values()[buttonType])

            val type = typedArray.getInt(app.ui.PdsResources.styleable.BottomActionButtonBar_pdsBackgroundType, 0)
            // The field default is FILLED, but the attribute default 0 maps to NONE. With the
            // attribute absent, the setter therefore switches the background to NONE.
            setBackgroundType(BACKGROUND_TYPE.values()[type])

            setPositiveButtonEnable(typedArray.getBoolean(app.ui.PdsResources.styleable.BottomActionButtonBar_pdsPositiveButtonEnable, true))
            setNegativeButtonEnable(typedArray.getBoolean(app.ui.PdsResources.styleable.BottomActionButtonBar_pdsNegativeButtonEnable, true))
            setPositiveButtonLabel(typedArray.getString(app.ui.PdsResources.styleable.BottomActionButtonBar_pdsPositiveButtonLabel)
                ?: context.getString(app.ui.PdsResources.string.pds_confirm))
            setNegativeButtonLabel(typedArray.getString(app.ui.PdsResources.styleable.BottomActionButtonBar_pdsNegativeButtonLabel)
                ?: context.getString(app.ui.PdsResources.string.pds_cancel))
        } catch (e: Exception) {
            // Any failure, such as an index outside the enum, skips the remaining attributes;
            // values already applied are kept.
            Log.e(TAG, e.message, e)
        } finally {
            // Runs whether or not reading failed, so the TypedArray is always released.
            typedArray.recycle()
        }

        // Each button gets its own listener object, constructed with this bar.
        binding.negativeButton.setOnClickListener(BottomBarClickListener2(this))
        binding.positiveButton.setOnClickListener(ButtonBarClickListener(this))
        binding.singleButton.setOnClickListener(BottomBarClickListener(this))
    }

    /**
     * Rebuilds all view state from the fields, so calling it repeatedly gives the same result.
     */
    private fun refresh() {
        when (bottomActionButtonType) {
            TYPE.CONFIRM_ONLY -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.negativeButton.visibility = View.GONE
                binding.positiveButton.visibility = View.GONE
                binding.singleButton.visibility = View.VISIBLE
            }
            TYPE.CANCEL_ONLY -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.negativeButton.visibility = View.VISIBLE
                binding.positiveButton.visibility = View.GONE
                binding.singleButton.visibility = View.GONE
            }
            TYPE.CONFIRM_CANCEL -> {
                binding.buttonContainer.visibility = View.VISIBLE
                binding.negativeButton.visibility = View.VISIBLE
                binding.positiveButton.visibility = View.VISIBLE
                binding.singleButton.visibility = View.GONE
            }
            null -> {}
            else -> binding.buttonContainer.visibility = View.GONE
        }
        if (bottomActionButtonType == TYPE.CONFIRM_CANCEL) {
            binding.positiveButton.isEnabled = positiveButtonEnabled
        }else{
            binding.singleButton.isEnabled = positiveButtonEnabled
        }
        binding.singleButton.isEnabled = positiveButtonEnabled
        // The negative flag applies whatever the type, even when that button is hidden.
        binding.negativeButton.isEnabled = negativeButtonEnabled
        binding.positiveButton.text = positiveButtonLabel
        binding.negativeButton.text = negativeButtonLabel
        // The single button shares the positive label because it acts as the confirm button in the
        // single-button layouts.
        binding.singleButton.text = positiveButtonLabel
        // The background view and its divider are always shown or hidden together.
        when (backgroundType) {
            BACKGROUND_TYPE.NONE -> {
                binding.backgroundView.visibility = View.GONE
                binding.backgroundDivider.visibility = View.GONE
            }
            BACKGROUND_TYPE.FILLED -> {
                binding.backgroundView.visibility = View.VISIBLE
                binding.backgroundDivider.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Reapplies the stored state to the views once the bar is attached to a window.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        refresh()
    }

    /**
     * The early return avoids a redundant spec write and refresh. The label is also kept in
     * spec.title, which setSpec later reads back as the positive label.
     */
    fun setPositiveButtonLabel(value: CharSequence) {
        if (positiveButtonLabel == value) {
            return
        }
        positiveButtonLabel = value
        spec?.title = value
        refresh()
    }

    fun setNegativeButtonLabel(value: CharSequence) {
        if (negativeButtonLabel == value) {
            return
        }
        negativeButtonLabel = value
        spec?.description = value
        refresh()
    }

    /**
     * The enabled flag is stored in spec.visible, the same field setSpec reads back into
     * positiveButtonEnabled.
     */
    fun setPositiveButtonEnable(value: Boolean) {
        if (positiveButtonEnabled == value) {
            return
        }
        positiveButtonEnabled = value
        spec?.visible = positiveButtonEnabled
        refresh()
    }

    fun setNegativeButtonEnable(value: Boolean) {
        if (negativeButtonEnabled == value) {
            return
        }
        negativeButtonEnabled = value
        spec?.enabled = negativeButtonEnabled
        refresh()
    }

    fun setBackgroundType(value: BACKGROUND_TYPE) {
        if (backgroundType == value) {
            return
        }
        backgroundType = value
        spec?.background = backgroundType
        refresh()
    }

    /**
     * Null is accepted and clears the type, but the spec keeps its previous type because only
     * non-null values are copied into it.
     */
    fun setBottomActionButtonType(value: TYPE?) {
        if (bottomActionButtonType == value) {
            return
        }
        bottomActionButtonType = value
        bottomActionButtonType?.let {
            spec?.type = it
        }
        refresh()
    }

    /**
     * There is no equality check here, so every call writes to the spec and refreshes.
     */
    fun setOnBottomActionButtonListener(listener: DialogButtonListener2?) {
        bottomActionListener = listener
        spec?.payload = listener
        refresh()
    }

    /**
     * This only stores the listener; no view state depends on it, so no refresh is needed.
     */
    fun setOnDefaultDialogListener(listener: View.OnClickListener?) {
        defaultDialogListener = listener
    }

    fun getOnBottomActionButtonListener(): DialogButtonListener2? = bottomActionListener

    fun getOnDefaultDialogListener(): View.OnClickListener? = defaultDialogListener

    /**
     * Fields are assigned directly rather than through the setters, so nothing is copied back into
     * the spec except the listener. A null spec keeps the current fields and simply refreshes.
     */
    fun setSpec(spec: BannerStyle?) {
        this.spec = spec
        if (spec != null) {
            bottomActionButtonType = spec.type
            positiveButtonLabel = spec.title
            negativeButtonLabel = spec.description
            positiveButtonEnabled = spec.visible
            negativeButtonEnabled = spec.enabled
            backgroundType = spec.background
            setOnBottomActionButtonListener(spec.payload)
        }
        refresh()
    }

    fun getSpec(): BannerStyle? = spec

    fun getNegativeButton(): Button = binding.negativeButton

    /**
     * Returns the button in the confirm role: positiveButton only for CONFIRM_CANCEL, and
     * singleButton otherwise, including CANCEL_ONLY, where it is hidden.
     */
    fun getPositiveButton(): Button = if (bottomActionButtonType == TYPE.CONFIRM_CANCEL) {
        binding.positiveButton
    } else {
        binding.singleButton
    }

    /**
     * The declaration order defines the integer values that init reads from XML.
     */
    enum class TYPE { CONFIRM_ONLY, CANCEL_ONLY, CONFIRM_CANCEL }

    enum class BACKGROUND_TYPE { NONE, FILLED }

    companion object {
        const val SMALL_HEIGHT_DP = 76f
        const val LARGE_HEIGHT_DP = 112f
        const val PADDING_DP = 30f
        const val MARGIN_DP = 36f
        @JvmField
        val TAG = ""
    }
}
