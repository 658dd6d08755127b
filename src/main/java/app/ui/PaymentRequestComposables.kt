/*
 * Builds a payment request form in Compose and routes its input through a view model whose
 * LiveData values the screen observes as state. Edits to the name and requester fields are checked
 * locally first, and only input that passes every check is written back to the view model. A
 * rejected edit instead stores an error string and raises a flag, which makes a LaunchedEffect
 * show that string in a snackbar overlaid at the bottom of the screen. A scrollable column holds
 * the fields, an animated content card, a total row and a terms list, and each part is shown only
 * when its data is present.
 */
package app.ui

import com.milevo.payapp.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import androidx.compose.runtime.livedata.observeAsState
import com.milevo.payapp.model.payment.PaymentRequestTermsInfo
import kotlinx.coroutines.launch

/**
 * Preview entry point that renders the screen with a newly built view model and empty close and
 * submit callbacks.
 */
@Preview
@Composable
fun PaymentRequestPreview() {
    PaymentRequestScreen(
        modifier = Modifier
            .background(color = PaletteColors.paletteColor26)
            .fillMaxSize(),
        viewModel = PaymentRequestViewModel(),
        onClose = {},
        onSubmit = {}
    )
}

/**
 * Each observeAsState value starts as null until its LiveData emits, which is why the inputs below
 * fall back to empty strings and the submit flag falls back to false.
 */
@Composable
fun PaymentRequestScreen(
    modifier: Modifier = Modifier,
    viewModel: PaymentRequestViewModel = PaymentRequestViewModel(),
    onSubmit: () -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    val requesterFieldHidden by viewModel.requesterFieldHidden.observeAsState()
    val thumbnailList: List<Painter>? by viewModel.thumbnails.observeAsState()

    val previewImagePainterList: List<Painter>? by viewModel.previewPainters.observeAsState()

    val messageTemplateList: List<String>? by viewModel.messageTemplates.observeAsState()
    val selectedMessage by viewModel.selectedMessage.observeAsState()

    val scrollState = rememberScrollState()
    val submitEnabled: Boolean? by viewModel.submitEnabled.observeAsState()
    val nameInput by viewModel.nameInput.observeAsState()
    val emailInput by viewModel.emailInput.observeAsState()
    val secondaryInput by viewModel.secondaryInput.observeAsState()

    val totalInfo: PaymentRequestUiState? by viewModel.uiState.observeAsState()

    val snackbarHostState = remember { SnackbarHostState() }
    // Despite its name, this flag only triggers the snackbar: setting it to true brings the
    // LaunchedEffect below into composition, and the effect sets it back to false when it
    // finishes.
    val permissionAllowsDialog = remember{ mutableStateOf(false) }
    // Holds the text for the next snackbar, and every validation branch writes it before raising
    // the flag.
    val snackbarMessage = remember { mutableStateOf("") }
    // The drawable is loaded and converted to a bitmap once, because remember keeps the painter
    // across recompositions. The !! makes composition throw if the resource cannot be loaded.
    val previewImagePainter = remember {
        val previewImage = AppCompatResources.getDrawable(context, R.drawable.please__card_1)!!
            .toBitmap()
            .asImageBitmap()
        mutableStateOf(BitmapPainter(previewImage))
    }
    // Read as a plain property rather than observed through LiveData like the other values.
    val termsList: List<PaymentRequestTermsInfo> = viewModel.termsList
    val termsListAgree by viewModel.termsAgreed.observeAsState()
    if (permissionAllowsDialog.value) {
        // The key never changes, so the effect starts each time the flag turns true and the block
        // enters composition. A request made while a snackbar is already showing leaves the flag
        // true and does not restart the effect.
        LaunchedEffect(snackbarHostState) {
            //remove previous snack bar if any
            snackbarHostState.currentSnackbarData?.dismiss()
            // showSnackbar suspends until the snackbar is dismissed or times out, so the flag is
            // reset only after it has gone.
            snackbarHostState.showSnackbar(
                message = snackbarMessage.value,
            )
            permissionAllowsDialog.value = false
        }
    }


    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // With Unit as the key, the tap detector is not restarted on recomposition. Tapping the
        // background anywhere in this column clears the current focus.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures(onTap = { focusManager.clearFocus() })
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SurfaceWithSlots(
                modifier = Modifier
                    .fillMaxWidth(),
                content = {
                    PaymentRequestSurfaceContent(onClose)
                },
                title = {
                    PaymentRequestSurfaceTitle()
                }
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(state = scrollState),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.paymentrequest_title_text),
                    modifier = Modifier
                        .padding(start = 24.dp, top = 20.dp, end = 24.dp),
                    color = PaletteColors.titleTextColor,
                    textAlign = TextAlign.Start,
                    style = AppTypography.titleStyle
                )

                // The field shows the view model's stored name, so rejected edits never reach the
                // screen and the last accepted value stays visible.
                PaymentRequestFields(
                    modifier = Modifier
                        .padding(start = 24.dp, top = 32.dp, end = 24.dp)
                        .fillMaxWidth(),
                    name = nameInput ?: "",
                    email = emailInput ?: "",
                    onNameChange = { namePhone ->
                        if (namePhone.length > BuildConfig.NAME_ALLOWED_LIMIT) {
                            // input beyond the limit is ignored
                        } else {
                            // Checks run in a fixed order: length limit, then
                            // isUserEnteringSpaces, then the forbidden first character. Over-limit
                            // input is dropped silently, the next two checks each show their own
                            // snackbar, and only input that passes all three is stored.
                            if (isUserEnteringSpaces(namePhone)) {
                                snackbarMessage.value =
                                    context.resources.getString(R.string.error_paymentrequest_message_allow_blank)
                                setDialogVisible(permissionAllowsDialog, true)
                            } else {
                                if (namePhone.startsWith(BuildConfig.NAME_FORBIDDEN_FIRST_CHAR)) {
                                    snackbarMessage.value =
                                        context.resources.getString(R.string.error_paymentrequest_name_not_allowed_first_char)
                                    setDialogVisible(permissionAllowsDialog, true)
                                } else {
                                    viewModel.setNameInput(namePhone)
                                }
                            }
                        }
                    },
                    onEmailChange = { value ->
                        viewModel.setEmailInput(value)
                    },
                    onConfirm = {
                        if (isUserEnteringSpaces(viewModel.phoneInput.value ?: "")
                            || isUserEnteringSpaces(viewModel.nameInput.value ?: "")
                            || isUserEnteringSpaces(viewModel.emailInput.value ?: "")
                        ) {
                            snackbarMessage.value =
                                context.resources.getString(R.string.error_paymentrequest_message_allow_blank)
                            setDialogVisible(permissionAllowsDialog, true)
                        }
                    },
                    onSubmit = onSubmit
                )
                // the requester field is shown only when the view model explicitly reports it as not hidden
                if (requesterFieldHidden == false) {
                    PaymentRequestRequesterField(
                        modifier = Modifier
                            .padding(start = 24.dp, top = 30.dp, end = 24.dp, bottom = 2.dp)
                            .fillMaxWidth(),
                        value = secondaryInput ?: "",
                        onValueChange = { value: String ->
                            if (value.length > BuildConfig.name_IMAGE_ALLOWED_LIMIT) {
                                // input beyond the limit is ignored
                            } else {
                                if (isUserEnteringSpaces(value)) {
                                    snackbarMessage.value =
                                        context.resources.getString(R.string.error_paymentrequest_message_allow_blank)
                                    setDialogVisible(permissionAllowsDialog, true)
                                } else {
                                    if (value.startsWith(BuildConfig.NAME_FORBIDDEN_FIRST_CHAR)) {
                                        snackbarMessage.value =
                                            context.resources.getString(R.string.error_paymentrequest_name_not_allowed_first_char)
                                        setDialogVisible(permissionAllowsDialog, true)
                                    } else {
                                        viewModel.setSecondaryInput(value)
                                    }
                                }
                            }
                        },
                        onAction = { state: ScrollState, target: Int ->
                            scope.launch { state.animateScrollTo(target) }
                        }
                    )
                }
                // The card appears only when thumbnails, preview painters and message templates
                // are all non-null and non-empty. It slides in horizontally with a spring
                // animation.
                AnimatedVisibility(
                    visible = !thumbnailList.isNullOrEmpty()
                            && !previewImagePainterList.isNullOrEmpty()
                            && !messageTemplateList.isNullOrEmpty(),
                    modifier = Modifier
                        .fillMaxWidth(),
                    enter = slideInHorizontally(spring()),
                ) {
                    // The card gets the whole painter state rather than its value, and it also
                    // gets the shared message and flag states, so it can raise the same snackbar
                    // as the fields.
                    PaymentRequestContentCard(
                        checked = termsListAgree,
                        image = previewImagePainter,
                        thumbnails = thumbnailList,
                        previews = previewImagePainterList,
                        labels = messageTemplateList,
                        context = context,
                        viewModel = viewModel,
                        title = selectedMessage,
                        snackbarMessage = snackbarMessage,
                        dialogVisible = permissionAllowsDialog,
                        scope = scope
                    )
                }
                // The divider and total row appear only once uiState has a value. The row shows
                // amount as its label and paymentInfo as its value.
                totalInfo?.let {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = 23.dp)
                            .fillMaxWidth(),
                        thickness = 10.dp,
                        color = PaletteColors.paletteColor01
                    )

                    PaymentRequestTotalItem(
                        modifier = Modifier
                            .padding(
                                start = 24.dp,
                                top = 20.dp,
                                end = 24.dp,
                                bottom = 20.dp,
                            )
                            .fillMaxWidth(),
                        label = it.amount,
                        value = it.paymentInfo
                    )
                }

                // When the terms list is empty, the divider and the terms section are both
                // omitted.
                if (termsList.isNotEmpty()) {
                    HorizontalDivider(
                        modifier = Modifier
                            .fillMaxWidth(),
                        thickness = 10.dp,
                        color = PaletteColors.paletteColor01
                    )
                    PaymentRequestTermsInfoItem(
                        modifier = Modifier
                            .padding(
                                start = 24.dp,
                                top = 20.dp,
                                end = 24.dp,
                                bottom = 20.dp,
                            )
                            .fillMaxWidth(),
                        items = termsList,
                        onItemClick = { terms, _ ->
                            viewModel.shoTermaInfoItemClickEvent(terms)
                        }
                    )
                }
                // Adds empty space at the end of the scrolling content, so its last items can
                // scroll up above the bottom column that overlays the screen.
                Spacer(
                    modifier = Modifier
                        .height(76.dp)
                )
            }
        }
        // Declared after the main column inside the Box, so it draws on top of it, aligned to the
        // bottom edge with the snackbar host placed above the button.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SnackbarHost(
                hostState = snackbarHostState,
                modifier = Modifier
                    .padding(start = 19.dp, end = 19.dp, bottom = 20.dp)
                    .fillMaxWidth(),
                snackbar = { data -> data.ErrorDialogComposable() }
            )
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = submitEnabled ?: false,
                text = stringResource(R.string.paymentrequest_button_confirm),
                onClick = {
                    viewModel.showValidation()
                }
            )
        }
    }
}

/**
 * Writes the flag that controls the snackbar. Setting it to true starts the LaunchedEffect in
 * PaymentRequestScreen on the next recomposition, and setting it to true again while it is already
 * true changes nothing.
 */
fun setDialogVisible(permissionAllowsDialog: MutableState<Boolean>, visible: Boolean) {
    permissionAllowsDialog.value = visible
}
