package app.ui

/**
 * 전달받은 두 문자열을 WebLinkData로 감싸 뷰모델에 전달
 */
class CredentialSubmitHandler(
    val viewModel: FlowViewModel
) : (String, String) -> Unit {

    override fun invoke(nextUrl: String, gaLabel: String) {
        viewModel.submitAction(WebLinkData(nextUrl, gaLabel))
    }
}
