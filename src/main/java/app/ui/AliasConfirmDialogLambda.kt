/*
 * Shows a confirmation dialog for a point card alias once a lettering filter result arrives.
 * invoke forwards its argument to dispatch with a fixed selector. The dialog branch reads the host
 * activity's card image URL and strings, and inflates a preview layout. The shortened lettering
 * goes both into the preview text and into the AliasDialogCallback, so the dialog shows the same
 * value the callback receives.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.alias.PaycoPointCardIssuanceAnonymousUserInputAliasActivity
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.min

class AliasConfirmDialogLambda(val activity: PaycoPointCardIssuanceAnonymousUserInputAliasActivity) : Lambda<Any?>(1), Function1<Any?, Any?> {
	override fun invoke(result: Any?): Any? = dispatch(1061973, result)

	fun invokeMember(step: Int, vararg args: Any?): Any? = dispatch(step, *args)

	// Routes a member call by its selector
	private fun dispatch(step: Int, vararg args: Any?): Any? = when (step % (0x586c8949 xor DispatchKey.value())) {
		6663 -> {
			val result = args[0] as PaycoPointCardLetteringFilterResult
			with(activity) {
				// Keeps at most 12 characters: a 15-character lettering becomes its first 12 and a
				// 5-character one stays whole, while min keeps substring from throwing on short
				// input.
				val filteredLettering = result.filteredLettering.substring(0, min(result.filteredLettering.length, 12))
				val cardImageUrl = imageUrl
				val callback: DialogCallback = AliasDialogCallback(filteredLettering, activity)
				val context: Context = this
				// Inflated without a parent, so the view is attached only by the dialog it is
				// handed to.
				val view = LayoutInflater.from(context).inflate(R.layout.payco_point_card_issuance_confirm_alias_layout, null)
				val cardImageView = view.findViewById<View>(R.id.card_image_view) as ImageView
				val letteringTextView = view.findViewById<View>(R.id.lettering_text_view) as TextView
				RemoteImageLoader.getInstance().loadImage(context, cardImageView, cardImageUrl)
				letteringTextView.text = filteredLettering
				val config = DialogOptions()
				config.dialogType = DialogType2.DIALOG_TYPE.CONFIRM
				config.positiveButtonText = getString(R.string.point_card_issuance_lettering_submit_button_text)
				config.negativeButtonText = getString(R.string.point_card_issuance_lettering_cancel_button_text)
				PaycoAlertDialog.showCustomDialog(context, config, callback, view)
			}
			Unit
		}

		else -> null
	}
}
