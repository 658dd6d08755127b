/*
 * Fills the open-source license screen from a JSON string once loading completes. It clears both
 * containers and parses the JSON into OpenSourceLicenses. It adds one title-and-dot-list view per
 * library to contentWrap and one title-and-HTML view per license to bottomLicenseWrap, in source
 * order.
 */
package app.ui;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import android.text.Html;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.setting.termsnpolicy.opensource.OpenSourceLicenseActivity;
import com.milevo.payapp.menu.setting.termsnpolicy.opensource.OpenSourceLicenseView;
import com.milevo.payapp.menu.setting.termsnpolicy.opensource.OpenSourceTitleDotTextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OpenSourceLicenseLoader implements CompleteCallback {
    public final OpenSourceLicenseActivity activity;

    public OpenSourceLicenseLoader(OpenSourceLicenseActivity openSourceLicenseActivity) {
        this.activity = openSourceLicenseActivity;
    }

    @Override
    public void onComplete(String str) {
        // Clearing first means that a repeated onComplete replaces the existing views instead of
        // adding to them.
        this.activity.contentWrap.removeAllViews();
        this.activity.bottomLicenseWrap.removeAllViews();
        // library and license.licenseList must be present in the JSON, because both are iterated
        // directly.
        OpenSourceLicenses openSourceLicenses = new GsonBuilder().create().fromJson(str, OpenSourceLicenses.class);
        Iterator<ShareLinkInfo> it = openSourceLicenses.library.iterator();
        while (it.hasNext()) {
            // One-element argument array for String.format, filled with the library's link.
            Object[] objs = new Object[1];
            ShareLinkInfo shareLinkInfo = it.next();
            OpenSourceTitleDotTextView openSourceTitleDotTextView = new OpenSourceTitleDotTextView(this.activity.getBaseContext());
            openSourceTitleDotTextView.titleView.setText(shareLinkInfo.title);
            // Each title view gets its own click listener bound to that view.
            openSourceTitleDotTextView.dotTextListView.setOnClickDotTextView(new OpenSourceTitleClickListener(openSourceTitleDotTextView));
            List<String> list = shareLinkInfo.desc;
            ArrayList<String> arrayList = new ArrayList<>();

            objs[0] = shareLinkInfo.link;

            // The format pattern is built for each library. Each character adds to its measured
            // code the XOR of a cycling ShortTable mask with firstKey*2 + index*secondKey.
            int firstSeed = KeyTable.getIntValue();
            short firstKey = (short) (~-32173 & firstSeed | ~firstSeed & ~0x7dac);
            int secondSeed = KeyTable.getIntValue();
            short secondKey = (short) (~-31097 & secondSeed | ~secondSeed & ~0x7978);
            int[] decoded = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;

            while (cursor.hasNext()) {
                int codePoint = cursor.nextChar();
                ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                int measured = strategy.measure(codePoint);
                // index % length cycles through the table, e.g. with 8 entries, index 9 uses entry
                // 1.
                short mask = ShortTable.values[index % ShortTable.values.length];
                int offset = (firstKey & firstKey) + (firstKey | firstKey);
                int carry = index * secondKey;
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                int masked = ~offset & mask | ~mask & offset;
                decoded[index] = strategy.transform((masked & measured) + (masked | measured));
                int increment = 1;
                while (increment != 0) {
                    int sum = index ^ increment;
                    increment = (index & increment) << 1;
                    index = sum;
                }
            }

            // The formatted link line comes first in the list, followed by the library's desc
            // lines in order.
            arrayList.add(String.format(new String(decoded, 0, index), objs));
            for (String desc : list) {
                arrayList.add(desc);
            }
            openSourceTitleDotTextView.dotTextListView.addItems(arrayList);
            this.activity.contentWrap.addView(openSourceTitleDotTextView);
        }
        for (TitleDescription item : openSourceLicenses.license.licenseList) {
            OpenSourceLicenseView openSourceLicenseView = new OpenSourceLicenseView(this.activity.getBaseContext());
            openSourceLicenseView.titleView.setText(item.title);
            // Descriptions are HTML and are rendered as styled text through Html.fromHtml.
            openSourceLicenseView.descView.setText(Html.fromHtml(item.description));
            this.activity.bottomLicenseWrap.addView(openSourceLicenseView);
        }
    }

    @Override
    public Object invoke(int _arg_count, Object... args) {
        switch (_arg_count % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7894:
                onComplete((String) args[0]);
                return null;
            default:
                return null;
        }
    }
}
