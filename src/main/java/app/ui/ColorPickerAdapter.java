package app.ui;

import com.milevo.payapp.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.milevo.payapp.widget.CircleColorView;

import java.util.ArrayList;

public class ColorPickerAdapter extends BaseAdapter {

    public int selectedIndex = 0;
    public final EasyPaymentListAdapter listAdapter;
    public ArrayList<AuthTypeInfo> items;

    public ColorPickerAdapter(EasyPaymentListAdapter easyPaymentListAdapter, ArrayList<AuthTypeInfo> arrayList) {
        this.listAdapter = easyPaymentListAdapter;
        items = arrayList;
    }

    public void setSelectedIndex(int position) {
        this.selectedIndex = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.items != null ? this.items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return this.items != null ? this.items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView == null ? LayoutInflater.from(parent.getContext()).inflate(R.layout.easy_payment_edit_list_item_color, null) : convertView;
        CircleColorView cvColor = (CircleColorView) itemView.findViewById(R.id.circle_color);
        AuthTypeInfo ti = this.items.get(position);
        int iColorCode = StringUtils2.toColorInt(ti.color);

        // rebuild the compared value from its encoded code points
        short key = (short) (ShiftSeed.seedInt() ^ 0x452f);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int code = codec.toCode(codePoint);
            codes[index] = codec.fromCode(code - (key + key + index));
            index++;
        }
        boolean matchesTextType = new String(codes, 0, index).equals(ti.textType);

        cvColor.setColor(iColorCode, matchesTextType ? -2631721 : 0);
        ImageView checked = (ImageView) itemView.findViewById(R.id.img_checked);
        checked.setVisibility(this.selectedIndex == iColorCode ? 0 : 8);
        checked.setImageResource(matchesTextType ? R.drawable.icn_color_select_grey : R.drawable.icn_color_select);
        View dummyLeft = itemView.findViewById(R.id.dummy_left);
        View dummyRight = itemView.findViewById(R.id.dummy_right);
        dummyLeft.setVisibility(8);
        dummyRight.setVisibility(8);
        if (position == 0) {
            dummyLeft.setVisibility(0);
        }
        if (position == getCount() - 1) {
            dummyRight.setVisibility(0);
        }
        return itemView;
    }
}
