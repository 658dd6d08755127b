/*
 * Hosts the life tab screen. It inflates a title bar, a category strip and a frame for one child
 * fragment, then creates and starts a TabCategoryPresenter that calls back into the view methods
 * here. When categories arrive, the first one is shown and its tab selected. Showing a category
 * replaces the child fragment in the frame, but only RECOMMEND places one; other categories commit
 * an empty transaction. Callbacks that need the presenter or a view return early when it is null.
 * The dispatch switch maps remainders onto the same methods and hands unknown codes to the base
 * class.
 */
package app.ui;

import com.milevo.payapp.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.main.v5.services.life.widgets.LifeCategoryView;
import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView;
import com.milevo.payapp.model.home.category.TabCategory;

import java.util.List;

public class MainLifeFragment extends BaseFragment2 implements HomeCategoryView, Dispatchable3, ActionTarget {

    /**
     * Built once in the static block below, one character at a time.
     */
    public static final String TAG;

    public View rootView;

    public PaycoMainTitleView titleView;
    public LifeCategoryView categoryView;
    public FrameLayout fragmentHolder;

    public TabCategoryPresenter presenter;

    static {
        // decode the tag name
        int mask = (~496393162 & 0x203de1e6 | ~540926438 & 0x1d965bca) ^ 0x3dab892c;
        int key = CipherKey.value();
        // (key | mask) & (~key | ~mask) is key XOR mask, truncated to a short.
        short s = (short) ((key | mask) & (~key | ~mask));
        int[] codes = new int["".length()];
        PassThroughInputType0 chars = new PassThroughInputType0("");
        int n = 0;
        while (chars.hasNext()) {
            int c = chars.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            // (s & s) + (s | s) equals 2*s. The loop below adds n with XOR-and-carry steps, so
            // character n is lowered by 2*s + n.
            int shift = (s & s) + (s | s);
            int carry = n;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[n] = codec.fromCode(code - shift);
            // (n & 1) + (n | 1) is n + 1, because a & b plus a | b always equals a + b.
            n = (n & 1) + (n | 1);
        }
        // n counts the decoded characters, so the string uses exactly the filled part of codes.
        TAG = new String(codes, 0, n);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Produces no view when the fragment has no activity.
        if (getActivity() == null) {
            return null;
        }
        if (getArguments () != null) {
            Bundle arguments = getArguments();
            // Both shorts are CipherKey.value() XORed with a constant; 12459 is 0x30ab, so the
            // second expression is key XOR 0x30ab. They decode the key under which the menu was
            // stored.
            short s = (short) (CipherKey.value() ^ 0x6adc);
            int key = CipherKey.value();
            this.currentMenu = (MenuType.MENU) arguments.getSerializable(ShiftDecoder.decode("", s,
                    (short) (~12459 & key | ~key & 0x30ab)));
        }
        // Runs with currentMenu as read from the arguments, or unchanged if there were none.
        reloadMenu();
        rootView = inflater.inflate(R.layout.fragment_payco_main_life, container, false);

        this.titleView = (PaycoMainTitleView)rootView.findViewById(R.id.payco_main_title_view);

        this.categoryView = (LifeCategoryView)rootView.findViewById(R.id.life_category_view);
        this.fragmentHolder = (FrameLayout)rootView.findViewById(R.id.fragment_holder);

        // The presenter starts only after the views have been found, because the view callbacks it
        // may trigger use titleView and categoryView.
        presenter = new TabCategoryPresenter(getActivity(), this);
        presenter.start();

        // A guide dialog is shown when MenuManager reports the current menu as not enabled.
        if (!MenuManager.isMenuEnabled(currentMenu)) {
            MyIconGuideDialog.show(getParentFragmentManager (), currentMenu);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        clearTitle();

        if (presenter != null) {
            // With the presenter cleared, showTabCategories, selectCategory and setUpViews return
            // early from here on.
            presenter = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean isValid() {
        return super.isValid();
    }

    /**
     * Built at construction and holding this fragment; setUpViews attaches titleListener and
     * categoryListener to their views.
     */
    public TitleTargetListener titleListener = new LifeTitleListener(this);

    @Override
    public void onMenuSelected(MenuType.MENU inMenuType) {
        if (titleView == null) {
            return;
        }
        titleView.setPaycoMenu(inMenuType);
    }

    public TabCategoryCallback categoryListener = new TabCategoryListener(this);

    public FragmentListener fragmentListener = new LifeFragmentListener(this);

    @Override
    public void updateNotificationCounts(int first, int second) {
        if (titleView == null) {
            return;
        }
        titleView.setNotificationCounts(first, second);
    }

    @Override
    public void setLoading(boolean progress) {
    }

    @Override
    public void setCategoryEnabled(boolean enabled) {
        if (categoryView == null) {
            return;
        }
        categoryView.setViewEnabled(enabled);
    }

    @Override
    public void showMessage(String message) {
    }

    @Override
    public void showError(String message) {
    }

    @Override
    public void showTitle(String title) {
        if (titleView == null) {
            return;
        }
        titleView.setTitle(title);
    }

    @Override
    public void showTabCategories(List<TabCategory> categories) {
        if (presenter == null) {
            return;
        }
        if (categoryView == null) {
            return;
        }
        // A null or empty list leaves the strip as it was.
        if (categories == null || categories.isEmpty()) {
            return;
        }
        // After the data is swapped and the adapter refreshed, the first category's fragment is
        // shown, and only then is its tab marked selected.
        categoryView.dataList = categories;
        LifeCategoryView.refreshAdapter(categoryView);
        TabCategory firstCategory = categories.get(0);
        showCategory(this, LifeCategories.CATEGORY.getCategoryById(firstCategory.mCategoryId));
        categoryView.setSelectPosition(firstCategory);
    }

    @Override
    public void refresh() {
        Fragment findFragmentById = getChildFragmentManager().findFragmentById(R.id.fragment_holder);
        if (findFragmentById instanceof ActionTarget) {
            ((ActionTarget) findFragmentById).refresh();
        }
    }

    @Override
    public void selectCategory(String categoryId) {
        TabCategoryPresenter presenter = this.presenter;
        if (presenter == null) {
            return;
        }
        // Whatever index the presenter returns goes straight to setSelectPosition without a range
        // check here.
        selectTab(presenter.indexOfCategory(categoryId));
    }

    @Override
    public void selectTab(int index) {
        if (categoryView == null) {
            return;
        }
        categoryView.setSelectPosition(index);
    }

    @Override
    public void selectFirstTab() {
        if (categoryView == null) {
            return;
        }
        categoryView.setSelectPosition(0);
    }

    @Override
    public void setPresenter(Object presenter) {
        // A presenter of any other type throws ClassCastException.
        this.presenter = (TabCategoryPresenter) presenter;
    }

    @Override
    public void setUpViews() {
        if (presenter == null) {
            return;
        }
        // Only the presenter is checked here, so this must run after onCreateView has found
        // titleView and categoryView.
        this.titleView.setPaycoMainTitleViewListener(titleListener);
        LifeCategoryView view = this.categoryView;
        view.listener = categoryListener;
        LifeCategoryView.refreshAdapter(view);
        // Categories are requested last, after both listeners are attached.
        presenter.loadCategories();
    }

    public static void showCategory(MainLifeFragment mainLifeFragment, LifeCategories.CATEGORY category) {
        // Goes through the static switch with the constant 570300.
        showCategoryFragment(570300, mainLifeFragment, category);
    }

    public static Object showCategoryFragment(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 190:
                MainLifeFragment mainLifeFragment = (MainLifeFragment) objArr[0];
                LifeCategories.CATEGORY category = (LifeCategories.CATEGORY) objArr[1];
                // Does nothing when the base class reports the fragment as invalid.
                if (!mainLifeFragment.isInvalid()) {
                    FragmentManager childFragmentManager = mainLifeFragment.getChildFragmentManager();
                    FragmentTransaction beginTransaction = childFragmentManager.beginTransaction();
                    // The host activity's progress dialog is dismissed before the child fragment
                    // changes.
                    if (mainLifeFragment.getActivity() instanceof PaycoCompatActivity) {
                        ((PaycoCompatActivity) mainLifeFragment.getActivity()).dismissProgressDialog();
                    }
                    switch (category) {
                        case RECOMMEND: {
                            // decode the fragment tag
                            int key = TagKey.value();
                            // -19094 is 0xffffb56a, so this is key XOR 0xffffb56a truncated to a
                            // short.
                            short s = (short) ((key | 0xffffb56a) & (~key | ~-19094));
                            int[] codes = new int["".length()];
                            PassThroughInputType0 chars = new PassThroughInputType0("");
                            int n = 0;
                            while (chars.hasNext()) {
                                int c = chars.next();
                                CharCodec codec = CharCodec.forChar(c);
                                int code = codec.toCode(c);
                                // Character n is raised by s + n using XOR-and-carry addition, and
                                // the loop below adds 1 to n the same way.
                                int shifted = s + n;
                                while (code != 0) {
                                    int sum = shifted ^ code;
                                    code = (shifted & code) << 1;
                                    shifted = sum;
                                }
                                codes[n] = codec.fromCode(shifted);
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = n ^ carry;
                                    carry = (n & carry) << 1;
                                    n = sum;
                                }
                            }
                            String tag = new String(codes, 0, n);
                            // The tag is the same on every call, so an existing
                            // LifeRecommendFragment is found and reused instead of a second one
                            // being added.
                            LifeRecommendFragment lifeRecommendFragment = (LifeRecommendFragment) childFragmentManager.findFragmentByTag(tag);
                            if (lifeRecommendFragment == null) {
                                lifeRecommendFragment = new LifeRecommendFragment();
                                Bundle bundle = new Bundle();
                                // Only a newly created fragment gets the category in its
                                // arguments; a reused one keeps the arguments it already has.
                                bundle.putSerializable(SimpleDecoder.decode("",
                                        (short) (DispatchKey.value() ^ 0xfffff5b7)), category);
                                lifeRecommendFragment.setArguments(bundle);
                            }
                            beginTransaction.replace(R.id.fragment_holder, lifeRecommendFragment, tag);
                            break;
                        }
                        // Other categories add nothing, but the transaction below is still
                        // committed.
                        default:
                            break;
                    }
                    // Commits even after the state has been saved; the change can then be lost if
                    // the activity is restored.
                    beginTransaction.commitAllowingStateLoss();
                }
                return null;
            default:
                return null;
        }
    }

    private Object handle(int i, Object... objArr) {
        Object result = null;
        // The remainder is computed once. Unmatched codes pass that remainder, not the original
        // number, to super.dispatch.
        int code = i % (0x586c8949 ^ DispatchKey.value());
        switch (code) {
            case 76:
                result = onCreateView((LayoutInflater) objArr[0], (ViewGroup) objArr[1], (Bundle) objArr[2]);
                break;
            case 79:
                onDestroyView();
                break;
            case 93:
                onResume();
                break;
            case 167:
                result = isValid();
                break;
            case 170:
                // The arguments are unboxed, so a null Integer or Boolean throws
                // NullPointerException.
                updateNotificationCounts((Integer) objArr[0], (Integer) objArr[1]);
                break;
            case 183:
                setCategoryEnabled((Boolean) objArr[0]);
                break;
            case 371:
                showMessage((String) objArr[0]);
                break;
            case 535:
                showError((String) objArr[0]);
                break;
            case 1079:
                refresh();
                break;
            case 1100:
                selectCategory((String) objArr[0]);
                break;
            case 1662:
                setLoading((Boolean) objArr[0]);
                break;
            case 2647:
                onMenuSelected((MenuType.MENU) objArr[0]);
                break;
            case 6467:
                selectTab((Integer) objArr[0]);
                break;
            case 7038:
                showTitle((String) objArr[0]);
                break;
            case 7108:
                selectFirstTab();
                break;
            case 7467:
                setPresenter(objArr[0]);
                break;
            case 11478:
                setUpViews();
                break;
            default:
                return super.dispatch(code, objArr);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
