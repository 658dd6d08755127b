package com.milevo.payapp.menu.payment.membership.point.ocb;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.payment.membership.point.MembershipPointActivity;
import com.milevo.payapp.widget.DotTextListView;

import app.ui.MembershipInfo;
import app.ui.MersenneRandom;
import app.ui.OcbPointLayoutListener;
import app.ui.PayloadCodec;
import app.ui.PcgRandom;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;

import java.util.ArrayList;

public class MembershipOcbPointActivity extends MembershipPointActivity {
    public static final String NAME;

    /**
     * Number of bullet lines last shown, reset to 0 when the list is empty or absent.
     */
    public int listItemCount = 0;

    // Decodes the obfuscated constant
    static {
        int mask = (0x3fbb201 | 0x3fb84d0) & (~66826753 | ~66815184);
        int seed = SecureSeed.nextInt();
        short key = (short) ((seed | mask) & (~seed | ~mask));
        int[] chars = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(ch);
            int value = strategy.measure(ch);
            // shift starts at 3*key: (k&k)+(k|k) gives 2k, plus k.
            int shift = (key & key) + (key | key) + key;
            int carry = index;
            // Carry-propagating add of index into shift. For shift 5 and carry 3 the steps give
            // (6,2), (4,4), (0,8), (8,0), so the result is 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each character value is reduced by 3*key + index.
            chars[index] = strategy.transform(value - shift);
            index++;
        }
        NAME = new String(chars, 0, index);
    }

    // Runs the action selected by the id; unknown ids go to the superclass
    private Object dispatchPoint(int id, Object... args) {
        Integer result = null;
        int action = id % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (action) {
            case 5:
                {
                    View v = findViewById(ResourceIds6.id.frame_info_dummy);
                    int vH;
                    if (v != null) {
                        vH = v.getHeight();
                    } else {
                        vH = 0;
                    }
                    // A missing view, or one not yet laid out, gives 0, so the height is estimated
                    // instead.
                    if (vH <= 0) {
                        int count = listItemCount;
                        // For example, 3 lines give 3*20+137 = 197 dp, which is 394 px at density
                        // 2.0. An empty list gives 115 dp, which is 230 px.
                        int dp = count > 0 ? count * 20 + 137 : 115;
                        vH = (int) (getResources().getDisplayMetrics().density * dp);
                    }
                    result = vH;
                    break;
                }
            case 12:
                {
                    MembershipInfo infoTradeVO = (MembershipInfo) args[0];
                    // The superclass fills the frame first, so the visibility set below is what
                    // remains.
                    super.showTradeInfo(infoTradeVO, (Boolean) args[1], (Boolean) args[2]);
                    View availTitleFrame = findViewById(ResourceIds6.id.frame_avail_point_wrap);
                    TextView availTitleTextView = (TextView) findViewById(ResourceIds6.id.txt_avail_title);
                    TextView availPointTextView = (TextView) findViewById(ResourceIds6.id.txt_avail_point);
                    View acmTitleFrame = findViewById(ResourceIds6.id.frame_acm_point_wrap);
                    View acmTitleFrameDummy = findViewById(ResourceIds6.id.frame_acm_point_wrap_dummy);
                    TextView acmTitleTextView = (TextView) findViewById(ResourceIds6.id.txt_acm_title);
                    TextView acmPointTextView = (TextView) findViewById(ResourceIds6.id.txt_acm_point);

                    // availPointVisible is kept in step with whether the available point frame is
                    // shown.
                    if (TextUtils.isEmpty(infoTradeVO.point)) {
                        availPointVisible = false;
                        availTitleFrame.setVisibility(View.GONE);
                    } else {
                        availPointVisible = true;
                        availTitleFrame.setVisibility(View.VISIBLE);
                        int seed = PcgRandom.nextInt();
                        availTitleTextView.setText(PayloadCodec.decodeString("", (short) ((seed | 0xfffff7d2) & (~seed | ~-2094))));
                        availTitleTextView.setTypeface(Typeface.DEFAULT_BOLD);
                        availPointTextView.setText(infoTradeVO.point);
                    }

                    // The accumulated point frame and its dummy are hidden on every call.
                    acmPointVisible = false;
                    acmTitleFrame.setVisibility(View.GONE);
                    acmTitleFrameDummy.setVisibility(View.GONE);

                    findViewById(ResourceIds6.id.txt_info).setVisibility(View.GONE);

                    DotTextListView dotTxtListDummy = (DotTextListView) findViewById(ResourceIds6.id.dottxt_list_dummy);
                    dotTxtListDummy.setVisibility(View.GONE);

                    DotTextListView dotTxtList = (DotTextListView) findViewById(ResourceIds6.id.dottxt_list);
                    dotTxtList.setVisibility(View.GONE);
                    ArrayList<String> textList = infoTradeVO.pointInfoTextList;
                    // Reset before counting, so a shorter or missing list leaves no stale count
                    // for the height estimate.
                    listItemCount = 0;
                    if (textList != null && textList.size() > 0) {
                        dotTxtList.setVisibility(View.VISIBLE);
                        // Both lists receive the same lines and are shown together.
                        dotTxtList.addItems(textList);
                        dotTxtListDummy.setVisibility(View.VISIBLE);
                        dotTxtListDummy.addItems(textList);
                        listItemCount = textList.size();
                    }

                    // Marks the dummy frame to be measured again on the next layout pass.
                    findViewById(ResourceIds6.id.frame_info_dummy).forceLayout();
                    // A new OcbPointLayoutListener is added on each call.
                    tradeFrame.getViewTreeObserver().addOnGlobalLayoutListener(new OcbPointLayoutListener(this));
                    break;
                }
            default:
                return super.dispatch(action, args);
        }
        return result;
    }

    @Override
    public int getInfoFrameHeight() {
        return (Integer) dispatchPoint(194085);
    }

    @Override
    public void showTradeInfo(MembershipInfo infoTradeVO, boolean dotTxtListBefore, boolean bNeedLargeFont) {
        dispatchPoint(303262, infoTradeVO, dotTxtListBefore, bNeedLargeFont);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchPoint(id, args);
    }
}
