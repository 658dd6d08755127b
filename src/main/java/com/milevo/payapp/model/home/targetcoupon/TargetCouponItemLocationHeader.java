/*
 * A header row for the location list that extends TargetCouponItemHeader with lookup and
 * single-choice selection over its checkbox list. getSelectedCheckBox and selectCategory send
 * codes to dispatchLocationHeader, whose cases scan mTargetCouponCheckBoxList. Codes it does not
 * handle go to TargetCouponItemHeader.dispatch. That method reduces them again by the same
 * modulus, which leaves the already-reduced key unchanged.
 */
package com.milevo.payapp.model.home.targetcoupon;

import app.ui.MersenneRandom;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

public class TargetCouponItemLocationHeader extends TargetCouponItemHeader {
    public static final String TAG;

    // Decodes the obfuscated tag literal at class load.
    static {
        int provided = SeedProviderT.seed();
        int mask = (0x3cb9a66a | 0x23941128) & (~1018799722 | ~596906280);
        // & binds tighter than ^, so key is SecureSeed.seed() ^ provided ^ mask, where mask is
        // 0x3cb9a66a ^ 0x23941128 by the (a|b)&(~a|~b) identity.
        short key = (short) (SecureSeed.seed() ^ (provided | mask) & (~provided | ~mask));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            ShiftStrategy strategy = ShiftStrategy.of(code);
            int value = strategy.decode(code);
            // shift is index ^ key, and the next line's (shift & value) + (shift | value) is shift
            // + value.
            int shift = ~index & key | ~key & index;
            chars[index] = strategy.encode((shift & value) + (shift | value));
            index++;
        }
        TAG = new String(chars, 0, index);
    }

    public TargetCouponCheckBox getSelectedCheckBox() {
        return (TargetCouponCheckBox) dispatchLocationHeader(970416, new Object[0]);
    }

    public boolean selectCategory(String categoryId) {
        return (Boolean) dispatchLocationHeader(849117, categoryId);
    }

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchLocationHeader(i, objects);
    }

    // Routes an operation code to the matching accessor; unknown codes go to the parent.
    private Object dispatchLocationHeader(int i, Object... objects) {
        int key = i % (0x586c8949 ^ MersenneRandom.seed());
        Object result;
        switch (key) {
            // Yields the first entry in list order whose mSelected is true, or null when the list
            // is null, empty or has none selected; later selected entries are ignored.
            case 16: {
                TargetCouponCheckBox targetCouponCheckBox = null;
                if (this.mTargetCouponCheckBoxList != null && !this.mTargetCouponCheckBoxList.isEmpty()) {
                    int size = this.mTargetCouponCheckBoxList.size();
                    int i2 = 0;
                    while (i2 < size) {
                        if (this.mTargetCouponCheckBoxList.get(i2).mSelected) {
                            targetCouponCheckBox = this.mTargetCouponCheckBoxList.get(i2);
                            break;
                        }
                        i2++;
                    }
                }
                result = targetCouponCheckBox;
                break;
            }
            // Yields false and changes nothing when the list is null or empty or the id already
            // matches the selected entry. Otherwise it sets mSelected true on every entry with
            // that id and false on the rest, then yields true. Example: ids A(selected), B, C with
            // categoryId B leave only B selected, and an id matching none clears all selections
            // yet still yields true.
            case 17: {
                String str = (String) objects[0];
                boolean z = false;
                if (this.mTargetCouponCheckBoxList != null && !this.mTargetCouponCheckBoxList.isEmpty()
                        && !str.equals(getSelectedCheckBox().mCategoryId)) {
                    int size2 = this.mTargetCouponCheckBoxList.size();
                    for (int i3 = 0; i3 < size2; i3++) {
                        if (str.equals(this.mTargetCouponCheckBoxList.get(i3).mCategoryId)) {
                            this.mTargetCouponCheckBoxList.get(i3).mSelected = true;
                        } else {
                            this.mTargetCouponCheckBoxList.get(i3).mSelected = false;
                        }
                    }
                    z = true;
                }
                result = z;
                break;
            }
            default:
                return super.dispatch(key, objects);
        }
        return result;
    }

}
