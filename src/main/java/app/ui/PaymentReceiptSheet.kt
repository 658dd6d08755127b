/*
 * Renders a payment receipt as a modal bottom sheet. ReceiptSheet reads the receipt from the
 * input's observable state and opens the sheet fully expanded. Once a receipt is present, it
 * passes the receipt's fields to ReceiptContent, binding the argument-free click callbacks to
 * values taken from that receipt. ReceiptContent stacks the sections top to bottom inside one
 * scrolling box and overlays an optional image and a close button at the box's top end. Most
 * sections appear only when their data is present, but the closing divider, the notice section and
 * the thanks message always render, and every user action leaves through a callback.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.milevo.payapp.menu.payment.detail.compose.PaymentReceiptDetailLineType

/**
 * Shows the receipt held in input.receiptState, and the sheet has no content while that value is
 * null. Account clicks report the cancel entry's type and title. The two notice actions report the
 * note together with either the first or the last entry of notes. Both banner actions report the
 * same link. Each of these does nothing when its source field is null.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReceiptSheet(
    modifier: Modifier,
    input: ReceiptSheetInput,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    onItemSelected: (String, String) -> Unit,
    onDetailSelected: (String, String) -> Unit,
    onExternalLinkClick: (ExternalLinkInfo) -> Unit,
    onNoticeClick: (String, String) -> Unit,
    onBannerLinkClick: (BannerLink) -> Unit,
    onClose: () -> Unit
) {
    val context = LocalContext.current
    // This is a delegated read, so the sheet recomposes whenever the input's state changes.
    val receipt by input.receiptState
    // Skipping the half-expanded state means the sheet moves only between expanded and hidden. The
    // change callback returns true, so every change is accepted, and hiding goes ahead after
    // onDismiss has run.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Expanded,
        confirmValueChange = { value ->
            // Hiding the sheet is reported to the caller
            if (value == ModalBottomSheetValue.Hidden) {
                onDismiss()
            }
            true
        },
        skipHalfExpanded = true
    )

    // The sheet has no elevation, a rectangular shape, a transparent background and a transparent
    // scrim, so the receipt's paper artwork draws its own edges and the screen behind is not
    // dimmed.
    ModalBottomSheetLayout(
        sheetContent = {
            receipt?.let { detail ->
                ReceiptContent(
                    modifier = Modifier.fillMaxWidth(),
                    imageUrl = detail.imageUrl,
                    header = detail.header,
                    payment = detail.payment,
                    cancel = detail.cancel,
                    rewards = detail.rewards,
                    boxes = detail.boxes,
                    boxes2 = detail.boxes2,
                    banners = detail.banners,
                    layout = detail.layout,
                    note = detail.note,
                    notes = detail.notes,
                    notes2 = detail.notes2,
                    external = detail.external,
                    animated = detail.animated,
                    link = detail.link,
                    onClick = { detail.cancel?.let { onDetailSelected(it.type, it.title.orEmpty()) } },
                    onConfirm = onConfirm,
                    onItemSelected = onItemSelected,
                    onDetail = { onNoticeClick(detail.note.orEmpty(), detail.notes?.firstOrNull().orEmpty()) },
                    onQuery = { onNoticeClick(detail.note.orEmpty(), detail.notes?.lastOrNull().orEmpty()) },
                    onExternalClick = { detail.external?.let(onExternalLinkClick) },
                    onBannerClick = { detail.link?.let(onBannerLinkClick) },
                    onLinkClick = { detail.link?.let(onBannerLinkClick) },
                    onClose = onClose
                )
            }
        },
        modifier = modifier,
        sheetState = sheetState,
        sheetShape = RectangleShape,
        sheetElevation = 0.dp,
        sheetBackgroundColor = Color.Transparent,
        scrimColor = Color.Transparent
    ) {
    }
}

/**
 * Lays out one receipt from nullable parts, and each null part hides its section. onClick,
 * onDetail, onQuery, onExternalClick, onBannerClick and onLinkClick take no arguments, so the
 * caller decides which values they report.
 */
@Composable
fun ReceiptContent(
    modifier: Modifier,
    imageUrl: String?,
    header: HeaderInfo?,
    payment: PaymentMethodPair?,
    cancel: AccountInfo?,
    rewards: List<RewardEventInfo>?,
    boxes: List<BoxListResponse>?,
    boxes2: List<BoxListResponse>?,
    banners: List<CouponBannerItem>?,
    layout: LayoutSpec?,
    note: String?,
    notes: List<String>?,
    notes2: List<String>?,
    external: ExternalLinkInfo?,
    animated: AnimatedBanner?,
    link: BannerLink?,
    onClick: () -> Unit,
    onConfirm: (String) -> Unit,
    onItemSelected: (String, String) -> Unit,
    onDetail: () -> Unit,
    onQuery: () -> Unit,
    onExternalClick: () -> Unit,
    onBannerClick: () -> Unit,
    onLinkClick: () -> Unit,
    onClose: () -> Unit
) {
    // Remembered across recompositions, this state drives the scrolling box below.
    val scrollState = rememberScrollState()
    // The nested-scroll interop connection lets scrolling in this column cooperate with an
    // enclosing View-based scrolling parent.
    Column(modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection())) {
        // top panel
        Image(
            painter = painterResource(id = R.drawable.paper_top),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(10.dp),
            contentScale = ContentScale.FillBounds
        )
        // weight(1f) gives the box the height left under the fixed top strip, and only this box
        // scrolls. Because it is a Box, the image and close button declared after the column
        // overlay the content.
        Box(
            modifier = Modifier
                .background(ReceiptBackgroundColor)
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Padding on an empty spacer yields 40dp of height. The close button sits 15dp
                // down and is 24dp tall, ending at 39dp, so the header starts below it.
                Spacer(modifier = Modifier.padding(top = 40.dp))
                header?.let { header ->
                    TwoLineText(
                        modifier = Modifier
                            .padding(horizontal = 30.dp)
                            .fillMaxWidth(),
                        name = header.name,
                        date = header.date
                    )
                }
                payment?.let {
                    // A later entry is shown first, with the original payment beside it
                    val latest = it.cancel
                    // If cancel is set, the cancel entry becomes the main line and payment is
                    // passed as the previous values. If cancel is null, payment is the main line
                    // and all previous values are null.
                    val item = latest ?: it.payment
                    val previous = if (latest == null) null else it.payment
                    PaymentMethodSection(
                        modifier = Modifier
                            .padding(start = 30.dp, top = 30.dp, end = 30.dp)
                            .fillMaxWidth(),
                        name = item.name,
                        date = item.date,
                        amount = item.amount,
                        previousName = previous?.name,
                        previousDate = previous?.date,
                        previousAmount = previous?.amount
                    )
                }
                cancel?.let {
                    // The account type decides which of the two texts is shown
                    val text = (if ("" == it.type) it.text else it.defaultText)!!
                    // onCopy reports the account type through onConfirm, while onClick is the
                    // caller-bound action.
                    AccountSection(
                        modifier = Modifier
                            .padding(horizontal = 30.dp)
                            .fillMaxWidth(),
                        type = it.type,
                        text = text,
                        title = it.title,
                        subtitle = it.subtitle,
                        onClick = onClick,
                        onCopy = { onConfirm(it.type) }
                    )
                }
                // One coupon view per reward event, in list order. A null reward passes null items
                // and null text.
                rewards?.forEach {
                    CouponItemView(
                        modifier = Modifier
                            .padding(start = 30.dp, top = 16.dp, end = 30.dp)
                            .fillMaxWidth(),
                        name = it.name,
                        title = it.title,
                        items = it.items,
                        rewardItems = it.reward?.items,
                        rewardText = it.reward?.text
                    )
                }
                // box info
                boxes?.forEachIndexed { index, it ->
                    val type = if (index == boxes.size - 1) {
                        // Only the last box chooses its own line: NONE when no second box list
                        // follows or when a layout is given, otherwise LINE, and earlier boxes get
                        // DASH. Example: three boxes, two entries in boxes2 and a null layout give
                        // DASH, DASH, LINE.
                        if (boxes2.isNullOrEmpty() || layout != null) PaymentReceiptDetailLineType.NONE else PaymentReceiptDetailLineType.LINE
                    } else {
                        PaymentReceiptDetailLineType.DASH
                    }
                    DetailSection(
                        modifier = Modifier
                            .padding(horizontal = 30.dp)
                            .fillMaxWidth(),
                        items = it.items,
                        text = it.text,
                        lineType = type
                    )
                }

                // chip
                if (!banners.isNullOrEmpty()) {
                    // ChipFlow receives onItemSelected directly as its check callback, so
                    // selections pass through unchanged.
                    ChipFlow(
                        modifier = Modifier
                            .padding(start = 30.dp, top = 13.dp, end = 30.dp)
                            .fillMaxWidth(),
                        items = banners,
                        onCheck = onItemSelected
                    )
                }
                // animated banner
                animated?.let {
                    Spacer(modifier = Modifier.height(16.dp))
                    // The whole banner row is clickable and fires onBannerClick, which the sheet
                    // binds to the receipt's link rather than to the animated banner.
                    Row(
                        modifier = Modifier
                            .padding(horizontal = 30.dp)
                            .fillMaxWidth()
                            .clip(shape = RoundedCornerShape(4.dp))
                            .background(Color(0xFF5852FA))
                            .clickable { onBannerClick() },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The factory creates the Lottie view, and update then sets its animation
                        // from lottieUrl.
                        AndroidView(
                            factory = { context -> LottieAnimationView(context) },
                            modifier = Modifier.size(22.dp),
                            update = { view -> view.setAnimationFromUrl(animated.lottieUrl) }
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = 0.dp,
                                    top = 14.dp,
                                    bottom = 15.dp
                                ),
                            text = animated.text!!,
                            color = Color(0xFFFFF950),
                            style = ReceiptTextStyles.banner
                        )
                    }
                    Spacer(modifier = Modifier.height(16.dp))
                }
                // receipt info
                if (layout != null || note == "" || !notes.isNullOrEmpty()) {
                    // A null note is passed as an empty string; notes feed the section's detail
                    // and query actions through the bound callbacks.
                    ReceiptNoteSection(
                        modifier = Modifier
                            .padding(start = 30.dp, top = 20.dp, end = 30.dp)
                            .fillMaxWidth(),
                        note = note ?: "",
                        layout = layout,
                        notes = notes,
                        onDetail = onDetail,
                        onQuery = onQuery
                    )
                    // This thin divider separates the note section from the second box list, so it
                    // is drawn only when that list has entries and only inside this condition.
                    if (!boxes2.isNullOrEmpty()) {
                        HorizontalDivider(
                            modifier = Modifier
                                .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 3.dp)
                                .fillMaxWidth(),
                            thickness = 1.dp,
                            color = ReceiptDividerColor
                        )
                    }
                }
                // Rows of the second list are separated by LINE, and the last row gets NONE
                // because the thick divider follows directly.
                boxes2?.forEachIndexed { index, it ->
                    DetailSection(
                        modifier = Modifier
                            .padding(horizontal = 30.dp)
                            .fillMaxWidth(),
                        items = it.items,
                        lineType = if (index == boxes2.size - 1) PaymentReceiptDetailLineType.NONE else PaymentReceiptDetailLineType.LINE
                    )
                }
                // Always drawn, this thick line closes the receipt body above the notices.
                HorizontalDivider(
                    modifier = Modifier
                        .padding(start = 30.dp, top = 17.dp, end = 30.dp)
                        .fillMaxWidth(),
                    thickness = 2.dp,
                    color = ReceiptLineColor
                )
                // A null notes2 becomes an empty list. The external and link texts are null when
                // their sources are null, and their clicks go to the bound callbacks.
                NoticeSection(
                    modifier = Modifier
                        .padding(start = 30.dp, top = 10.dp, end = 30.dp)
                        .fillMaxWidth(),
                    notices = notes2 ?: ArrayList(),
                    externalText = external?.text,
                    onExternalClick = onExternalClick,
                    linkText = link?.title,
                    onLinkClick = onLinkClick
                )
                ThanksMessage(
                    message = "",
                    modifier = Modifier
                        .padding(start = 30.dp, top = 10.dp, end = 30.dp)
                        .fillMaxWidth()
                )
                // Bottom space inside the scrolling column keeps the last content clear of the
                // box's lower edge.
                Spacer(
                    modifier = Modifier.height(37.dp)
                )
            }
            // Declared after the column, so within the Box it draws above the content at the top
            // end. A null or empty URL shows no image.
            if (!imageUrl.isNullOrEmpty()) {
                UrlImage(
                    url = imageUrl,
                    contentScale = ContentScale.FillBounds,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 10.dp)
                        .size(140.dp)
                )
            }
            // Declared last, so it draws above both the image and the content and takes taps in
            // that corner. onClose is passed straight through.
            Image(
                painter = painterResource(id = R.drawable.ic_close_black),
                contentDescription = stringResource(R.string.close),
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 15.dp, end = 20.dp)
                    .clickable(onClick = onClose)
                    .size(24.dp),
                contentScale = ContentScale.Inside,
            )
        }
    }
}

@Composable
fun PreviewReceiptSheet() {
    AppTheme {
    }
}
