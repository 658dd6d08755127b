/*
 * Renders a payment receipt's decision area: an optional full-width button above a list of caution
 * lines. CancelDecisionSection derives a PaymentReceiptCancelDecisionButtonType and the caution
 * lines from its inputs, then hands the type and the matching click callback to
 * CancelDecisionButton. CancelDecisionButton maps the type to container color, label color, border
 * and a resource label. The previews wrap these composables in AppTheme.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.payment.detail.compose.PaymentReceiptCancelDecisionButtonType

@Composable
internal fun CancelDecisionSection(
    modifier: Modifier,
    btnText: String,
    cancelable: PaymentApprovalPurchaseOrCancelableList? = null,
    cautionGuide: List<String>? = null,
    onPurchaseDecisionButtonClick: () -> Unit,
    onCancelButtonClick: () -> Unit,
) {
    // Branch order matters: an empty btnText selects PURCHASE even when cancelable is set.
    // cancelable is only checked for null, and btnText is only compared with empty, so its text is
    // never shown. With a non-empty btnText and a null cancelable, no button is drawn.
    val buttonType = when {
        btnText == "" -> PaymentReceiptCancelDecisionButtonType.PURCHASE
        cancelable != null -> PaymentReceiptCancelDecisionButtonType.CANCEL
        else -> PaymentReceiptCancelDecisionButtonType.NONE
    }
    // In the purchase case the caller's cautionGuide is ignored and replaced by one resource line;
    // otherwise a null cautionGuide becomes an empty list.
    val cautionList = when {
        btnText == "" -> ArrayList<String>().apply { add(stringResource(R.string.payment_detail_purchase_decision_dot_text_0)) }
        else -> cautionGuide ?: ArrayList()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (buttonType != PaymentReceiptCancelDecisionButtonType.NONE) {
            CancelDecisionButton(
                modifier = Modifier.fillMaxWidth(),
                type = buttonType,
                onClick = when (buttonType) {
                    PaymentReceiptCancelDecisionButtonType.PURCHASE -> onPurchaseDecisionButtonClick
                    else -> onCancelButtonClick
                }
            )
        }

        // The gap is added only when both a button and at least one caution line are shown, so no
        // space appears above or below nothing.
        if (buttonType != PaymentReceiptCancelDecisionButtonType.NONE && cautionList.isNotEmpty())
            Spacer(modifier = Modifier.height(10.dp))

        // CautionList is called even with an empty list; the column then shows only the button, or
        // nothing at all.
        CautionList(
            modifier = Modifier.fillMaxWidth(),
            cautionList = cautionList,
            CautionListStyles.Section,
            PaymentColors.CautionTextColor,
        )
    }
}

@Composable
private fun CancelDecisionButton(
    modifier: Modifier,
    type: PaymentReceiptCancelDecisionButtonType,
    onClick: () -> Unit,
) {
    // These are declared without values; Kotlin's definite-assignment check requires every branch
    // below to set all four.
    val containerColor: Color
    val labelColor: Color
    val labelText: String
    val strokeColor: BorderStroke?
    when (type) {
        PaymentReceiptCancelDecisionButtonType.CANCEL -> {
            strokeColor = BorderStroke(1.dp, PaymentColors.CancelBorderColor)
            containerColor = PaymentColors.ButtonSurfaceColor
            labelText = stringResource(R.string.payment_detail_purchase_cancel_button_label)
            labelColor = PaymentColors.CancelLabelColor
        }

        else -> {
            // This branch covers PURCHASE and NONE alike. Its label uses ButtonSurfaceColor, the
            // cancel variant's container color, and the null stroke draws no border.
            containerColor = PaymentColors.DecisionContainerColor
            labelText = stringResource(R.string.payment_detail_purchase_decision_button_label)
            labelColor = PaymentColors.ButtonSurfaceColor
            strokeColor = null
        }
    }
    // Zero content padding and null elevation let the label fill the rounded button with no
    // shadow.
    Button(
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        onClick = onClick,
        contentPadding = PaddingValues(0.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = containerColor
        ),
        elevation = null,
        border = strokeColor
    ) {
        CenteredTextLabel(
            text = labelText,
            textColor = labelColor
        )
    }
}

@Preview
@Composable
private fun PreviewCancelDecisionSection() {
    AppTheme {
        // Because btnText is empty, this preview shows the purchase button and the single resource
        // caution; the two cautionGuide entries are not displayed.
        CancelDecisionSection(
            modifier = Modifier,
            btnText = "",
            cautionGuide = ArrayList<String>().apply {
                add("")
                add("")
            },
            cancelable = null,
            onPurchaseDecisionButtonClick = {},
            onCancelButtonClick = {},
        )
    }
}

@Preview
@Composable
private fun PreviewCancelDecisionButtons() {
    AppTheme {
        // Stacks the PURCHASE and CANCEL styles so both variants can be compared together.
        Column {
            CancelDecisionButton(
                modifier = Modifier, type = PaymentReceiptCancelDecisionButtonType.PURCHASE,
                onClick = {},
            )
            CancelDecisionButton(
                modifier = Modifier, type = PaymentReceiptCancelDecisionButtonType.CANCEL,
                onClick = {},
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewCancelDecisionSectionCautions() {
    AppTheme {
        // Uses the same inputs as the first section preview, rendered with a background.
        CancelDecisionSection(
            modifier = Modifier,
            btnText = "",
            cautionGuide = ArrayList<String>().apply {
                add("")
                add("")
            },
            cancelable = null,
            onPurchaseDecisionButtonClick = {},
            onCancelButtonClick = {},
        )
    }
}
