package app.ui

import androidx.compose.runtime.Composable
import com.milevo.payapp.menu.mealticket.setting.MealTicketHomeSettingActivity

// 식권 홈 설정 화면의 Compose 콘텐츠
@Composable
fun MealTicketHomeContent(activity: MealTicketHomeSettingActivity) {
    AppTheme {
        MealTicketHomeSettingScreen(activity)
    }
}
