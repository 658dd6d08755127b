/*
 * Builds a Compose payment-request form with a name field and a compact action button side by
 * side, a numeric phone field below them and a caution caption at the bottom. The form keeps no
 * field state of its own: the caller passes nameAlias and phone in and receives edits through
 * onNameChange and onPhoneChange. When the phone field loses focus with a non-empty value, or the
 * keyboard Done action fires, the form passes the trimmed number to onPhoneChange and then calls
 * onPhoneSubmit. The public functions forward to private bodies, and the preview bodies use
 * remembered local state in place of a real caller.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

object PaymentRequestForm {

    @Composable
    fun PreviewPaymentRequestForm() {
        PreviewFieldsBody()
    }

    @Composable
    fun PreviewPaymentRequestEditor() {
        PreviewButtonBody()
    }

    /**
     * The fields show only the values passed in, so a caller must store what onNameChange and
     * onPhoneChange deliver and pass it back, or typed text will not appear. Both values default
     * to empty strings, giving blank fields.
     */
    @Composable
    fun PaymentRequestFields(
        modifier: Modifier = Modifier,
        nameAlias: String = "",
        phone: String = "",
        onNameChange: (String) -> Unit,
        onPhoneChange: (String) -> Unit,
        onPhoneSubmit: () -> Unit,
        onButtonClick: () -> Unit
    ) = PaymentRequestFieldsBody(modifier, nameAlias, phone, onNameChange, onPhoneChange, onPhoneSubmit, onButtonClick)

    /**
     * Parses the raw string with PhoneValidation and then validates the parsed result. The form
     * never calls this itself, so a caller decides when to check the number, for example inside
     * its onPhoneSubmit handler.
     */
    fun isValid(
        phone: String
    ): Boolean = PhoneValidation.isValid(PhoneValidation.parse(phone))

    @Composable
    fun ActionButton(
        modifier: Modifier = Modifier,
        onClick: () -> Unit
    ) = ActionButtonBody(modifier, onClick)

    @Composable
    private fun PaymentRequestFieldsBody(
        modifier: Modifier,
        nameAlias: String,
        phone: String,
        onNameChange: (String) -> Unit,
        onPhoneChange: (String) -> Unit,
        onPhoneSubmit: () -> Unit,
        onButtonClick: () -> Unit
    ) {
        // The focus manager is read during composition so that the keyboard action lambdas below
        // can move or clear focus later.
        val focusManager = LocalFocusManager.current

        Column(modifier = (modifier)) {
            Row(
                modifier = (Modifier.fillMaxWidth()),
                verticalAlignment = (Alignment.CenterVertically)
            ) {
                // weight(1f) gives this field the row width left over after the button's fixed
                // 76dp width and its 10dp start padding. The Next action moves focus down, which
                // brings the user to the phone field.
                CompanyTextField(
                    modifier = (Modifier.weight(1f)),
                    value = (nameAlias),
                    onValueChange = (onNameChange),
                    placeholder = (stringResource(R.string.paymentrequest_hint_name)),
                    keyboardOptions = (KeyboardOptions(imeAction = ImeAction.Next)),
                    keyboardActions = (
                        KeyboardActions(
                            onNext = {
                                focusManager.moveFocus(FocusDirection.Down)
                            }
                        )
                    )
                )

                ActionButton(
                    modifier = (Modifier
                        .padding(start = 10.dp)
                        .width(76.dp)
                        .height(38.dp)),
                    onClick = (onButtonClick)
                )
            }

            CompanyTextField(
                modifier =
                    (Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth()
                        .onFocusChanged { focusState ->
                            // Leaving the field commits the entered number
                            if (!focusState.isFocused && phone.isNotEmpty()) {
                                // phone is the value captured at the last recomposition. An empty
                                // field is skipped, so clearing the number and leaving the field
                                // sends no submit.
                                onPhoneChange(phone.trim())
                                // onPhoneChange runs first so that a caller storing the value
                                // already holds the trimmed number when its submit handler runs.
                                onPhoneSubmit()
                            }
                        }
                        ),
                value = (phone),
                onValueChange = (onPhoneChange),
                placeholder = (stringResource(R.string.paymentrequest_hint_phone)),
                keyboardOptions =
                    (KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    )),
                keyboardActions = (
                    KeyboardActions(
                        onDone = {
                            onPhoneChange(phone.trim())
                            onPhoneSubmit()
                            focusManager.clearFocus()
                        }
                    )
                )
            )

            // Start alignment keeps the caution caption flush with the left edge of the column,
            // whatever the column's own alignment is.
            Text(
                text = (stringResource(R.string.paymentrequest_caution_editor)),
                modifier = (Modifier
                    .align(Alignment.Start)
                    .padding(top = 8.dp)),
                color = (PaletteColors.cautionText),
                style = (TextStyles.caption)
            )
        }
    }

    @Composable
    private fun ActionButtonBody(
        modifier: Modifier,
        onClick: () -> Unit
    ) {

        val shape = RoundedCornerShape(4.dp)

        // A 1dp outline in the palette's border colour gives the button an edge that does not
        // depend on its fill.
        val border = BorderStroke(1.dp, PaletteColors.buttonBorder)

        // The disabled background is set to the enabled one, so a disabled button keeps the same
        // fill.
        Button(
            onClick = (onClick),
            modifier = (modifier),
            shape = (shape),
            border = (border),
            colors = (
                    ButtonDefaults.buttonColors(
                        backgroundColor = (PaletteColors.buttonBackground),
                        disabledBackgroundColor = (PaletteColors.buttonBackground)
                    )
                    ),
            content = ({
                PaymentButtonContent()
            })
        )
    }

    @Composable
    private fun PreviewFieldsBody() {
        // Remembered local state here stands in for a hoisting caller, so typing in the preview
        // updates the fields. The submit and click handlers do nothing.
        var name by remember { mutableStateOf("") }
        var phone by remember { mutableStateOf("") }
        val fieldsModifier = Modifier
            .padding(horizontal = 24.dp)
            .fillMaxWidth()

        PaymentRequestFields(
            modifier = (fieldsModifier),
            nameAlias = (name),
            phone = (phone),
            onNameChange = ({ name = it }),
            onPhoneChange = ({ phone = it }),
            onPhoneSubmit = ({}),
            onButtonClick = ({})
        )
    }

    @Composable
    private fun PreviewButtonBody() {

        // This is the same 38dp by 76dp size the button gets inside the fields row, so the preview
        // matches the form.
        val buttonModifier = Modifier
            .height(38.dp)
            .width(76.dp)

        ActionButton(
            modifier = (buttonModifier),
            onClick = ({})
        )
    }
}
