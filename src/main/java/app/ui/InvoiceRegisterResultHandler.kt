/*
 * Applies a loaded selection section to the invoice register screen. It stores the section's
 * confirm alert on the activity and shows or hides both guide views. When the section has items,
 * it also sets the toolbar title, attaches a list listener and fills the item list with the items,
 * a multi-select flag and the activity's selection mode.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.register.selectable.InvoiceSelectableRegisterActivity
import kotlin.jvm.functions.Function1

internal class InvoiceRegisterResultHandler(
    private val activity: InvoiceSelectableRegisterActivity
) : Function1<SelectionSection, Unit> {
    override fun invoke(section: SelectionSection) {
        activity.disposable = section.confirmAlert
        val guideTexts = section.guideTexts
        // Null and empty guide lists are handled the same way: both guide views are hidden and
        // their text is not touched.
        if (guideTexts.isNullOrEmpty()) {
            activity.binding!!.topGuideView.visibility = View.GONE
            activity.binding!!.theView.visibility = View.GONE
        } else {
            activity.binding!!.topGuideView.visibility = View.VISIBLE
            activity.binding!!.theView.visibility = View.VISIBLE

            activity.binding!!.topGuideView.reset()
            activity.binding!!.theView.reset()

            // Both guide views always receive the same texts.
            activity.binding!!.topGuideView.updateText(guideTexts)
            activity.binding!!.theView.updateText(guideTexts)
        }

        val items = section.list
        if (items.isNullOrEmpty()) {
            // With no items the app bar is updated with true and the method returns early, so the
            // title, listener and list keep their previous state.
            InvoiceSelectableRegisterActivity.updateAppBar(activity, true)
            return
        }
        InvoiceSelectableRegisterActivity.updateAppBar(activity, false)

        activity.binding!!.registerToolbarView.setText(section.title)

        // A new listener bound to the activity is attached on every call before the items are
        // pushed.
        activity.binding!!.itemListView.listener = InvoiceSelectableRegisterCallback2(activity)
        val itemListView = activity.binding!!.itemListView

        // Decodes an obfuscated string constant
        val baseKey = (TJ.lR() xor -27786).toShort()
        val stepKey = (TJ.lR() xor -15966).toShort()
        val decoded = IntArray("".length)
        val reader = CodePointIterator("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val glyph = CharCodec.of(code)
            val shift = (baseKey + baseKey + index * stepKey) xor Vl.lR[index % Vl.lR.size].toInt()
            decoded[index] = glyph.fromCode(shift + glyph.toCode(code))
            index++
        }
        val decodedValue = String(decoded, 0, index)

        // Multi-select is on only when the section's multiSelectYn equals the computed string
        // exactly. A null value or one with different case turns it off.
        itemListView.updateItems(items, decodedValue == section.multiSelectYn, activity.isSelectionMode)
    }
}
