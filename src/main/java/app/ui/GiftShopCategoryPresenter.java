/*
 * Handles sort, search-query and tag events from the gift shop category screen. Each listener
 * method forwards its argument to one private handle method. handle builds a log message from a
 * rebuilt prefix plus the argument and writes it through ErrorLogger.info. It then acts on the
 * activity: it re-sorts and reloads products, reloads products, or opens a membership merchant
 * screen. Product reloads go through the activity's presenter and are skipped silently when that
 * presenter is null.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.category.GiftShopCategoryActivity;
import com.milevo.payapp.model.giftshop.GiftShopSortType;

public class GiftShopCategoryPresenter implements GiftShopSortListener {

    /**
     * Held for the life of this object, since handle reads the activity's presenter and adapter on
     * every event.
     */
    public final GiftShopCategoryActivity activity;

    public GiftShopCategoryPresenter(GiftShopCategoryActivity activity) {
        this.activity = activity;
    }

    // Routes a call code to the matching member
    private Object handle(int i, Object... os) {
        // The case is the remainder of the call code over a divisor computed from
        // MersenneRandom.nextInt(). Every path returns null, whether a case matched or not.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 322: {
                GiftShopSortType sortType = (GiftShopSortType) os[0];
                short s = (short) (RegisterBank.computeIntHash() ^ 0x65b0);
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    // Java precedence makes this values[i1 % length] ^ (s + s + i1), then adds
                    // measure. The modulo keeps the table index in bounds however long the input
                    // is.
                    iArr[i1] = strategy.transform((ShortTable.values[i1 % ShortTable.values.length] ^ s + s + i1) + measure);
                    // This carry loop adds one to i1.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i1 ^ carry;
                        carry = (i1 & carry) << 1;
                        i1 = sum;
                    }
                }
                String prefix = new String(iArr, 0, i1);
                String message = new StringBuilder(prefix).append(sortType.toString()).toString();
                int seed = SeedProviderT.getSeedValue();
                ErrorLogger.info(ApkCertLoader.decodeString("", (short) (~-1044 & seed | ~seed & ~0x413)), message);
                // setSortType runs before loadProducts for the current category id. With no
                // presenter neither call runs, and only the log line is written.
                if (this.activity.presenter != null) {
                    this.activity.presenter.setSortType(sortType);
                    this.activity.presenter.loadProducts(this.activity.adapter.getCategoryId(), false);
                }
                break;
            }
            case 6449: {
                String query = (String) os[0];
                int seed = SecureSeed.randomInt();
                short s1 = (short) (~31696 & seed | ~seed & 0x7bd0);
                int seed1 = SecureSeed.randomInt();
                short s2 = (short) (~7794 & seed1 | ~seed1 & 0x1e72);
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    int sum = s1;
                    int carry = i1;
                    // Adds i1 to s1 by ripple carry, so each code point is lowered by s1 + i1 +
                    // s2.
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    iArr[i1] = strategy.transform(measure - sum - s2);
                    // (i1 & 1) + (i1 | 1) equals i1 + 1.
                    i1 = (i1 & 1) + (i1 | 1);
                }
                String prefix = new String(iArr, 0, i1);
                String message = new StringBuilder(prefix).append(query).toString();
                short s5 = (short) (SaltProvider.getSalt() ^ 0x449f);
                int[] iArr2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    // key is s5 ^ i2 written in AND/OR form, and it is then added to measure.
                    int key = (s5 | i2) & (~s5 | ~i2);
                    iArr2[i2] = strategy.transform((key & measure) + (key | measure));
                    i2 = (i2 & 1) + (i2 | 1);
                }
                ErrorLogger.info(new String(iArr2, 0, i2), message);
                // The query goes only into the log message. The reload receives just the category
                // id and false.
                if (this.activity.presenter != null) {
                    this.activity.presenter.loadProducts(this.activity.adapter.getCategoryId(), false);
                }
                break;
            }
            case 6501: {
                String tag = (String) os[0];
                int seed = MersenneRandom.nextInt();
                short s1 = (short) ((seed | 0xffff87ac) & (~seed | ~-30804));
                int[] iArr = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int i1 = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    // doubled is 2 * s1 and key is 2 * s1 + i1, both by the (a & b) + (a | b)
                    // identity.
                    int doubled = (s1 & s1) + (s1 | s1);
                    int key = (doubled & i1) + (doubled | i1);
                    iArr[i1] = strategy.transform((key & measure) + (key | measure));
                    i1 = (i1 & 1) + (i1 | 1);
                }
                String prefix = new String(iArr, 0, i1);
                String message = new StringBuilder(prefix).append(tag).toString();
                int seed1 = SeedGenerator.getCachedInt();
                short s4 = (short) ((seed1 | 0x598b) & (~seed1 | ~22923));
                int seed2 = SeedGenerator.getCachedInt();
                short s5 = (short) (~28953 & seed2 | ~seed2 & 0x7119);
                int[] iArr2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measure = strategy.measure(ch);
                    int product = i2 * s5;
                    // Subtracts (i2 * s5) ^ s4 from each code point.
                    iArr2[i2] = strategy.transform(measure - ((product | s4) & (~product | ~s4)));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = i2 ^ carry;
                        carry = (i2 & carry) << 1;
                        i2 = sum;
                    }
                }
                ErrorLogger.info(new String(iArr2, 0, i2), message);
                // Runs whether or not the activity has a presenter, and passes the tag unchanged.
                ActivityLauncher7.openMembershipMerchant(this.activity, tag);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onSortTypeSelected(GiftShopSortType sortType) {
        // Each listener method passes its single argument as os[0].
        handle(449132, sortType);
    }

    @Override
    public void onQueryChanged(String query) {
        handle(273309, query);
    }

    @Override
    public void onTagSelected(String tag) {
        handle(224841, tag);
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return handle(i, os);
    }
}
