/*
 * Backs a list view of categories held in an ArrayList, with a row layout id given at
 * construction. getCategory, getCount, getItem, getItemId and getView each forward a fixed opcode
 * to handle. Its cases give a bounds-checked lookup, the size (0 for a null list), an unchecked
 * lookup, a constant id of 0, and row binding. Rows highlight selectedPosition and switch between
 * a plain title and a title-plus-description frame for CategoryItem2 entries.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class CategoryAdapter extends BaseAdapter {
    /**
     * -1 matches no row position, so no row gets the highlight colour until this is set.
     */
    public int selectedPosition = -1;
    public int pendingPosition = -1;
    public ArrayList<CategoryInfo> categoryList;
    /**
     * Layout resource inflated for a row whenever no recycled view is passed in.
     */
    public int layout;

    public CategoryAdapter(ArrayList<CategoryInfo> categoryList, int layout) {
        this.categoryList = categoryList;
        this.layout = layout;
    }

    // Runs the operation selected by the opcode.
    private Object handle(int opcode, Object... args) {
        Object result;
        switch (opcode % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                {
                    int position = (Integer) args[0];
                    ArrayList<CategoryInfo> list = this.categoryList;
                    // A null list, a negative position or a position past the end all give null
                    // instead of throwing.
                    if (list != null && position >= 0 && position < list.size()) {
                        result = (CategoryInfo) this.categoryList.get(position);
                        break;
                    }
                    result = null;
                    break;
                }
            case 3610:
                {
                    ArrayList<CategoryInfo> list = this.categoryList;
                    result = list != null ? list.size() : 0;
                    break;
                }
            case 4325:
                {
                    int position = (Integer) args[0];
                    ArrayList<CategoryInfo> list = this.categoryList;
                    if (list != null) {
                        // Unlike the checked lookup, this passes the position straight to
                        // ArrayList.get, which throws IndexOutOfBoundsException when it is out of
                        // range.
                        result = list.get(position);
                        break;
                    }
                    result = null;
                    break;
                }
            case 4330:
                // Every row reports id 0, so ids do not tell items apart.
                result = 0L;
                break;
            case 6022:
                {
                    int position = (Integer) args[0];
                    View viewItem = (View) args[1];
                    result = viewItem;
                    ViewGroup parent = (ViewGroup) args[2];
                    // The list is read without a null check, so rows can only be bound while
                    // categoryList is non-null.
                    CategoryInfo category = this.categoryList.get(position);
                    if (result == null) {
                        // A recycled convertView is reused as is. Only a null one is inflated, and
                        // it is not attached to parent.
                        viewItem = LayoutInflater.from(parent.getContext()).inflate(this.layout, null);
                        result = viewItem;
                    }
                    // -855310 is 0xFFF2F2F2, an opaque colour. 16777215 is 0x00FFFFFF, whose alpha
                    // is 0, so unselected rows are transparent.
                    ViewFinder.findViewById(viewItem, R.id.frame_bg).setBackgroundColor(this.selectedPosition == position ? -855310 : 16777215);
                    TextView txtCategory = (TextView) ViewFinder.findViewById(viewItem, R.id.txt_category);
                    txtCategory.setText(category.categoryName);
                    View subCategoryFrame = ViewFinder.findViewById(viewItem, R.id.frame_sub_category);
                    // CategoryItem2 rows hide the plain title (8 is View.GONE) and show the
                    // sub-category frame (0 is View.VISIBLE) with the name and sub-name. If any of
                    // the three views is missing from the layout, none of these changes are made.
                    if (category instanceof CategoryItem2) {
                        TextView txtTitle = (TextView) ViewFinder.findViewById(viewItem, R.id.txt_sub_category_title);
                        TextView txtDesc = (TextView) ViewFinder.findViewById(viewItem, R.id.txt_sub_category_desc);
                        if (subCategoryFrame != null && txtTitle != null && txtDesc != null) {
                            txtCategory.setVisibility(8);
                            subCategoryFrame.setVisibility(0);
                            txtTitle.setText(category.categoryName);
                            txtDesc.setText(((CategoryItem2) category).categorySubName);
                        }
                        break;
                    }
                    // This branch resets both visibilities, so a recycled row that last showed a
                    // sub-category frame shows its plain title again.
                    txtCategory.setVisibility(0);
                    if (subCategoryFrame != null) {
                        subCategoryFrame.setVisibility(8);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public CategoryInfo getCategory(int position) {
        return (CategoryInfo) handle(994661, position);
    }

    @Override
    public int getCount() {
        return (Integer) handle(391770);
    }

    @Override
    public Object getItem(int position) {
        return handle(246925, position);
    }

    @Override
    public long getItemId(int position) {
        return (Long) handle(40720, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) handle(454832, position, convertView, parent);
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
