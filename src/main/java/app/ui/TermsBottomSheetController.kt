package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.milevo.payapp.widget.common.terms.DirectCheckedTermsBottomSheetView
import com.milevo.payapp.widget.common.terms.TermsBottomSheetView

/**
 * Builder class that orchestrates creation and configuration of a terms-related bottom sheet dialog.
 *
 * Accepts data in one of three forms:
 *   1. A single DocumentModel         (uses TermsBottomSheetView)
 *   2. A single TermsAgreementItem    (wraps the item into a one-element list, then uses DirectCheckedTermsBottomSheetView)
 *   3. A List<TermsAgreementItem>     (uses DirectCheckedTermsBottomSheetView)
 */
class TermsBottomSheetController {

    var agreeListener: OnTermsAgreeListener? = null
    var cancelListener: OnTermsCancelListener? = null

    var positiveLabel: String? = null
    var title: String? = null
    var cancelable: Boolean = false
    var allChecked: Boolean

    var context: Context

    var termsInfo: DocumentModel
    var termsList: List<TermsAgreementItem>? = null

    // --- Constructors ---

    /** Builds a controller for a single terms document (uses TermsBottomSheetView). */
    constructor(context: Context, termsInfo: DocumentModel) {
        this.allChecked = true
        this.context = context
        this.termsInfo = termsInfo
    }

    /** Builds a controller for a single terms item, wrapping it in a one-element list. */
    constructor(context: Context, termsItem: TermsAgreementItem) {
        this.allChecked = true
        this.context = context
        this.termsInfo = DocumentModel()
        this.termsList = listOf(element = termsItem)
    }

    /** Builds a controller for a list of terms items. */
    constructor(context: Context, termsList: List<TermsAgreementItem>) {
        this.allChecked = true
        this.context = context
        this.termsInfo = DocumentModel()
        this.termsList = termsList
    }

    // --- Public API ---

    /** Sets the label shown on the positive (agree) button. Returns `this` for fluent chaining. */
    fun setPositiveLabel(positiveLabel: String): TermsBottomSheetController {
        this.positiveLabel = positiveLabel
        return this
    }

    /**
     * Creates and configures the dialog using a view appropriate for the current data mode.
     *
     * - Multi-terms mode (termsList != null): creates a DirectCheckedTermsBottomSheetView
     *   set up with the list, the allChecked flag and the positive label.
     * - Single-terms mode (termsList == null): creates a TermsBottomSheetView with the
     *   terms info, positive label and title.
     *
     * Also wires up a bottom-sheet callback, a PopupDismissListener for next-button clicks
     * and cancel handling.
     */
    fun buildDialog(): CommonBottomSheetDialog {
        val list = termsList

        val contentView: View = if (list != null) {
            // Multi-terms mode
            DirectCheckedTermsBottomSheetView(this.context).also { view ->
                view.setupTerms(list, this.allChecked, this.positiveLabel)
            }
        } else {
            // Single-terms mode
            TermsBottomSheetView(this.context).also { view ->
                view.setTermsInfo(this.termsInfo)
                val label = this.positiveLabel
                if (label != null) {
                    view.buttonLayout.setPositiveButtonLabel(label)
                }
                if (!TextUtils.isEmpty(this.title)) {
                    view.setTitle(this.title)
                }
            }
        }

        val dialogOptions = DialogOptions(DialogType2.DIALOG_TYPE.NONE)
        val dialog = CommonBottomSheetDialog(this.context, dialogOptions, contentView, this.cancelable, R.style.PaycoBottomSheet_Dialog)
        dialog.bottomSheetBehavior().addBottomSheetCallback(ViewListener(dialog))

        if (contentView is NextButtonListener) {
            contentView.setOnNextButtonClickListener(PopupDismissListener(dialog, this))
        }
        dialog.setOnCancelListener(SheetCancelListener(this))
        return dialog
    }
}
