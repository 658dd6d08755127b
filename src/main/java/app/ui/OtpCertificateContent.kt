/*
 * Builds the body of the certificate OTP screen as a composable lambda that takes padding, so the
 * caller decides where it is placed. The body shows a preview, then a bordered card with the
 * certificate number, the serial number and a measuring slot, then an action panel. The card size
 * states and loading state are passed only to the measurer. The certificate states are passed to
 * both the measurer and the confirm callback.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The returned lambda applies the given padding after the background, so the screen colour also
 * fills the padded edges.
 */
internal fun OtpCertificateContent(onConfirm: (String, String) -> Unit, certNoState: MutableState<String>, certNoText: MutableState<String>, serialNoText: MutableState<String>, density: Density, cardWidthState: MutableState<Dp>, cardHeightState: MutableState<Dp>, isLoadingState: MutableState<Boolean>): @Composable (PaddingValues) -> Unit = { paddingValues ->
  Column(modifier = Modifier.fillMaxSize().background(PaletteColors.screenBackground).padding(paddingValues)) {
    showOtpPreview(Modifier.padding(horizontal = 20.dp).fillMaxWidth())
    Spacer(Modifier.height(20.dp))
    Column(
      modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth().border(1.dp, PaletteColors.paletteColor09, RoundedCornerShape(20.dp)),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The 40 dp spacers at the top and bottom of the card give it equal inner margins around its
      // content.
      Spacer(Modifier.height(40.dp))
      val str1: String = stringResource(R.string.otp_cert_no_title)
      Text(str1, Modifier.wrapContentSize(), color = PaletteColors.paletteColor06, style = TextStyles.captionStyle)
      Spacer(Modifier.height(16.dp))
      showCodeBox(Modifier.wrapContentSize(), certNoText)
      Spacer(Modifier.height(26.dp))
      OtpScreens.showCodeTextBold(Modifier.wrapContentSize(), serialNoText)
      Spacer(Modifier.height(30.dp))
      HorizontalDivider(Modifier.padding(horizontal = 30.dp), thickness = 1.dp, color = PaletteColors.paletteColor09)
      Spacer(Modifier.height(34.dp))
      val str2: String = stringResource(R.string.otp_serial_no_desc)
      Text(str2, Modifier.wrapContentSize(), color = PaletteColors.paletteColor06, style = TextStyles.captionStyle)
      Spacer(Modifier.height(6.dp))
      // Measures the content and reports the resulting size through the card size states
      val measurer = remember(certNoState, density) { SubcomposeSizeMeasurer(density, certNoState, cardWidthState, cardHeightState, isLoadingState) }
      SubcomposeLayout(measurePolicy = measurer)
      Spacer(Modifier.height(40.dp))
    }
    Spacer(Modifier.height(20.dp))
    // Remembering the callback passes the same instance to the action panel on each recomposition
    // until onConfirm, certNoState or certNoText changes.
    val confirm = remember(onConfirm, certNoState, certNoText) { ConfirmCallback(onConfirm, certNoState, certNoText) }
    OtpScreens.showOtpActionPanel(Modifier.padding(horizontal = 20.dp).fillMaxWidth(), confirm)
  }
}
