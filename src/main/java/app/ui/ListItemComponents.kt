package app.ui

import com.milevo.payapp.R
import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

import com.ixdatro.payco.ui.compose.footer.PaycoFooterLncSubKey

/**
 * Footer UI with a link list and an expandable company-info section.
 */
@Composable
fun FooterBlock(modifier: Modifier = Modifier, viewModel: FooterViewModel = rememberFooterViewModel(PaycoFooterLncSubKey.QR), onLinkTermsClick: (Context, String) -> Unit = FooterLinkActions.defaultAction(), onLinkInfoClick: (Context, String) -> Unit = FooterLinkActions.defaultAction()) {
    // Captured here so the link callbacks, which run outside composition, receive a Context along
    // with the URL.
    val localContext = LocalContext.current
    // Checked on every composition, so a new load is launched each time the footer recomposes
    // while getTerms() is still null.
    if (viewModel.getTerms() == null) {
        viewModel.viewModelScope.launch { viewModel.loadTerms() }
    }
    Box(modifier = modifier) {
        Column(modifier = Modifier.background(footerBackgroundColor).fillMaxWidth()) {
            HorizontalDivider(Modifier.fillMaxWidth(), thickness = 8.dp, color = paletteColor24)
            // Links come from footerState and company info from getTerms(), and each section
            // appears only when its own source is non-null.
            val terms = viewModel.footerState.value.bookmarks
            if (terms != null) {
                ItemList(Modifier.fillMaxWidth(), items = terms, onSelect = { url -> onLinkTermsClick(localContext, url) })
            }
            val info = viewModel.getTerms()
            if (info != null) {
                // The section opens only when the view model stores the value sent through
                // setInfoExpanded and this read picks it up.
                val infoExpanded = viewModel.infoExpanded.value
                ExpandableItem(Modifier.fillMaxWidth(), info = info, expanded = infoExpanded, onItemClick = { url -> onLinkInfoClick(localContext, url) }, onExpandChange = { viewModel.setInfoExpanded(it) })
            }
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ItemList(modifier: Modifier, items: List<Bookmark>, onSelect: (String) -> Unit) {
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // At most four titles fit in a row, with the first and last pushed to the edges and
            // 12dp between wrapped rows; an empty list leaves only the padding and the divider.
            FlowRow(modifier = Modifier.padding(start = 29.dp, top = 18.dp, end = 29.dp, bottom = 18.dp).fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalArrangement = Arrangement.spacedBy(12.dp), maxItemsInEachRow = 4) {
                items.forEach { Text(text = it.title) }
            }
            HorizontalDivider(Modifier.padding(horizontal = 18.dp).fillMaxWidth(), thickness = 1.dp, color = highlightColor)
        }
    }
}

@Composable
fun ExpandableItem(modifier: Modifier, info: CompanyInfo, expanded: Boolean, onItemClick: (String) -> Unit, onExpandChange: (Boolean) -> Unit) {
    // Each `(k or c) and (k.inv() or c.inv())` equals k xor c, narrowed to Short, so the two reads
    // give the two label arguments.
    val labelKey = PrimaryCipherKey.value()
    val labelKey1 = PrimaryCipherKey.value()
    // The angle animates between 0 and 180 degrees and drives the triangle icon below.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = LabelDecoder.decode("", ((labelKey or -19777) and (labelKey.inv() or (-19777).inv())).toShort(), ((labelKey1 or -24198) and (labelKey1.inv() or (-24198).inv())).toShort())
    )
    Box(modifier = modifier) {
        Column(modifier = Modifier.fillMaxWidth().padding(vertical = 27.dp)) {
            Row(modifier = Modifier.padding(horizontal = 29.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                Text(text = info.company, color = companyTextColor, style = FooterTypography.companyName)
                // Each click requests the opposite of the current flag.
                Row(modifier = Modifier.clickable { onExpandChange(!expanded) }, verticalAlignment = Alignment.CenterVertically) {
                    // Label text is assembled from encoded strings at runtime.
                    val toggleSuffix = if (expanded) {
                        val openKey = PrimaryCipherKey.value()
                        SuffixDecoder.decode("", ((openKey or -27374) and (openKey.inv() or (-27374).inv())).toShort())
                    } else {
                        val closedKey = PrimaryCipherKey.value()
                        // Because (-10354).inv() is 0x2871, this is the bitwise complement of
                        // closedKey xor 0x2871, narrowed to Short and widened back to Int.
                        val key = (((-10354).inv() and closedKey) or (closedKey.inv() and 0x2871.inv())).toShort().toInt()
                        val codePoints = IntArray("".length)
                        val iterator = CodePointIterator("")
                        var count = 0
                        // Decodes the encoded text one code point at a time.
                        while (iterator.hasNext()) {
                            // doubledKey is key + key, and (d and n) + (d or n) equals d + n, so
                            // each code point is lowered by 2*key + count; with key 3 at index 2,
                            // that is 8.
                            val codePoint = iterator.nextCodePoint()
                            val codec = CodePointCodec.forCodePoint(codePoint)
                            val value = codec.decode(codePoint)
                            val doubledKey = (key and key) + (key or key)
                            codePoints[count] = codec.encode(value - ((doubledKey and count) + (doubledKey or count)))
                            // Adds 1 to count by xor and carry; from 5, sum 4 with carry 2, then
                            // sum 6 with carry 0.
                            var carry = 1
                            while (carry != 0) {
                                val sum = count xor carry
                                carry = (count and carry) shl 1
                                count = sum
                            }
                        }
                        // count has advanced once per code point read, so only the filled entries
                        // are used.
                        String(codePoints, 0, count)
                    }
                    val prefixKey = SecondaryCipherKey.value()
                    // 8221.inv() is the complement of 0x201d, so the prefix key is xor'd with
                    // 0x201d before decoding, and the suffix for the current state is appended.
                    Text(text = PrefixDecoder.decode("", ((prefixKey or 0x201d) and (prefixKey.inv() or 8221.inv())).toShort()) + toggleSuffix, color = paletteColor04, textDecoration = TextDecoration.Underline, style = FooterTypography.toggleLabel)
                    // rotationZ is applied in the graphics layer, so turning the icon does not
                    // change the row's layout.
                    Image(painter = painterResource(id = R.drawable.pds_ic_24_triangle_down_black_th20), contentDescription = null, modifier = Modifier.size(10.dp).graphicsLayer { rotationZ = rotation })
                }
            }
            AnimatedVisibility(visible = expanded) { Column { Text(text = info.copyright) } }
        }
    }
}

@Composable
fun Preview() {
    // Default arguments give the QR sub key view model and the default link actions.
    AppTheme { FooterBlock() }
}
