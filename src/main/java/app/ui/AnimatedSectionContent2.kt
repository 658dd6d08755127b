package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnimatedSectionContent2(val section: CompanyInfo, val onItemClick: (String) -> Unit) {
    @Composable
    fun renderContent(scope: AnimatedVisibilityScope) {
        // Copying into a local lets the null check below smart-cast the list.
        val infoList = section.infoList

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (infoList != null) {
                Column(
                    modifier = Modifier.padding(29.dp, 20.dp).fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(3.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each row shows an optional title followed by an optional clickable link
                    for (info in infoList) {
                        Row(
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An entry with neither title nor link yields an empty row, which
                            // still takes part in the 3dp spacing.
                            val title = info.title
                            if (title != null) {
                                Text(title, color = PaletteColors.paletteColor07, style = TextStyles.labelStyle)
                            }

                            val link = info.link
                            if (link != null) {
                                // Missing link text shows as an empty label, and a missing URL
                                // reaches onItemClick as an empty string, so the callback must
                                // handle "".
                                Text(
                                    link.text ?: "",
                                    modifier = Modifier.clickable(onClickLabel = "", onClick = { onItemClick(link.url ?: "") }),
                                    color = PaletteColors.highlightColor,
                                    style = TextStyles.linkStyle
                                )
                            }
                        }
                    }
                }
            }

            Text(
                section.copyright,
                modifier = Modifier.padding(29.dp, 0.dp),
                color = PaletteColors.paletteColor07,
                style = TextStyles.labelStyle
            )
        }
    }
}
