/*
 * Shows a loaded service section on the auto-payment select screen. Guide texts fill two guide
 * lists, the title and an optional image are shown, and the item list gets a selection listener
 * tied to the activity. When it is called as a one-argument function it hands the section to
 * render, which needs the activity's binding to be set already.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.autopay.InvoiceAutoPaymentSelectActivity

class AutoPaymentSelectUpdater(
    val activity: InvoiceAutoPaymentSelectActivity
) : Function1<ServiceSection, Unit> {

    override fun invoke(section: ServiceSection) {
        render(section)
    }

    fun render(section: ServiceSection) {
        // The !! throws if this runs before the activity's binding is set.
        val binding = activity.binding!!

        val guideTexts = section.guideTexts
        // Null or empty guides hide both guide lists and their divider.
        if (!guideTexts.isNullOrEmpty()) {
            binding.guideListView.setVisibility(View.VISIBLE)
            binding.secondGuideListView.setVisibility(View.VISIBLE)
            binding.guideDivider.setVisibility(View.VISIBLE)
            // Both lists are cleared first, so each render starts from empty, and then both get
            // the same texts.
            binding.guideListView.clearItems()
            binding.secondGuideListView.clearItems()
            binding.guideListView.setGuides(guideTexts)
            binding.secondGuideListView.setGuides(guideTexts)
        } else {
            binding.guideListView.setVisibility(View.GONE)
            binding.secondGuideListView.setVisibility(View.GONE)
            binding.guideDivider.setVisibility(View.GONE)
        }

        val itemList = section.itemList
        // A missing or empty item list puts the activity into its error state with the service
        // name, and a non-empty one clears that state.
        if (!itemList.isNullOrEmpty()) {
            activity.setErrorState(false, null)
            binding.titleView.setText(section.title)
            val biImageUrl = section.biImageUrl
            if (!biImageUrl.isNullOrBlank()) {
                binding.imageBox.setVisibility(View.VISIBLE)
                binding.imageView.setVisibility(View.VISIBLE)
                ImageLoader2.getInstance().loadImage(activity, binding.imageView, biImageUrl)
            } else {
                // INVISIBLE, not GONE, keeps the image box's space in the layout.
                binding.imageBox.setVisibility(View.INVISIBLE)
                binding.imageView.setVisibility(View.INVISIBLE)
            }

            val listener = InvoiceAutoPaymentListener(activity)
            // The listener is attached before the items are set.
            binding.itemListView.onItemSelectedListener = listener
            binding.itemListView.setItems(itemList)
        } else {
            activity.setErrorState(true, section.serviceName)
        }
    }
}
