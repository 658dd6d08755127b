/*
 * Renders an InvoiceCancelInfo onto the cancel screen's binding. It formats the title from the
 * service name, shows or hides the description and the guide list by their content, and fills the
 * close-reason list. invoke forwards to dispatchCall. dispatchCall runs the rendering branch only
 * when methodId modulo a value derived from MersenneRandom.nextInt() equals 6663. Any other
 * remainder returns null and leaves the view untouched.
 */
package app.ui

import com.milevo.payapp.R
import android.view.View
import com.milevo.payapp.menu.invoice.main.view.v2.autopay.cancel.InvoiceAutoPaymentCancelActivity

internal class AutoPaymentCancelRenderer(
    private val activity: InvoiceAutoPaymentCancelActivity,
) : Function1<InvoiceCancelInfo, Unit> {
    fun dispatchCall(methodId: Int, vararg args: Any?): Any? {
        when (methodId % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                val info = args[0] as InvoiceCancelInfo
                // binding!! throws if the activity's binding is still null, so this must run only
                // after the activity has created its binding.
                val binding = activity.binding!!
                val serviceType = info.serviceName
                // The service name fills two format arguments: once as it is, and once through
                // PostpositionUtils.withPostposition with the DEFAULT type.
                val formattedTitle = activity.getString(
                    R.string.invoice_auto_pay_cancel_format,
                    serviceType,
                    PostpositionUtils.withPostposition(
                        serviceType,
                        PostpositionUtils.POSTPOSITION_TYPE.DEFAULT
                    )
                )

                binding.titleText.setText(formattedTitle)

                val guideText = info.guideText
                // A null, empty or whitespace-only guideText hides the description; 8 is
                // View.GONE.
                if (guideText == null || guideText.isBlank()) {
                    binding.descriptionText.setVisibility(8)
                } else {
                    binding.descriptionText.setVisibility(View.VISIBLE)
                    binding.descriptionText.setText(info.guideText)
                }

                val reasonTypes = info.closeReasonTypes
                binding.closeReasonList.setDataProvider(reasonTypes)
                // When the reason list is GONE (8), the positive button is enabled here; otherwise
                // its enabled state is left as it is.
                if (binding.closeReasonList.getVisibility() == 8) {
                    binding.buttonBar.setPositiveButtonEnable(true)
                }

                val guideTextList = info.guideTextList
                // A null or empty list falls through the elvis and hides guideList; a non-empty
                // list is shown, reset, then set as the items.
                guideTextList?.takeIf { it.isEmpty() == false }
                    ?.also {
                        binding.guideList.setVisibility(View.VISIBLE)
                        binding.guideList.reset()
                        binding.guideList.setItems(it)
                    }
                    ?: binding.guideList.setVisibility(8)

                return Unit
            }
        }
        return null
    }

    override fun invoke(p1: InvoiceCancelInfo) {
        dispatchCall(1025583, p1)
    }
}
