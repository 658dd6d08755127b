/*
 * Builds a terms-agreement bottom sheet and returns it. The sheet has a title, an optional
 * description, the terms list and a single action button. A callback on the terms view drives the
 * whole flow: it enables the button once every required term is checked, then either dismisses the
 * dialog or forwards the agreed terms id. The dialog variable is captured by that callback before
 * it is assigned, so the callback relies on null-safe calls. When the caller omits the button
 * label, the default label is fetched reflectively from the context.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixdatro.payco.pds.views.buttons.bottomactionbuttonbar.BottomActionButtonBar
import com.ixdatro.payco.pds.views.terms.PaycoTermsView
import java.lang.reflect.InvocationTargetException

class TermsBottomSheet {

	// Looks up the "next" label reflectively; the class and method names are stored encoded.
	private fun getDefaultBottomButtonLabel(context: Context): String {
		val classSeed = StringKey.value()
		// The expression (a or b) and (a.inv() or b.inv()) equals a xor b, so classKey is the seed
		// xor 0xf2f, narrowed to a signed 16-bit value.
		val classKey = ((classSeed or 0xf2f) and (classSeed.inv() or 0xf2f.inv())).toShort().toInt()
		// Each code point is shifted up by twice classKey plus its position, so with classKey 3
		// the third code point (index 2) gains 8. Class.forName throws if the result does not name
		// a loadable class.
		val ownerClass = Class.forName(decodeString("") { index, code -> code + classKey + classKey + index })

		val methodOffset = (DispatchKey.value() xor 0xfffff5d1.toInt()).toShort().toInt()
		val methodSeed = DispatchKey.value()
		// Bitwise this is the complement of seed xor 0x5eb4, since 0x5eb4 equals (-24245).inv(),
		// narrowed to a signed 16-bit value.
		val methodStep = (((-24245).inv() and methodSeed) or (methodSeed.inv() and 0x5eb4.inv())).toShort().toInt()
		// getMethod finds only public methods that take one primitive int. Because the method is
		// later invoked with context as receiver, it must belong to context's class or a
		// supertype.
		val getter = ownerClass.getMethod(
			decodeString("") { index, code -> code - ((index * methodStep) xor methodOffset) },
			Int::class.javaPrimitiveType
		)

		val label = try {
			getter.isAccessible = true
			getter.invoke(context, R.string.next)
		} catch (e: InvocationTargetException) {
			// Rethrows the exception the getter itself raised, so callers see it rather than the
			// reflection wrapper.
			throw e.cause!!
		}
		// The getter must return a String instance, or this cast throws ClassCastException.
		return label as String
	}

	// Decodes an encoded string code point by code point, shifting each one by a position-dependent key.
	private inline fun decodeString(encoded: String, transform: (index: Int, code: Int) -> Int): String {
		// The UTF-16 length is an upper bound on the number of code points, since a surrogate pair
		// is two chars but one code point. Only the filled prefix up to length is turned into the
		// string.
		val codePoints = IntArray(encoded.length)
		val reader = CodePointReader(encoded)
		var length = 0
		while (reader.hasNext()) {
			val codePoint = reader.next()
			val codec = GlyphCodec.of(codePoint)
			// The index given to transform counts code points, not chars, and the shifted value is
			// re-encoded with the same codec that decoded it.
			codePoints[length] = codec.encode(transform(length, codec.decode(codePoint)))
			length++
		}
		return String(codePoints, 0, length)
	}

	fun show(
		context: Context,
		termsTitle: String = "",
		termsDescription: String = "",
		isTermsTitleHtml: Boolean = false,
		termsDataTransferObjectList: List<AgreementItemBase<*>>,
		dismissOnClickBottomButton: Boolean = true,
		bottomButtonLabel: String = getDefaultBottomButtonLabel(context),
		bottomSheetDialogShowCallback: (() -> Unit)? = null,
		sendAgreeCallback: ((termsId: String) -> Unit)? = null
	): BottomSheetDialog {
		// Stays null until the factory call below, so a terms callback fired before then skips the
		// dismiss.
		var paycoBottomSheetDialog: DialogType2? = null
		val view = LayoutInflater.from(context).inflate(R.layout.payco_terms_bottomsheet_layout, null)

		val rootLayout = view.findViewById<LinearLayout>(R.id.root_layout)
		val scrollView = view.findViewById<ScrollView>(R.id.scroll_view)
		val upperGradationView = view.findViewById<ImageView>(R.id.upper_gradation_view)
		val termsTitleView = view.findViewById<TextView>(R.id.terms_title_view)
		val termsDescriptionView = view.findViewById<TextView>(R.id.terms_description_view)
		val termsView = view.findViewById<PaycoTermsView>(R.id.payco_terms_view)
		val bottomActionButtonBar = view.findViewById<BottomActionButtonBar>(R.id.payco_bottom_action_button_view)

		(rootLayout.layoutParams as ConstraintLayout.LayoutParams).let {
			// Caps the root height at 65% of DensityUtil's screen width, truncated, for example
			// 360 gives 234.
			it.matchConstraintMaxHeight = (DensityUtil.getScreenWidthDp(context) * 0.65F).toInt()
		}

		termsTitleView.text = if (isTermsTitleHtml) {
			StringUtils2.fromHtml(termsTitle)
		} else {
			termsTitle
		}

		termsDescriptionView.visibility = if (termsDescription.isBlank()) {
			View.GONE
		} else {
			View.VISIBLE
		}
		// The title's HTML flag also decides whether the description is parsed as HTML.
		termsDescriptionView.text = if (isTermsTitleHtml) {
			StringUtils2.fromHtml(termsDescription)
		} else {
			termsDescription
		}

		// The listener is tied to the upper gradient image, so scrolling can change that image's
		// visibility.
		scrollView.setOnScrollChangeListener(
			ScrollVisibilityListener2(targetView = upperGradationView)
		)

		bottomActionButtonBar.setPositiveButtonLabel(bottomButtonLabel)
		termsView.setTerms(
			termsDataTransferObjectList = termsDataTransferObjectList
		)
		termsView.setOnRequiredTermsAllAgreeCallback { isCheckedRequiredTermsAll, agreedTermsId ->
			bottomActionButtonBar.setPositiveButtonEnabled(isChecked = isCheckedRequiredTermsAll)
			// With dismissOnClickBottomButton set, checking every required term closes an open
			// dialog at once; this callback, not a button click, triggers it.
			if (dismissOnClickBottomButton && isCheckedRequiredTermsAll && paycoBottomSheetDialog?.isShowing == true) {
				paycoBottomSheetDialog?.dismiss()
			}

			// This branch is the opposite case: the dialog stays open and each time every required
			// term is checked, the agreed id goes to sendAgreeCallback.
			if (isCheckedRequiredTermsAll && dismissOnClickBottomButton.not()) {
				sendAgreeCallback?.let {
					it(agreedTermsId)
				}
			}
		}
		termsView.setOnShowDetailLinkCallback { url, viewType ->
			WebViewUtils.openWebView(
				context = context,
				isUseInnerBrowser = true,
				url = url,
				title = when (viewType) {
					ViewType.TERMS_DETAIL -> {
						context.getString(R.string.payco_terms_title)
					}
					ViewType.MARKETING_DETAIL -> {
						context.getString(R.string.payco_marketing_title)
					}
				}
			)
		}

		paycoBottomSheetDialog = BottomSheetDialogFactory.createBottomSheetDefault(
			context = context,
			dialogType = DialogOptions().apply {
				type = DialogType2.DIALOG_TYPE.NONE
			},
			bottomSheetCallback = BottomSheetCallbacks2(
				bottomSheetDialogShowCallback = bottomSheetDialogShowCallback
			),
			view = view
		)
		// With dragging off and the state forced to expanded, the user cannot drag the sheet down
		// to collapse or close it.
		paycoBottomSheetDialog.behavior.isDraggable = false
		paycoBottomSheetDialog.getBottomSheetBehavior().apply {
			state = BottomSheetBehavior.STATE_EXPANDED
		}

		return paycoBottomSheetDialog
	}
}
