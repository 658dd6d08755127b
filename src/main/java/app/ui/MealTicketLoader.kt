/*
 * Fetches feature detail through the view model's repository and reports the outcome only through
 * the view model's observable fields. Progress is set to true before the suspending fetch and
 * cleared in each of the three result branches. A success code refreshes the ticket list and
 * publishes a copy of the current home data carrying that list. A non-success code, a source
 * wrapper or a failure each post a dismiss-only dialog with a message instead.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.HomeMealTicketInformation
import com.ixdatro.payco.ui.activity.ConfirmActionType

class MealTicketLoader(
    val viewModel: FeatureViewModel,
) {
    suspend operator fun invoke() {
        viewModel.progress.value = true

        when (val result = viewModel.repository.fetchFeatureDetail()) {
            is ApiResponseResult.TypedHolder -> {
                val response = result.value
                viewModel.progress.value = false

                if (response.isSuccessCode) {
                    // Called before the copy below, which reads ticketList.
                    viewModel.loadTicketList()

                    // Throws if there is no current home data.
                    val updated = viewModel.currentHomeData()!!.copy(
                        mealTicketInformation = HomeMealTicketInformation(
                            viewModel.ticketList,
                        ),
                    )
                    viewModel.ticketDetail.value = updated
                } else {
                    viewModel.showDialogMessage.value =
                        ConfirmRequest(response.message, ConfirmActionType.DISMISS)
                }
            }

            is ApiResponseResult.SourceWrapper -> {
                val confirm = result.source
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(confirm.message, ConfirmActionType.DISMISS)
            }

            is ApiResponseResult.FailureResult -> {
                val error = result.exception
                // fallback text is kept encoded and decoded with runtime seeds
                val confirm =
                    ApiResponseStatus(
                        isSuccess = false,
                        code = -1,
                        message = error.message?.takeIf(String::isNotBlank) ?: StringCipher.decode(
                            "",
                            (SeedSource.value() xor 0xffffa75f.toInt()).toShort(),
                            (SeedSource.value() xor 0xffffb8aa.toInt()).toShort(),
                        ),
                    )
                viewModel.progress.value = false
                viewModel.showDialogMessage.value =
                    ConfirmRequest(confirm.message, ConfirmActionType.DISMISS)
            }
        }
    }
}
