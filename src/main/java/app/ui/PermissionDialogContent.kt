package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf

@Composable
fun PermissionDialogContent() {
    val firstText = mutableStateOf("")
    val secondText = mutableStateOf("")
    val thirdText = mutableStateOf("")

    OtpScreens.showOtpInput(
        firstText,
        secondText,
        thirdText,
        NoOpUnitAction9,
        StringPairValidator2
    )
}
