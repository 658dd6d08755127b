/*
 * Presents the home tab categories, backed by a TabCategoryStore created from the context at
 * construction. The interface methods forward fixed codes to handle, which reduces them modulo a
 * seed-derived value. Depending on the case, it pushes the category list to the view, reports
 * readiness, looks up a category index, drops the store, or tells the view its data changed. Once
 * the store is dropped, the category list is a new empty list and index lookups return 0.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.home.category.TabCategory;

import java.util.ArrayList;
import java.util.List;

public class TabCategoryPresenter implements IHomeTabCategoryPresenter {
    public final Context context;
    public final HomeCategoryView view;
    public static final String emptyText;
    public TabCategoryStore tabStore;

    static {
        // Both shorts given to StringCodec are mixed from constants and two seeds, once, when the
        // class loads.
        int i = SeedProviderT.seed() ^ (~-829016206 & 0x2e4412d6 | ~776213206 & 0xce963772);
        short s = (short) (RandomGenerator.seed() ^ ((~938350999 & 0x1f8c6533 | ~529294643 & 0x37ee1997) ^ 0xd79de401));
        int seed = RandomGenerator.seed();
        emptyText = StringCodec.decode("", s, (short) (~i & seed | ~seed & i));
    }

    public TabCategoryPresenter(Context context, HomeCategoryView view) {
        this.context = context;
        this.view = view;
        this.tabStore = new TabCategoryStore(context);
    }

    @Override
    public void start() {
        this.handle(1017287);
    }

    private Object handle(int i, Object ... objectArray) {
        Object o = null;
        switch (i % (0x586C8949 ^ MersenneRandom.seed())) {
            case 1060: {
                if (this.view == null) break;
                this.view.showTabCategories(this.getTabCategories());
                break;
            }
            case 2189: {
                boolean ready = true;
                try {
                    // A null view, or one that is not a ReadinessView, throws here and leaves
                    // ready at its initial true.
                    ready = ((ReadinessView) this.view).isReady();
                } catch (Exception e) {
                    // a view that cannot report its state counts as ready
                }
                o = ready;
                break;
            }
            case 7125: {
                String str = (String) objectArray[0];
                TabCategoryStore store = this.tabStore;
                // Without a store the lookup returns 0 rather than a not-found marker.
                o = store == null ? 0 : store.indexOf(str);
                break;
            }
            case 9281: {
                if (this.tabStore != null) {
                    this.tabStore = null;
                    break;
                }
                break;
            }
            case 10497: {
                if (this.view == null) break;
                this.view.onDataChanged();
                break;
            }
            default:
                return null;
        }
        return o;
    }

    @Override
    public List<TabCategory> getTabCategories() {
        // After release each call returns a new empty list. Otherwise the store's own list is
        // returned, so changes a caller makes to it reach the store.
        if (this.tabStore == null) return new ArrayList<TabCategory>();
        return this.tabStore.categories;
    }

    @Override
    public boolean isReady() {
        return (Boolean) this.handle(972589);
    }

    @Override
    public int indexOfCategory(String str) {
        return (Integer) this.handle(358895, str);
    }

    @Override
    public void release() {
        this.handle(1137371);
    }

    @Override
    public void pushTabs() {
        this.handle(522650);
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }
}
