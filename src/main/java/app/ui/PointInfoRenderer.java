/*
 * Fills a membership point screen from MembershipInfo5: the app bar title and theme, the
 * background and status bar colors, the point title and HTML text, a detail list in a
 * RecyclerView, and an optional extra-menu frame. show and clearAdapter pass fixed opcodes to
 * render, whose case is chosen by the remainder modulo a MersenneRandom-derived value. The adapter
 * field lasts between calls, so each new render, and the clear branch, can unlink the previous
 * adapter from its activity.
 */
package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import java.util.List;

public class PointInfoRenderer {
    /**
     * Replaced on each render that has detail items; the previous adapter's activity is set to
     * null first so it no longer refers to the activity.
     */
    public MembershipPointRenewalAdapter adapter;

    // Selects the operation by the remainder of the opcode
    private Object render(int opcode, Object... args) {
        int mod = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (mod) {
            case 1:
            {
                // Arguments arrive positionally as activity, view and data; any other order fails
                // at these casts.
                Activity activity = (Activity) args[0];
                View view = (View) args[1];
                MembershipInfo5 data = (MembershipInfo5) args[2];
                PaycoAppBar appBar = view.findViewById(AppResources5.id.payco_app_bar);
                // Takes the light branch when StringUtils2.indexOf finds Color.WHITE in
                // mainTextColor, meaning any result other than -1.
                boolean isLightTheme = StringUtils2.indexOf(data.mainTextColor, Color.WHITE) != -1;
                PaycoAppBar resetAppBar = appBar.setLeftButton(null);
                StringBuilder titleBuilder = new StringBuilder().append(data.membershipName);
                // Decode the encoded title part
                int titleSeed = SeedProvider3.computeIntHash();
                short titleKey = (short) ((titleSeed | 0x7ca9) & (~titleSeed | ~31913));
                int[] titleChars = new int["".length()];
                StringCursor titleCursor = new StringCursor("");
                int titleLength = 0;
                while (titleCursor.hasNext()) {
                    int code = titleCursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    int shift = titleKey + titleKey;
                    // Each title character gets twice titleKey plus its position added to its
                    // measured code.
                    titleChars[titleLength] = strategy.transform(shift + titleLength + measured);
                    titleLength++;
                }
                // The title is the membership name, a decoded part and the use_list string; the
                // right button shows the close text and a CloseOnClickListener.
                resetAppBar.setTitleText(titleBuilder.append(new String(titleChars, 0, titleLength)).append(activity.getString(AppResources5.string.use_list)).toString()).setRightTextButton(activity.getString(AppResources5.string.close), new CloseOnClickListener(this, activity));
                TextView titleView = view.findViewById(AppResources5.id.txt_point_title);
                TextView pointTextView = view.findViewById(AppResources5.id.txt_point);
                // The light branch forces black text on both text views and applies the LIGHT
                // theme; the dark branch leaves text colors as they are and applies DARK.
                if (isLightTheme) {
                    int seed = SeedSource.nextSeed();
                    short key = (short) (~-23987 & seed | ~seed & ~0x5db2);
                    short step = (short) (SeedSource.nextSeed() ^ 0xfffffb3d);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        chars[length] = strategy.transform(strategy.measure(code) - (length * step ^ key));
                        length++;
                    }
                    appBar.setTheme(data.mainBgColor, new String(chars, 0, length));
                    titleView.setTextColor(Color.BLACK);
                    pointTextView.setTextColor(Color.BLACK);
                    ThemeManager2.applyTheme(activity, ThemeManager2.THEME.LIGHT);
                } else {
                    int seed = RandomGenerator.getSeedInt();
                    short key = (short) ((seed | 0xffff9f3e) & (~seed | ~-24770));
                    short offset = (short) (RandomGenerator.getSeedInt() ^ 0xfffff7c9);
                    int[] chars = new int[">bcdefg".length()];
                    StringCursor cursor = new StringCursor(">bcdefg");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(code);
                        // Each character's measured code has the key plus its position subtracted,
                        // then the offset subtracted.
                        chars[length] = strategy.transform(strategy.measure(code) - (key + length) - offset);
                        length++;
                    }
                    appBar.setTheme(data.mainBgColor, new String(chars, 0, length));
                    ThemeManager2.applyTheme(activity, ThemeManager2.THEME.DARK);
                }
                // parseColor throws on a missing or unparsable color, so each fallback stays: with
                // "#1A2B3C" both views use that color, while with an unknown name the background
                // is white and the status bar black.
                int backgroundColor = Color.WHITE;
                try {
                    backgroundColor = Color.parseColor(data.mainBgColor);
                } catch (Exception ignored) {
                }
                view.setBackgroundColor(backgroundColor);
                int statusColor = Color.BLACK;
                try {
                    statusColor = Color.parseColor(data.mainBgColor);
                } catch (Exception ignored) {
                }
                activity.getWindow().setStatusBarColor(statusColor);
                PointInfoDetail pInfo = data.pointInfo;
                if (pInfo != null) {
                    titleView.setText(pInfo.title);
                    pointTextView.setText(Html.fromHtml(pInfo.htmlText), TextView.BufferType.SPANNABLE);
                    List<KeyValueItem> pointDetailItems = pInfo.items;
                    // The list is set up only when there is at least one item; otherwise the
                    // RecyclerView's visibility is left unchanged.
                    if (pointDetailItems != null && pointDetailItems.size() > 0) {
                        RecyclerView recyclerView = view.findViewById(AppResources5.id.recycler_info);
                        recyclerView.setVisibility(View.VISIBLE);
                        // A new vertical layout manager, scrolled to the top, is attached on every
                        // render.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        layoutManager.scrollToPosition(0);
                        recyclerView.setLayoutManager(layoutManager);
                        // Unlinks the old adapter's activity before the new adapter replaces it.
                        if (this.adapter != null) {
                            this.adapter.activity = null;
                        }
                        this.adapter = new MembershipPointRenewalAdapter(activity, data);
                        recyclerView.setAdapter(this.adapter);
                        this.adapter.replaceItems(pointDetailItems);
                    }
                }
                View frameView = view.findViewById(AppResources5.id.frame_extra);
                View spaceView = view.findViewById(AppResources5.id.dummy_space);
                MenuInfo menuData = data.extraMenuInfo;
                // With an extra menu, the frame shows its name and handles clicks while the spacer
                // is hidden; the break skips the lines below, which do the reverse when there is
                // no menu.
                if (menuData != null) {
                    frameView.setVisibility(View.VISIBLE);
                    spaceView.setVisibility(View.GONE);
                    TextView extraMenuTextView = frameView.findViewById(AppResources5.id.txt_extra_title);
                    extraMenuTextView.setText(menuData.menuName);
                    frameView.setOnClickListener(new ExtraClickListener(this, menuData, activity, data));
                    break;
                }
                frameView.setVisibility(View.GONE);
                spaceView.setVisibility(View.VISIBLE);
                break;
            }
            // Unlinks the current adapter from its activity but keeps the adapter itself.
            case 2:
                if (this.adapter != null) {
                    this.adapter.activity = null;
                }
                break;
        }
        return null;
    }

    public void clearAdapter() {
        render(218342, new Object[0]);
    }

    public void show(Activity activity, View view, MembershipInfo5 data) {
        render(897621, activity, view, data);
    }

    public Object dispatch(int opcode, Object... args) {
        return render(opcode, args);
    }
}
