/*
 * Draws a nested list of agreement items with check marks, and adds an "agree to all" toggle above
 * the list when there is more than one item. The items are mutable objects. Checking a row calls
 * setCheckedRecursive to set that item and its whole subtree. Separate remembered booleans mirror
 * isChecked so that Compose redraws the rows. Each row reports changes upward through onToggle,
 * and CheckboxSection turns them into one onResult call. That call carries the all-agree value and
 * the concatenated labels of the checked items. CheckboxGroup and CheckboxList differ only in how
 * they create the items state and the all-agree state they pass in.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdatro.payco.pds.views.toggle.PaycoToggleImageType

/**
 * 체크된 항목들의 라벨만
 */
private fun List<AgreementItemBase>.joinCheckedLabels(): String =
    filter { it.isChecked && !getItemLabel(it).isNullOrBlank() }
        .joinToString("") { getItemLabel(it) ?: "" }

/**
 * Uses the same filter and join as joinCheckedLabels, so both return the labels of checked items
 * with non-blank labels, joined with no separator.
 */
private fun List<AgreementItemBase>.joinBlankLabels(): String =
    filter { it.isChecked && !getItemLabel(it).isNullOrBlank() }
        .joinToString("") { getItemLabel(it) ?: "" }

// 자신의 라벨 뒤에 체크된 하위 항목들의 라벨을 이어 붙임
private fun getItemLabel(item: AgreementItemBase): String? {
    // The label stays empty unless hasLabel is true and item.label is non-null, so every path
    // below returns a non-null string.
    var label = ""
    if (item.hasLabel) {
        item.label?.let { label = it }
    }
    // A leaf returns only its own label, which may be an empty string.
    if (item.subTerms.none()) {
        return label
    }
    // Recursion means a sub-term contributes its own label plus those of its checked descendants,
    // and only when it is checked itself; getItemLabel runs twice for each kept sub-term.
    val subLabels = item.subTerms
        .filter { it.isChecked && !getItemLabel(it).isNullOrBlank() }
        .joinToString("") { getItemLabel(it) ?: "" }
    // For example, a parent without a label whose checked subs give "B" and "C" returns "BC", and
    // the parent's own check state does not matter here.
    if (label.isBlank()) {
        return subLabels
    }
    // A parent labelled "A" with checked subs giving "B" and "C" becomes "ABC", since the
    // separator is empty.
    if (subLabels.isNotBlank()) {
        label = label + "" + subLabels
    }
    return label
}

/**
 * Both helpers read the raw float of a Dp state and feed the centering arithmetic in
 * CheckboxItemText.
 */
private fun getDpValue(state: MutableState<Dp>): Float = state.value.value
private fun getWidthDp(state: MutableState<Dp>): Float = state.value.value

/**
 * Sets only plain properties on the item and its descendants at every depth, so callers must also
 * update a Compose state to trigger a redraw.
 */
fun setCheckedRecursive(item: AgreementItemBase, checked: Boolean) {
    item.isChecked = checked
    item.subTerms.forEach { sub ->
        setCheckedRecursive(sub, checked)
    }
}

/**
 * Only items with isNeedSaveAgree count, and when there are none the result is true because all is
 * true on an empty list.
 */
fun allSelectableChecked(list: List<AgreementItemBase>): Boolean =
    list.filter { it.isNeedSaveAgree }.all { it.isChecked }

fun getValueList(state: State<List<AgreementItemBase>>): List<AgreementItemBase> = state.value

@Composable
fun CheckboxItem(
    modifier: Modifier = Modifier,
    item: AgreementItemBase,
    content: ((String, String) -> Unit)? = null,
    onToggle: (Boolean) -> Unit
) {
    // The state is seeded once from item.isChecked, and later outside changes reach it through the
    // LaunchedEffect at the end of CheckboxItemWithState.
    CheckboxItemWithState(modifier, item, remember { mutableStateOf(item.isChecked) }, content, onToggle)
}

@Composable
private fun CheckboxItemWithState(
    modifier: Modifier = Modifier,
    item: AgreementItemBase,
    state: MutableState<Boolean>,
    content: ((String, String) -> Unit)? = null,
    onToggle: (Boolean) -> Unit
) {
    // Starts from item.isExpanded, after which only the arrow button changes it; the value lives
    // only in this composition.
    val expanded = remember { mutableStateOf(item.isExpanded) }
    val context = LocalContext.current
    Column(modifier = modifier.fillMaxWidth()) {
        // 체크 상태를 읽어 재구성에 연결
        state.value
        Spacer(modifier = modifier.padding(0.dp))
        Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
            if (item.isCheckable) {
                // A change first cascades to the whole subtree and then tells the parent through
                // onToggle.
                PaycoToggleCheckbox(
                    modifier = Modifier.weight(1f),
                    size = 24.dp,
                    imageType = PaycoToggleImageType.TERM,
                    checked = state,
                    text = item.title,
                    textStyle = PdsTypography.termTextStyle,
                    textColor = colorResource(R.color.pds_payco_black_dark),
                    onCheckedChange = { isChecked ->
                        setCheckedRecursive(item, isChecked)
                        onToggle(isChecked)
                    }
                )
            } else {
                // Rows that cannot be checked show only their title, centered by CheckboxItemText.
                CheckboxItemText(Modifier.weight(1f), item)
            }
            Spacer(modifier = Modifier.width(12.dp))
            Box(modifier = Modifier.width(36.dp).height(36.dp)) {
                // Items with sub-terms get an expand arrow; others get a detail arrow only when
                // detailUrl is non-empty, and it passes the title and URL to content.
                if (item.subTerms.isNotEmpty()) {
                    MaterialTheme {
                        IconButton(onClick = { expanded.value = !expanded.value }) {
                            Icon(
                                imageVector = if (expanded.value) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                                contentDescription = null
                            )
                        }
                    }
                } else {
                    if (!item.detailUrl.isNullOrEmpty()) {
                        MaterialTheme {
                            IconButton(onClick = { content?.invoke(item.title, item.detailUrl.orEmpty()) }) {
                                Icon(
                                    imageVector = Icons.Filled.KeyboardArrowRight,
                                    contentDescription = null
                                )
                            }
                        }
                    }
                }
            }
        }
        // Each child is its own CheckboxItem with its own remembered state. A child's toggle sets
        // this row's mark to true only when every sub-term is checked, then forwards the child's
        // value upward.
        AnimatedVisibility(visible = expanded.value) {
            Column {
                item.subTerms.forEach { subTerm ->
                    CheckboxItem(
                        modifier = Modifier.padding(start = 16.dp),
                        item = subTerm,
                        onToggle = { isChecked ->
                            state.value = item.subTerms.all { it.isChecked }
                            onToggle(isChecked)
                        }
                    )
                }
            }
        }
    }
    // The key is read from a plain property, so the effect restarts only when a recomposition sees
    // a changed isChecked, for example after a parent's setCheckedRecursive.
    LaunchedEffect(item.isChecked) {
        state.value = item.isChecked
    }
}

@Composable
private fun CheckboxItemText(
    modifier: Modifier = Modifier,
    item: AgreementItemBase
) {
    val density = LocalDensity.current
    val containerWidth = remember { mutableStateOf(0.dp) }
    val textWidth = remember { mutableStateOf(0.dp) }
    // 남는 너비의 절반만큼 텍스트를 안쪽으로 이동
    val startOffset = if (Dp(getDpValue(containerWidth) - getWidthDp(textWidth)) > 0.dp) {
        Dp(getDpValue(containerWidth) - getWidthDp(textWidth)) / 2
    } else {
        0.dp
    }
    MaterialTheme {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates ->
                    containerWidth.value = with(density) { coordinates.size.width.toDp() }
                }
        ) {
            Text(
                text = item.title,
                modifier = Modifier
                    .padding(start = startOffset)
                    .onGloballyPositioned { coordinates ->
                        textWidth.value = with(density) { coordinates.size.width.toDp() }
                    }
            )
        }
    }
}

@Composable
fun CheckboxList(
    modifier: Modifier = Modifier,
    items: State<List<AgreementItemBase>>,
    content: ((String, String) -> Unit)? = null,
    onResult: ((Boolean, String) -> Unit)? = null
) {
    // The all-agree mark starts unchecked whatever the items hold.
    val state = remember { mutableStateOf(false) }
    CheckboxSection(modifier, items, state, content, onResult)
}

@Composable
private fun CheckboxSection(
    modifier: Modifier = Modifier,
    items: State<List<AgreementItemBase>>,
    state: MutableState<Boolean>,
    content: ((String, String) -> Unit)? = null,
    onResult: ((Boolean, String) -> Unit)? = null
) {
    // Keeps the first State object passed in, and every read goes through its current value.
    val itemsState = remember { items }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 전체 동의 상태를 읽어 재구성에 연결
        state.value
        Spacer(modifier = modifier.padding(0.dp))
        // The all-agree toggle appears only when there are at least two top-level items.
        if (getValueList(itemsState).size > 1) {
            PaycoToggleCheckbox(
                modifier = Modifier.padding(start = 16.dp, end = 24.dp, bottom = 6.dp).fillMaxWidth(),
                size = 28.dp,
                imageType = PaycoToggleImageType.ALL_AGREE,
                checked = state,
                text = stringResource(R.string.pds_terms_view_all_agreement_text),
                textStyle = PdsTypography.agreeAllTextStyle,
                onCheckedChange = { isChecked ->
                    getValueList(itemsState).forEach { setCheckedRecursive(it, isChecked) }
                    onResult?.invoke(isChecked, getValueList(itemsState).joinCheckedLabels())
                }
            )
        }
        // Each row's toggle recomputes the all-agree mark from the isNeedSaveAgree items and
        // reports it together with the joined labels.
        getValueList(itemsState).forEach { item ->
            CheckboxItem(
                modifier = Modifier.padding(start = 16.dp, end = 12.dp),
                item = item,
                content = content,
                onToggle = { _ ->
                    state.value = allSelectableChecked(getValueList(itemsState))
                    onResult?.invoke(state.value, getValueList(itemsState).joinBlankLabels())
                }
            )
        }
    }
}

@Composable
fun CheckboxGroup(
    modifier: Modifier = Modifier,
    items: List<AgreementItemBase>,
    content: ((String, String) -> Unit)? = null,
    onResult: ((Boolean, String) -> Unit)? = null
) {
    // rememberUpdatedState keeps the same State object across recompositions while its value
    // follows the newest list.
    val itemsState = rememberUpdatedState(items)
    // The initial all-agree value uses the isCheckable items, not the isNeedSaveAgree items that
    // row toggles use later.
    val state = remember { mutableStateOf(items.filter { it.isCheckable }.all { it.isChecked }) }
    CheckboxSection(modifier, itemsState, state, content, onResult)
    // Keyed on the list, so a new list value recomputes the all-agree mark.
    LaunchedEffect(getValueList(itemsState)) {
        state.value = getValueList(itemsState).filter { it.isCheckable }.all { it.isChecked }
    }
}

@Composable
fun CheckboxPreview() {
    // The sample tree mixes checked and unchecked items, with and without labels, and includes one
    // nested sub-term.
    val items = arrayListOf(
        AgreementItem(
            "", "", "", true,
            isNeedSaveAgree = true, isExpanded = true, hasLabel = true,
            subTerms = arrayListOf(
                AgreementItem("", "", "", true, isNeedSaveAgree = true, isExpanded = true, hasLabel = true)
            )
        ),
        AgreementItem("", "", "", true, isNeedSaveAgree = true, isExpanded = true, hasLabel = false),
        AgreementItem("", "", "", false, isNeedSaveAgree = true, isExpanded = true, hasLabel = true),
        AgreementItem("", "", "", false, isNeedSaveAgree = true, isExpanded = true, hasLabel = false)
    )
}

@Composable
fun CheckboxPreviewContent() {
    val items = listOf(
        AgreementItem(
            "", "", "", true,
            isNeedSaveAgree = true, isExpanded = true, hasLabel = true,
            subTerms = arrayListOf(
                AgreementItem("", "", "", true, isNeedSaveAgree = true, isExpanded = true, hasLabel = true)
            )
        ),
        AgreementItem("", "", "", true, isNeedSaveAgree = true, isExpanded = true, hasLabel = false),
        AgreementItem("", "", "", false, isNeedSaveAgree = true, isExpanded = true, hasLabel = true),
        AgreementItem("", "", "", false, isNeedSaveAgree = true, isExpanded = true, hasLabel = false)
    )

    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
    }
}
