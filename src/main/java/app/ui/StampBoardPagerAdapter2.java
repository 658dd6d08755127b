/*
 * Pages membership stamp boards, one StampBoardInfo per page, each shown as a five-column grid of
 * stamps. The PagerAdapter callbacks send fixed selectors and their arguments to dispatch. There,
 * the remainder under a modulus drawn from MersenneRandom.nextInt() chooses between removal, page
 * creation, view identity and page count. Creating a page also resizes the shared container view
 * to that page's row count, so the container height follows the most recently built page. Any
 * throwable, checked ones included, leaves dispatch unchanged through rethrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.base.BaseRecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class StampBoardPagerAdapter2 extends PagerAdapter {
    public static final int COLUMNS_PER_ROW = 5;
    /**
     * Reported as the page count when there is more than one group. Positions are folded back onto
     * the real groups, so swiping appears to loop.
     */
    public static final int MAX_COUNT = 32767;
    public MembershipTarget target;
    public View containerView;
    public ViewPager pager;
    public ArrayList<StampBoardInfo> stampGroups;

    public StampBoardPagerAdapter2(MembershipTarget fragment, View stampLayout, ArrayList<StampBoardInfo> info) {
        super();
        this.target = fragment;
        this.containerView = stampLayout;
        this.pager = (ViewPager) this.containerView.findViewById(AppResources5.id.pager_stamp);
        this.stampGroups = info;
    }

    private Object dispatch(int i, Object... args) {
        try {
            Object result = null;
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 2: {
                    ViewGroup container = (ViewGroup) args[0];
                    // The position is read but not used, because removal relies only on the view
                    // passed in as the page object.
                    int position = (Integer) args[1];
                    container.removeView((View) args[2]);
                    break;
                }
                case 9: {
                    ViewGroup container = (ViewGroup) args[0];
                    int currentPosition = (Integer) args[1];
                    // Large positions wrap onto the real groups; for example, position 7 with 3
                    // groups shows group 1. The clamps then keep the index between 0 and the last
                    // group.
                    if (stampGroups.size() > 0) {
                        currentPosition %= stampGroups.size();
                    }
                    if (currentPosition < 0) {
                        currentPosition = 0;
                    }
                    if (currentPosition > stampGroups.size() - 1) {
                        currentPosition = stampGroups.size() - 1;
                    }
                    StampBoardInfo stampInfo = stampGroups.get(currentPosition);
                    int stampSize = stampInfo.stampList.size();
                    int rowCount = stampSize / COLUMNS_PER_ROW;
                    // Row count rounds up: 12 stamps make 2 full rows plus 1 partial row, so 3
                    // rows, while 10 stamps make exactly 2.
                    int additionalRows = (stampSize % COLUMNS_PER_ROW == 0) ? 0 : 1;
                    rowCount += additionalRows;

                    Context context = container.getContext();
                    // The resources getter is looked up reflectively by an encoded class and method name
                    short classKey = (short) (MersenneRandom.nextInt() ^ 0xffffe10b);
                    int[] classChars = new int["".length()];
                    StringCursor classCursor = new StringCursor("");
                    int classLength = 0;
                    // Each class name character is raised by three times the key plus its index,
                    // and the key comes from MersenneRandom.nextInt().
                    while (classCursor.hasNext()) {
                        int ch = classCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch);
                        classChars[classLength] = codec.fromValue(classKey + classKey + classKey + classLength + value);
                        classLength++;
                    }
                    // If the decoded name matches no class, the checked ClassNotFoundException
                    // leaves through rethrow.
                    Class<?> c = Class.forName(new String(classChars, 0, classLength));
                    Class[] classes = new Class[0];
                    Object[] objects = new Object[0];
                    short s = (short) (RandomGenerator.getSeedInt() ^ 0xffff969f);
                    short s2 = (short) (RandomGenerator.getSeedInt() ^ 0xffffa56b);
                    int[] methodChars = new int["".length()];
                    StringCursor methodCursor = new StringCursor("");
                    int methodLength = 0;
                    // Each method name character is lowered by the first key plus its index and
                    // raised by the second. Both keys are derived from
                    // RandomGenerator.getSeedInt().
                    while (methodCursor.hasNext()) {
                        int ch = methodCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int value = codec.toValue(ch) - (s + methodLength);
                        methodChars[methodLength] = codec.fromValue(value + s2);
                        methodLength++;
                    }
                    // The empty parameter type array makes this find a public no-argument method,
                    // which is then invoked on the context with no arguments.
                    Method methodGetResources = c.getMethod(new String(methodChars, 0, methodLength), classes);
                    Object resultObj;
                    try {
                        methodGetResources.setAccessible(true);
                        resultObj = methodGetResources.invoke(context, objects);
                    } catch (InvocationTargetException e) {
                        // Unwrapping the cause lets the invoked method's own exception propagate
                        // instead of the reflection wrapper.
                        throw e.getCause();
                    }
                    // This cast requires the invoked method to return Resources.
                    Resources resources = (Resources) resultObj;
                    int extraHeight = resources.getDimensionPixelSize(AppResources5.dimen.membership_detail_stamp_wrap_padding_t) + resources
                    .getDimensionPixelSize(AppResources5.dimen.membership_detail_stamp_wrap_padding_b);
                    // Height is the item height times the rows, plus top and bottom wrap padding,
                    // twice the vertical item padding and one vertical margin between each pair of
                    // rows. For example, 3 rows of 40 with paddings 8 and 8, item padding 4 and
                    // margin 6 give 120 + 16 + 8 + 12 = 156 pixels.
                    int itemHeight = resources.getDimensionPixelSize(AppResources5.dimen.membership_detail_stamp_item_h) * rowCount + extraHeight
                    + resources.getDimensionPixelSize(AppResources5.dimen.membership_detail_stamp_item_padding_v) * 2 + resources
                    .getDimensionPixelSize(AppResources5.dimen.membership_detail_stamp_item_margin_v) * (rowCount - 1);

                    // The cast throws if the container holds another params type. When none are
                    // set, new match-parent-width params are created with the computed height.
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.containerView.getLayoutParams();
                    if (params == null) {
                        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
                    } else {
                        params.height = itemHeight;
                    }
                    this.containerView.setLayoutParams(params);

                    // Inflating with a null parent leaves the root unattached until addView below
                    // puts it in the pager.
                    View view = LayoutInflater.from(container.getContext()).inflate(AppResources5.layout.membership_detail_contents_stamp_board_item,
                    null);
                    result = view;
                    BaseRecyclerView listView = (BaseRecyclerView) view.findViewById(AppResources5.id.list_stamp_info);

                    listView.setLayoutManager(new GridLayoutManager(container.getContext(), COLUMNS_PER_ROW));
                    StampListAdapter stampAdapter = new StampListAdapter(this.target);
                    listView.setAdapter(stampAdapter);

                    // 데이터 설정
                    stampAdapter.setItems(stampInfo.stampList);

                    container.addView(view, 0);
                    // The tag records the wrapped group index, not the raw pager position.
                    view.setTag(currentPosition);
                    break;
                }
                case 10:
                    // Identity comparison works because the page object returned by
                    // instantiateItem is the inflated view itself.
                    result = (View) args[0] == args[1];
                    break;
                case 3610: {
                    ArrayList<StampBoardInfo> list = stampGroups;
                    int count;
                    if (list != null) {
                        // Gives 0 with no list, 1 for one group and MAX_COUNT for several, so
                        // wrapping positions have room.
                        if (list.size() > 1) {
                            count = MAX_COUNT;
                        } else {
                            count = 1;
                        }
                    } else {
                        count = 0;
                    }
                    result = count;
                    break;
                }
                default:
                    // Unknown remainders return null at once without touching any view.
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object obj) {
        dispatch(327512, container, position, obj);
    }

    @Override
    public int getCount() {
        return (Integer) dispatch(961880);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return dispatch(545859, container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return (Boolean) dispatch(1200880, view, obj);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    // Rethrows any throwable unchanged, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is thrown as it is without a wrapper. The
        // RuntimeException return type only lets callers write throw rethrow(...) so that no value
        // needs to be returned.
        throw (T) thrown;
    }
}
