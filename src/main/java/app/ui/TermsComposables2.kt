/*
 * Renders a list of payment terms as rows, each with a checkbox, the term name and an optional
 * detail link. TermsList walks the list and builds one TermsRow per item, and TermsRow lays out a
 * CheckboxIcon, the name and the link. Checked state is not stored in TermsList or TermsRow: it is
 * read from each item's isChecked, and changes go out through onTermAgreed, so the box only
 * redraws when the caller supplies updated items. The preview functions keep their own local
 * boolean state instead.
 */
package app.ui

import app.AppResources5
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.milevo.payapp.model.payment.PaymentRequestTermsInfo

/**
 * 프리뷰 스타일의 체크박스 배치/동작
 */
@Composable
fun PreviewCheckbox() {
    // remember keeps the same state object across recompositions, and reading state.value makes
    // this function recompose when it changes.
    val state = remember { mutableStateOf(false) }
    // The callback is remembered once, so the same instance wrapping this state is passed on every
    // recomposition.
    CheckboxIcon(
            modifier = Modifier.size(24.dp),
            checked = state.value,
            onCheckedChange = remember { ToggleStateCallback(state) }
    )
}

/**
 * 약관 아이템
 */
@Composable
fun TermsRow(
    modifier: Modifier = Modifier,
    text: String,
    showCheckbox: Boolean = true,
    checked: Boolean = false,
    onCheckedChange: (Boolean) -> Unit = UnitAction3.instance,
    onDetailClick: (() -> Unit)?,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // When showCheckbox is false, no checkbox is drawn and onCheckedChange is never attached
        // to anything.
        if (showCheckbox) {
            CheckboxIcon(
                    modifier = Modifier
                            .padding(end = 8.dp)
                            .size(24.dp),
                    checked = checked,
                    onCheckedChange = onCheckedChange
            )
        }

        // weight(1F) gives the name only the width left after the checkbox and link, so a long
        // name is cut to one line with an ellipsis instead of pushing the link off the row.
        Text(
                text = text,
                modifier = Modifier.weight(1F),
                color = PaletteColors.highlightColor,
                style = TextStyles.defaultStyle,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
        )

        // A null onDetailClick means no link at all, while a non-null one is wired straight to the
        // link's clickable.
        if (onDetailClick != null) {
            Text(
                    text = "",
                    modifier = Modifier
                            .padding(start = 23.dp)
                            .clickable(onClick = onDetailClick),
                    style = TextStyles.linkBaseStyle.copy(textDecoration = TextDecoration.Underline),
                    color = PaletteColors.paletteColor05
            )
        }
    }
}

@Composable
fun PreviewTermsRow() {
    val state = remember { mutableStateOf(false) }
    TermsRow(
            modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .fillMaxWidth(),
            text = "",
            showCheckbox = true,
            checked = state.value,
            onCheckedChange = remember { StateSetterLambda3(state) },
            onDetailClick = null
    )
}

@Composable
fun TermsList(
    modifier: Modifier = Modifier,
    list: List<PaymentRequestTermsInfo>,
    onTermAgreed: (String, Boolean) -> Unit
) {
    // The context is read once here and handed to the detail action of every row.
    val context = LocalContext.current
    Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
    ) {
        for (i in list) {
            // Keying by termsCode ties each row's composition to its term rather than to its
            // position in the list.
            key(i.termsCode) {
                // Both null and "" count as no URL, so for example a term with termsDetailUrl =
                // null gets detailClick = null and its row has no link.
                val detailUrl = i.termsDetailUrl
                // 상세 URL이 있을 때만 상세 보기 링크를 표시
                val detailClick: (() -> Unit)? = if (!detailUrl.isNullOrEmpty()) TermsDetailAction(context, i) else null
                // showCheckbox is left at its default of true, so every term gets a checkbox.
                TermsRow(
                        modifier = Modifier.fillMaxWidth(),
                        text = i.termsName,
                        checked = i.isChecked,
                        onCheckedChange = TermsAgreementHandler2(onTermAgreed, i),
                        onDetailClick = detailClick
                )
            }
        }
    }
}

@Composable
fun CheckboxIcon(modifier: Modifier, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The click callback is rebuilt whenever onCheckedChange or checked changes, so flipping
    // checked from false to true produces a new instance built with the new value.
    Box(
            modifier = modifier
                    .background(PaletteColors.paletteColor26)
                    .clickable(onClick = remember(onCheckedChange, checked) { BooleanCallbackAction(onCheckedChange, checked) }),
            contentAlignment = Alignment.TopStart,
    ) {

        // One of two drawables is picked by checked, and FillBounds stretches it to the box's
        // size, which callers here set to 24dp.
        if (checked) {
            Image(
                    painter = painterResource(id = AppResources5.drawable.btn_checkbox_square_enabled_selected_24_dp),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
            )
        } else {
            Image(
                    painter = painterResource(id = AppResources5.drawable.btn_checkbox_square_enabled_unselected_24_dp),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
            )
        }
    }
}
