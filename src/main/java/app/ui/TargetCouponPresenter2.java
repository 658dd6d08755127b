/*
 * Presenter for the target coupon list of a single category. It owns a TargetCouponListLoader
 * created in the constructor and reads page, count and item data from it, falling back to 0 or an
 * empty list once the loader has been dropped. Most contract methods pass a fixed code to handle.
 * Its cases read fields, log and request a page, apply the initial checkbox selection once, detach
 * the loader, or attach eventSource as the loader listener and show an error.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponCheckBox;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;

import java.util.ArrayList;
import java.util.List;

public class TargetCouponPresenter2 implements TargetCouponContract2
{
    /**
     * Decoded once in the static block at the end of the class.
     */
    public static final String EMPTY_TEXT;
    public final Context context;
    public final TargetCouponView2 screen;
    /**
     * Not final, because one case in handle sets it to null after clearing its listener, so most
     * readers check for null first.
     */
    public TargetCouponListLoader dataSource;

    public final TargetCouponCategory category;
    public final List<TargetCouponCheckBox> checkBoxes;
    public boolean firstLoad = true;

    public TargetCouponPresenter2(Context context, TargetCouponView2 screen, TargetCouponCategory category, List<TargetCouponCheckBox> checkBoxes)
    {
        this.context = context;
        this.screen = screen;
        this.category = category;
        this.checkBoxes = checkBoxes;
        this.dataSource = new TargetCouponListLoader(context, category);
    }

    private Object handle(int i, Object... args)
    {
        Object result = null;
        // The case is picked by the remainder of i against a divisor built from
        // MersenneRandom.nextInt() and a constant, so the passed code alone does not name the
        // case.
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 1:
                result = this.category;
                break;

            case 787:
            {
                TargetCouponListLoader loader = this.dataSource;
                // A missing loader gives 0 instead of failing; otherwise the loader's total count
                // is boxed as the result.
                result = loader == null ? 0 : loader.getTotalCount();
                break;
            }

            case 1018:
            {
                TargetCouponListLoader loader = this.dataSource;
                result = loader == null ? 0 : loader.getCount();
                break;
            }

            case 1131:
            {
                int page = (Integer) args[0];
                String categoryId = (String) args[1];
                boolean showEnd = (Boolean) args[2];

                // Without a category there is nothing to log or load, so the case ends with a null
                // result before touching the view.
                if (category == null)
                {
                    break;
                }

                TargetCouponView2 view = screen;
                if (view != null)
                {
                    // Loading is hidden and the view is marked as loaded before the new page is
                    // requested.
                    view.hideLoading();
                    screen.setLoaded(true);
                }

                int seed0 = RandomGenerator.getSeedInt();
                short key0 = (short) ((seed0 | 0xffffd240) & (~seed0 | ~-11712));
                int seed1 = RandomGenerator.getSeedInt();
                short key1 = (short) (~-22094 & seed1 | ~seed1 & ~0x564d);
                // The log text is built piece by piece: a decoded prefix and the page, a decoded
                // separator and the category code, then another decoded piece and the category id.
                StringBuilder builder = new StringBuilder(SealedMessage.decodeWithShift("", key0, key1)).append(page);

                int seed2 = SeedProviderT.getValue();
                short key2 = (short) ((seed2 | 0xffffc89b) & (~seed2 | ~-14181));
                int[] chars0 = new int["".length()];
                StringCursor cursor0 = new StringCursor("");
                int count0 = 0;
                while (cursor0.hasNext())
                {
                    int code = cursor0.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // (~count0 & key2 | ~key2 & count0) is key2 ^ count0, so each code point is
                    // shifted up by the key mixed with its index.
                    chars0[count0] = strategy.transform((~count0 & key2 | ~key2 & count0) + strategy.measure(code));
                    count0++;
                }

                StringBuilder builder1 = builder.append(new String(chars0, 0, count0)).append(category.getCategoryCode())
                        .append(Rc4Crypto.decodeText("", (short) (PcgRandom.nextLong() ^ 0xffffa196))).append(categoryId);

                int seed3 = SecureSeed.randomInt();
                short key3 = (short) ((seed3 | 0x2928) & (~seed3 | ~10536));
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int count1 = 0;
                while (cursor1.hasNext())
                {
                    int code = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // (key3 & key3) + (key3 | key3) is 2 * key3, so each code point is shifted
                    // down by twice the key plus its index. With key3 = 5, the third character
                    // (count1 = 2) drops by 12.
                    chars1[count1] = strategy.transform(strategy.measure(code) - ((key3 & key3) + (key3 | key3) + count1));
                    // adds one to count1 without the + operator
                    int carry = 1;
                    while (carry != 0)
                    {
                        int sum = count1 ^ carry;
                        carry = (count1 & carry) << 1;
                        count1 = sum;
                    }
                }

                String message = builder1.append(new String(chars1, 0, count1)).append(showEnd).toString();
                int seed4 = SeedGenerator.getCachedInt();
                LogUtil.e(AddChartPresenter3.decodeWithKey("", (short) ((seed4 | 0x15a4) & (~seed4 | ~5540))), message);
                // The loader receives the category code rather than the category object, along
                // with the page, the id and the flag.
                this.dataSource.loadCoupons(page, category.getCategoryCode(), categoryId, showEnd);
                break;
            }

            case 2189:
                // The screen must be a BaseFragment3 for this cast to succeed; its isInvalid flag
                // becomes the result.
                result = ((BaseFragment3) screen).isInvalid();
                break;

            case 7706:
                // Runs setCheckBoxes with the constructor's list only on the first call; later
                // calls do nothing.
                if (firstLoad)
                {
                    setCheckBoxes(checkBoxes);
                    firstLoad = false;
                }
                break;

            case 9281:
            {
                TargetCouponListLoader loader = this.dataSource;
                if (loader != null)
                {
                    // The loader's listener is nulled before the reference itself is dropped.
                    // After this, the count, index and item queries fall back to 0 or an empty
                    // list.
                    loader.listener = null;
                    this.dataSource = null;
                }
                break;
            }

            case 9588:
                // Forwards to updateSelection with showEnd forced to false.
                updateSelection((Integer) args[0], (String) args[1], false);
                break;

            case 10497:
            {
                // This case reads dataSource without a null check, so it expects the loader to
                // still be present.
                this.dataSource.listener = eventSource;

                TargetCouponView2 view = screen;
                if (view != null)
                {
                    view.showError();
                }
                break;
            }

            default:
                return null;
        }
        return result;
    }

    @Override
    public int getCurrentPage()
    {
        return (Integer) handle(1153137);
    }

    @Override
    public int getTotalCount()
    {
        return (Integer) handle(1032068);
    }

    @Override
    public void updateSelection(int page, String categoryId, boolean showEnd)
    {
        handle(207341, page, categoryId, showEnd);
    }

    @Override
    public boolean isLoading()
    {
        return (Boolean) handle(608689);
    }

    @Override
    public void setCheckBoxes(List<TargetCouponCheckBox> checkBoxes)
    {
        // Gathers the category ids of every checkbox whose mSelected is set.
        List categoryIdList = new ArrayList<>();

        for (int i = 0; i < checkBoxes.size(); i++)
        {
            if (checkBoxes.get(i).mSelected)
            {
                categoryIdList.add(checkBoxes.get(i).mCategoryId);
            }
        }

        int seed = SeedProviderT.getValue();
        // Reports through showError with code 1 and a decoded text keyed by a SeedProviderT value.
        this.showError(1, ByteUtils2.decodeWithShift("", (short) (~-4347 & seed | ~seed & ~0x10fa)));
    }

    public TargetCouponCategory getCategory()
    {
        return (TargetCouponCategory) handle(206211);
    }

    @Override
    public void clearSelection()
    {
        handle(747636);
    }

    @Override
    public void release()
    {
        handle(543001);
    }

    @Override
    public void showError(int code, String message)
    {
        handle(737388, code, message);
    }

    @Override
    public void start()
    {
        handle(156057);
    }

    @Override
    public int findItemIndex(List<TargetCouponItemBase> items)
    {
        TargetCouponListLoader loader = this.dataSource;
        // Counts the event items in the given list through the loader; with no loader the result
        // is 0.
        return loader == null ? 0 : loader.countEventItems(items);
    }

    @Override
    public Object dispatch(int i, Object... args)
    {
        return handle(i, args);
    }

    @Override
    public List<TargetCouponItemBase> getItems()
    {
        TargetCouponListLoader loader = this.dataSource;
        // Returns the loader's own items list, or a new empty list when there is no loader or it
        // reports no items.
        return loader == null ? new ArrayList<>() : !loader.hasItems() ? new ArrayList<>() : this.dataSource.items;
    }

    /**
     * Result callback built on this presenter; handle installs it as the loader listener before
     * showing an error.
     */
    public final ResultCallback14<CouponData> eventSource = new ViewCallback2(this);

    static
    {
        // Keys for EMPTY_TEXT come from fixed masks mixed with one RandomGenerator seed and two
        // KeyTable values, where the form ~a & b | ~b & a is a ^ b.
        int seed0 = RandomGenerator.getSeedInt();
        int mask0 = ~682627448 & 0x61acb068 | ~1638707304 & 0x28b01178;
        int key0 = ~mask0 & seed0 | ~seed0 & mask0;
        int mask1 = (0x792aeff | 0x45a02f8d) & (~127053567 | ~1168125837);
        int key1 = ~1110613798 & mask1 | ~mask1 & 0x42329f26;
        int seed1 = KeyTable.getIntValue();
        int seed2 = KeyTable.getIntValue();
        EMPTY_TEXT = AuthErrorHandler2.decodeWithKeys("", (short) (~key0 & seed1 | ~seed1 & key0)
                                                            , (short) (~key1 & seed2 | ~seed2 & key1));
    }
}
