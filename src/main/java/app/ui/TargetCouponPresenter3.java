/*
 * Links a coupon list view to a TargetCouponListLoader for one category. init triggers a single
 * load at position 1. setPosition updates the view, logs a debug line and asks the loader for that
 * position. start attaches the load listener to the loader, and release detaches it and drops the
 * loader. After release, count and item queries return 0 or a new empty list, while start and
 * setPosition dereference the null model.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.home.targetcoupon.TargetCouponCategory;
import com.milevo.payapp.model.home.targetcoupon.TargetCouponItemBase;
import com.milevo.payapp.toast.logger.Log2;

import java.util.ArrayList;
import java.util.List;

public class TargetCouponPresenter3 implements TargetCouponListController {
    /**
     * Computed once when the class loads, from hash and seed values, before any instance exists.
     */
    public static final String tag;

    static {
        int seed = RegisterBank.computeIntHash() ^ 0x1f2d9206;
        tag = StringDecoder.decodeWithKeys("",
                (short) (HashSeed.getValue() ^ seed), (short) (HashSeed.getValue() ^ 0x6491));
    }

    public TargetCouponListLoader model;
    public final CouponListView view;
    public final Context context;
    public final TargetCouponCategory category;
    /**
     * Cleared by the first init, so later init calls do not reload.
     */
    public boolean firstLoad = true;
    /**
     * Holds a reference back to this presenter and is handed to the loader only by start.
     */
    public ResultCallback14<CouponData> listener = new TargetCouponLoadListener(this);


    public TargetCouponPresenter3(Context context, CouponListView view, TargetCouponCategory category) {
        this.context = context;
        this.view = view;
        this.category = category;
        // The loader is created eagerly, so count queries work before start, but its loader field
        // stays unset until start runs.
        model = new TargetCouponListLoader(context, category);
    }

    @Override
    public void init() {
        if (firstLoad) {
            setPosition(1);
            firstLoad = false;
        }
    }

    @Override
    public void setPosition(int first) {
        setPosition(first, false);
    }

    @Override
    public void setPosition(int first, boolean refresh) {
        // With no category there is nothing to request, so the call returns before touching the
        // view or logging.
        if(category == null)return;

        if(view != null) {
            view.showError();
            view.setLoading(true);
        }
        // The debug message is built in three steps, each adding decoded text followed by first,
        // the category id or refresh.
        StringBuilder builder = new StringBuilder(TextDecoder.decodeWithKeys("",
                (short) (RegisterBank.computeIntHash() ^ 0xffff9024), (short) (RegisterBank.computeIntHash() ^ 0xffffa571)))
                .append(first);

        // obfuscated text decoded inline
        short firstKey = (short) (RandomGenerator.getSeedInt() ^ 0x1e14);
        int[] firstCodes = new int["".length()];
        CharStream firstStream = new CharStream("");
        int firstLength = 0;
        while (firstStream.hasNext()) {
            int ch = firstStream.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Each code is reduced by firstKey XOR index; at index 3, for example, the subtraction
            // is firstKey ^ 3.
            firstCodes[firstLength] = mapper.fromCode(mapper.toCode(ch) - (firstKey ^ firstLength));
            firstLength++;
        }
        StringBuilder messageBuilder = builder.append(new String(firstCodes, 0, firstLength)).append(category.getCategoryId());

        short secondKey = (short) (RegisterBank.computeIntHash() ^ 0xfffff366);
        short secondOffset = (short) (RegisterBank.computeIntHash() ^ 0xffffd0ee);
        int[] secondCodes = new int["".length()];
        CharStream secondStream = new CharStream("");
        int secondLength = 0;
        while (secondStream.hasNext()) {
            int ch = secondStream.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // Each code is raised by secondKey plus its index plus secondOffset.
            secondCodes[secondLength] = mapper.fromCode(secondKey + secondLength + mapper.toCode(ch) + secondOffset);
            secondLength++;
        }
        String message = messageBuilder.append(new String(secondCodes, 0, secondLength)).append(refresh).toString();

        short tagKey = (short) (RegisterBank.computeIntHash() ^ 0xffffe27c);
        int[] tagCodes = new int["".length()];
        CharStream tagStream = new CharStream("");
        int tagLength = 0;
        while (tagStream.hasNext()) {
            int ch = tagStream.next();
            CharMapper mapper = CharMapper.forChar(ch);
            // The shift cycles through ShiftTable.KEYS by index modulo its length, so sources
            // longer than the table reuse keys from the start.
            short shift = ShiftTable.KEYS[tagLength % ShiftTable.KEYS.length];
            tagCodes[tagLength] = mapper.fromCode(mapper.toCode(ch) - (shift ^ (tagKey + tagLength)));
            tagLength++;
        }
        Log2.d.print(new String(tagCodes, 0, tagLength), message);
        model.loadCoupons(first, category.getCategoryId(), "", refresh);
    }

    @Override
    public int getItemCount() {
        return model == null ? 0 : model.getCount();
    }

    @Override
    public int getSelectedCount() {
        return model == null ? 0 : model.getTotalCount();
    }

    @Override
    public int addItems(List<TargetCouponItemBase> items) {
        // Returns the loader's count of event items in the given list and does not store the
        // items.
        return model == null ? 0 : model.countEventItems(items);
    }

    @Override
    public boolean isEmpty() {
        // Casts the view to BaseFragment3, so any other CouponListView implementation throws
        // ClassCastException.
        return ((BaseFragment3) view).isInvalid();
    }

    @Override
    public void release() {
        if (model != null) {
            // Clears the loader's listener before dropping the loader.
            model.loader = null;
            model = null;
        }
    }

    @Override
    public void start() {
        model.loader = listener;
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public List<TargetCouponItemBase> getItems() {
        // Returns a new empty list when released or empty; otherwise it returns the loader's own
        // list, so changes made by callers reach the loader.
        if (model == null) return new ArrayList<>();
        if (!model.hasItems()) return new ArrayList<>();
        return model.items;
    }

}
