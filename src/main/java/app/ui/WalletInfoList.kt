/*
 * Renders wallet payment options in Compose. composeContent shows one fallback entry when the list
 * is empty, or else a column of clickable cards. A card click goes to that item's performAction
 * with onItemAction, and the row inside the card gets onActionWithArgs. A fallback click reports
 * infoType through onItemClick.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

/**
 * All state is fixed at construction and nothing here changes it, so showing a different list
 * needs a new instance.
 */
internal class WalletInfoList(
    private val items: List<PaymentOption2>,
    private val title: String,
    private val onItemClick: (MyWalletInfoType) -> Unit,
    private val infoType: MyWalletInfoType,
    private val onItemAction: (String, String, String, String, String) -> Unit,
    private val onActionWithArgs: (String, String, String) -> Unit,
    private val isUnuseMode: Boolean,
) {
    @Composable
    fun composeContent() {
        if (items.isNullOrEmpty()) {
            // No entries: show a single placeholder whose text is the title plus an encoded suffix
            WalletInfoFallback(
                title = title + StringDecoder.decode(
                    "",
                    (KeyTable.value() xor 0x6c89).toShort(),
                    (KeyTable.value() xor 0x1e89).toShort(),
                ),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onItemClick(infoType) },
            )
        } else {
            Column(
                verticalArrangement = Arrangement.spacedBy(20.dp),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.fillMaxWidth(),
            ) {
                // One card per item in list order, spaced 20 dp apart; duplicate items each get
                // their own card.
                items.forEach { item ->
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // The whole card is the click target, so a tap anywhere runs the item's
                        // own action, not onItemClick.
                        WalletInfoItemCard(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = { item.performAction(onItemAction) },
                        ) {
                            // isUnuseMode is only passed on here; this class does not branch on
                            // it.
                            WalletInfoItemRow(
                                item = item,
                                infoType = infoType,
                                isUnuseMode = isUnuseMode,
                                onActionWithArgs = onActionWithArgs,
                            )
                        }
                    }
                }
            }
        }
    }
}
