package app.ui

/** Copies the header of the second menu result into the menu of the first result. */
class PairMergeSuspend {
    suspend operator fun invoke(
        paymentResult: ApiResponse<MenuData>,
        headerResult: ApiResponse<MenuData>
    ): MenuData? {
        if (paymentResult.code != 0) throw MenuLoadException(paymentResult.subMessage)
        if (headerResult.code != 0) throw HeaderLoadException(headerResult.subMessage)
        val paymentMenu = paymentResult.result ?: return null
        return paymentMenu.copy(header = headerResult.result?.header)
    }
}
