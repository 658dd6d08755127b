/*
 * Drives the tree selection in the target-coupon list dialog. Preparing an item loads that item's
 * children. Cancelling an item records it in the header breadcrumb, one entry per level, and loads
 * the next level unless the item is already at its final level. Toggling enables or disables the
 * submit button. Both item callbacks first log a runtime-built message, and every action depends
 * on the dialog's presenter or views being non-null.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.coupon.widgets.dialog.PaycoCouponListBottomSheetDialogHeaderView;

import java.util.ArrayList;
import java.util.List;

public class CouponListCallback2 implements PaymentStateListener2 {
    public final TargetCouponListBottomSheetDialog dialog;

    public CouponListCallback2(TargetCouponListBottomSheetDialog targetCouponListBottomSheetDialog) {
        this.dialog = targetCouponListBottomSheetDialog;
    }

    @Override
    public void onPrepared(TreeItem item) {
        String logTag = StringCipher.decode("", (short) (SeedSource.seed() ^ 0x54d2), (short) (SeedSource.seed() ^ 0x5bb8));
        short mask = (short) (SeedProvider.seed() ^ 0x75f);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The log message is built by subtracting (mask + index) from each code point value,
            // so the index 0 character shifts by mask and the index 1 character by mask + 1.
            codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (mask + length));
            length++;
        }
        ErrorLogger.info(logTag, new String(codePoints, 0, length));

        if (this.dialog.presenter != null) {
            // This passes the item's parent id and its own level, so the level that holds the item
            // is loaded again.
            this.dialog.presenter.loadChildren(this.dialog.nearbyType, item.mParentId, item.mLevel);
        }
    }

    @Override
    public void onCancelled(TreeItem item) {
        String logTag = TextCipher.decode("", (short) (SeedSupplier.seed() ^ 0xffff8479), (short) (SeedSupplier.seed() ^ 0xffffa98e));
        short mask = (short) (SeedSource.seed() ^ 0x5786);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            short key = KeyTable.keys[length % KeyTable.keys.length];
            int shift = mask + length;
            // This differs from onPrepared: here the position shift mask + index is XORed with a
            // key cycled from KeyTable.keys before being subtracted.
            codePoints[length] = codec.toCodePoint(codec.toValue(codePoint) - (shift ^ key));
            length++;
        }
        ErrorLogger.info(logTag, new String(codePoints, 0, length));
        if (this.dialog.presenter == null) {
            return;
        }
        if (this.dialog.headerView != null) {
            PaycoCouponListBottomSheetDialogHeaderView headerView = this.dialog.headerView;
            // The breadcrumb list is created lazily, so the first cancelled item always starts it.
            if (headerView.items == null) {
                headerView.items = new ArrayList<>();
            }
            if (headerView.items.size() <= 0) {
                headerView.items.add(item);
            } else {
                List<TreeItem> items = headerView.items;
                // Append a deeper level, otherwise replace the entry at the item's level
                if (items.get(items.size() - 1).mLevel < item.getLevel()) {
                    headerView.items.add(item);
                } else {
                    headerView.items.set(item.mLevel, item);
                }
            }
            PaycoCouponListBottomSheetDialogHeaderView.refresh(headerView);
        }
        if (!item.isAtLevel()) {
            // The item's name acts as the parent key for the next level, loaded at mLevel + 1.
            this.dialog.presenter.loadChildren(this.dialog.nearbyType, item.getName(), item.mLevel + 1);
        }
    }

    @Override
    public void onToggled(boolean valid) {
        if (this.dialog.submitButton != null) {
            this.dialog.submitButton.setEnabled(valid);
        }
    }
}
