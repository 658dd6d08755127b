/*
 * Holds every argument of ReceiptContentCompat plus three Int flag words, and can be invoked as a
 * (Composer, Int) function that repeats that call with the stored values. The invoke path is the
 * only behaviour; the fields are read only there.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class BridgeContentLambda(
    val modifier: Modifier,
    val title: String,
    val headerState: NamedDateItem,
    val payment: PaymentMethodPair,
    val shape: AccountInfo3,
    val items: List<RewardEventInfo>,
    val actions: List<BoxListResponse>,
    val secondaryActions: List<BoxListResponse>,
    val badges: List<BannerItem3>,
    val layout: ListItemData,
    val subtitle: String,
    val tags: List<String>,
    val hints: List<String>,
    val spec: ExternalLinkInfo,
    val config: AnimatedBanner,
    val options: PartnerItem2,
    val colors: () -> Unit,
    val onSelect: (String) -> Unit,
    val onInput: (String, String) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onRetry: () -> Unit,
    val onDismiss: () -> Unit,
    val onOpen: () -> Unit,
    val onClose: () -> Unit,
    val flags: Int,
    val flags2: Int,
    val flags3: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Passes the fields to ReceiptContentCompat in declaration order, then the supplied composer,
     * then the three flag words run through updateChangedFlags. Only the first word first has its
     * lowest bit set by the OR, so flags 0b0110 becomes 0b0111 and 0b0111 stays 0b0111. The
     * incoming changed value is not forwarded.
     */
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) = app.ui.ReceiptContentCompat(
        modifier,
        title,
        headerState,
        payment,
        shape,
        items,
        actions,
        secondaryActions,
        badges,
        layout,
        subtitle,
        tags,
        hints,
        spec,
        config,
        options,
        colors,
        onSelect,
        onInput,
        onConfirm,
        onCancel,
        onRetry,
        onDismiss,
        onOpen,
        onClose,
        composer,
        updateChangedFlags(flags or 0b0001),
        updateChangedFlags(flags2),
        updateChangedFlags(flags3)
    )
}
