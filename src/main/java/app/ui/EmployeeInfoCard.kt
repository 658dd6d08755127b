/*
 * Lays out a Compose row with the employee's name, number and id stacked on the left and an
 * optional company image on the right. Each text line and the image appear only when their value
 * is non-null. A preview renders the card inside the app theme with sample data.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.mealticket.home.model.HomeEmployeeInformation

@Composable
fun EmployeeInformation(
   modifier: Modifier,
   information: HomeEmployeeInformation
) {
   // The 4dp horizontal padding comes before the caller's modifier, so anything the caller adds,
   // such as a background, sits inside that padding.
   Row(
      modifier = Modifier
         .padding(horizontal = 4.dp)
         .then(modifier),
      horizontalArrangement = Arrangement.spacedBy(6.dp),
      verticalAlignment = Alignment.Top
   ) {
      // Weight 1 gives the text column all the width the image leaves free, which pushes the image
      // to the row's end.
      Column(
         modifier = Modifier.weight(1f),
         verticalArrangement = Arrangement.spacedBy(2.dp),
         horizontalAlignment = Alignment.Start
      ) {
         // A null field emits no Text, so the 2dp column spacing closes up instead of leaving a
         // blank row.
         information.employeeName?.let {
            Text(
               text = it,
               modifier = Modifier.padding(bottom = 2.dp),
               color = PaletteColors.highlightColor,
               style = TextStyles.nameStyle
            )
         }
         information.employeeNo?.let {
            Text(
               text = it,
               color = PaletteColors.paletteColor07,
               style = TextStyles.numberStyle
            )
         }
         information.employeePaycoId?.let {
            Text(
               text = it,
               color = PaletteColors.paletteColor07,
               style = TextStyles.idStyle
            )
         }
      }

      // The image is capped at 32dp high and 120dp wide, and Fit scales it to stay within those
      // bounds.
      information.companyBiUrl?.let {
         AsyncImageWithCallbacks(
            url = it,
            contentScale = ContentScale.Fit,
            alignment = Alignment.CenterEnd,
            modifier = Modifier
               .heightIn(max = 32.dp)
               .widthIn(max = 120.dp)
         )
      }
   }
}

/**
 * The preview sets no company image URL, so no image is requested.
 */
@Preview
@Composable
fun EmployeeInformationPreview() {
   AppTheme(
      content = {
         EmployeeInformation(
            modifier = Modifier,
            information = HomeEmployeeInformation.Builder()
               .employeeName("홍길동 귀리똥")
               .employeeNo("1234567890")
               .employeePaycoId("sampleuser")
               .build()
         )
      }
   )
}
