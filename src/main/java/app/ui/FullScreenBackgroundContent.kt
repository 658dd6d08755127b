package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 전체 화면 배경 컴포넌트
 *
 * 결제 요청 화면을 배경색과 함께 전체 화면 크기로 표시하는 컴포넌트
 */
@Composable
fun FullScreenBackgroundContent() {
    // 결제 요청 화면 표시
    PaymentRequestScreen(

        // 배경색을 설정하고 전체 화면 크기로 설정
        modifier = Modifier
            .background(color = PaletteColors.paletteColor26)
            .fillMaxSize(),

        // 결제 요청 화면의 ViewModel
        viewModel = PaymentRequestViewModel(),

        onPageChanged = PageChangedAction,

        onBack = BackAction
    )
}
