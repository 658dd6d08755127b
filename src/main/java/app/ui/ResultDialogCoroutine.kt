package app.ui

/**
 * Submits an inquiry and reports the outcome to the view model, showing a dialog on failure.
 */
class ResultDialogCoroutine(private val viewModel: ContactUsViewModel, private val classifyType: Int, private val inputItemList: List<InputItem>) {
    suspend fun runStep() {
        val resultS = viewModel.inquiryRepository.submitInquiry(classifyType, inputItemList, viewModel.attachmentList.value ?: emptyList())
        val resultR = resultS
        if (resultR is ApiResultSuccess) {
            val ticket = (resultR.data.result as InquiryTicket)
            viewModel.progress.value = false
            viewModel.registeredTicketNo.value = ticket.ticketNo
        }
        if (resultR is ApiResultError) {
            val errorR = resultR.error
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(errorR.message)
        } else if (resultR is ApiResultException) {
            val exceptionR = resultR.throwable
            // Falls back to a default message when the exception carries none
            val errorMsg = exceptionR.message.takeUnless { it.isNullOrBlank() }
                ?: StringDecoder.decode("", (SeedSource.value() xor 0x5a17).toShort())
            val errorDto = ErrorInfo(false, -1, errorMsg)
            viewModel.progress.value = false
            viewModel.showDialogMessage.value = ConfirmRequest(errorDto.message)
        }
    }
}
