/*
 * Shows a five-column ladder game screen, passes reward data to a LadderView and drives one action
 * button through its states. onCreateView binds the views, applies theme colors and the background
 * image, builds the guide text and asks the server for the push-toggle state. setData then feeds
 * the rewards into the ladder and calls setStatus. setStatus picks a played, daily-limit, ready or
 * waiting state from the current data. The waiting state starts a one-second main-looper
 * countdown; when it reaches zero, game info is fetched again and setStatus runs again. The fields
 * data, remainTime, handler and isCountDownStarted are shared by these paths, and the host pushes
 * new state in through updateStatus and setSelectedPoint.
 */
package com.pridabex.banner.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.pridabex.banner.LadderViewModel;
import com.pridabex.banner.R;
import com.pridabex.banner.activity.NativeMissionZoneActivity;
import com.pridabex.banner.activity.NativeMissionZoneMainActivity;
import com.pridabex.banner.common.Common;
import com.pridabex.banner.common.CustomTypefaceSpan;
import com.pridabex.banner.common.EnPreference;
import com.pridabex.banner.common.Listener;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.common.widget.EnToast;
import com.pridabex.banner.network.model.PaycoPacket;
import com.pridabex.banner.network.model.PaycoRetrofitApi;
import com.pridabex.banner.network.module.IResponse;
import com.pridabex.banner.util.ThemeManager;
import com.pridabex.banner.util.TimeUtil;
import com.pridabex.banner.view.LadderView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Views are assigned in initViews, so every view field is null until onCreateView has run, and any
 * method that touches them must run after it.
 */
public class LadderFragment extends Fragment {

    public Context context;
    public PaycoPacket.GetGameInfo.ResponseData data;
    public LadderView ladderView;
    public ImageView bg, title, btn_push;
    public TextView btn, str_title, point_str;
    public ConstraintLayout btn_layer, fragment_ladder_container;
    public LinearLayout sub;
    public int btn_text_color;
    /**
     * True only while a countdown scheduled by startCountDown is active; the runnable checks it on
     * each tick, so clearing it ends the decrements.
     */
    public boolean isCountDownStarted = false;
    /**
     * Seconds left before play is possible; setStatus parses it from data.possibleTime and each
     * tick lowers it by one.
     */
    public int remainTime;
    /**
     * Suffix put after the remaining time on the disabled button.
     */
    public String countdown_rest_string = "후에 다시 참여 할 수 있어요";
    /**
     * Non-null only while a countdown is running; startCountDown treats null as not started, and
     * stopCountdown sets it back to null.
     */
    public Handler handler;
    /**
     * Built in setTheme only when theme colors load; otherwise both stay null and setStatus passes
     * null to setBackground.
     */
    public ShapeDrawable btn_disable_background, btn_enable_background;
    /**
     * pushStatus mirrors the toggle image; pushApiCalled blocks a second setPush request while one
     * is in flight.
     */
    public boolean pushStatus = false, pushApiCalled = false;


    public Listener.OnBannerViewListener listener;
    public Listener.MissionZoneEventListener m_listener;

    /**
     * Leaves context, data and both listeners null, so setExplain, setData and setStatus return
     * early and the ladder gets a null event listener.
     */
    public LadderFragment() {
        super();
    }

    /**
     * data is stored as given; a null is only logged, and the data-driven setup is then skipped.
     */
    public LadderFragment(Context context, PaycoPacket.GetGameInfo.ResponseData data, Listener.OnBannerViewListener listener, Listener.MissionZoneEventListener _listener) {
        this.context = context;
        this.listener = listener;
        this.m_listener = _listener;
        if (data == null) {
            LogPrint.d("data == null 1");
        } else {
            LogPrint.d("data not null 1");
        }

        this.data = data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ladder, container, false);
        // 여기에 View 초기화 및 데이터 설정
        initViews(view);

        // initViews must run first: setData writes into ladderView, and its setStatus call uses
        // the button drawables and text color that setTheme fills in.
        setData();

        return view;
    }

    @Override
    public void onDestroy() {
        // Removes the queued countdown callback so the runnable stops rescheduling itself and
        // writing to views after the fragment is gone.
        stopCountdown();
        super.onDestroy();
    }

    /**
     * Replaces data and applies the button and ladder state again; selected only matters in the
     * waiting branch, where it picks ladder status 0 instead of 3.
     */
    public void updateStatus(PaycoPacket.GetGameInfo.ResponseData _data, boolean selected) {
        LogPrint.d("setStatus 111");
        if (_data == null) {
            LogPrint.d("data == null 3");
        } else {
            LogPrint.d("data not null 3");
        }

        data = _data;


        setStatus(selected);


    }

    private void initViews(View view) {
        // 여기에 View 초기화 및 데이터 설정
        ladderView = (LadderView) view.findViewById(R.id.ladderView);
        // The listener given to the constructor goes straight to the ladder view, so it is null
        // when the no-arg constructor was used.
        ladderView.setEventListener(m_listener);
        bg = (ImageView) view.findViewById(R.id.bg);
        title = (ImageView) view.findViewById(R.id.title);
        btn = (TextView) view.findViewById(R.id.btn);
        btn_layer = (ConstraintLayout) view.findViewById(R.id.btn_layer);
        fragment_ladder_container = (ConstraintLayout) view.findViewById(R.id.fragment_ladder_container);
        str_title = (TextView) view.findViewById(R.id.str_title);
        point_str = (TextView) view.findViewById(R.id.point_str);
        sub = (LinearLayout) view.findViewById(R.id.sub);
        btn_push = (ImageView) view.findViewById(R.id.btn_push);

        // These need the bound views: setTheme uses bg, title and the container, setExplain fills
        // sub and str_title, and the push-status reply later updates btn_push.
        setTheme();
        setExplain();
        setInitPushStatus();
        // Hidden by default; only the company-code branch below shows it.
        str_title.setVisibility(View.GONE);


        // For one client company code, the title moves down 50dp, the guide title is shown and a
        // headline with the largest reward is built.
        if (MobConstant.COMPANY_CODE.equals("PAYCO")) {
            // --------------------------------------------
            // 위젯 오브젝트를 커스텀레이아웃파라매터에 할당 후 수정
            // --------------------------------------------
            ConstraintLayout.LayoutParams title_params = (ConstraintLayout.LayoutParams) title.getLayoutParams();
            // 50dp converted to pixels for the current screen density, for example 150 px at
            // density 3.
            title_params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            title.setLayoutParams(title_params);
            str_title.setVisibility(View.VISIBLE);

            if (data != null) {
                ArrayList<PaycoPacket.GetGameInfo.ResponseData.Reward> rewards = data.rewords;

                if (rewards != null && rewards.size() > 0) {
                    // Starts at zero, so when every reward point is zero or negative the headline
                    // shows 0.
                    int max = 0;
                    for (int i = 0; i < rewards.size(); i++) {
                        int point = rewards.get(i).point;
                        if (max < point) {
                            max = point;
                        }
                    }

                    // Example: rewards of 100, 5000 and 300 give max 5000, which
                    // Common.putCommaWithoutDot formats and which replaces {1}; that phrase then
                    // replaces {1} in the outer template, so the bold span below covers exactly
                    // the inner phrase.
                    String h_str = "{1} 포인트 당첨";
                    String value = "" + max;
                    value = Common.putCommaWithoutDot(value);
                    // replaceAll takes a regex, so the braces are escaped.
                    h_str = h_str.replaceAll("\\{1\\}", value);

                    String t_str = "최대 {1}이 가능해요!";
                    t_str = t_str.replaceAll("\\{1\\}", h_str);
                    LogPrint.d("t_str :  " + t_str);
                    LogPrint.d("h_str :   " + h_str);
                    SpannableString spannableString = new SpannableString(t_str);
                    Typeface font = ResourcesCompat.getFont(getActivity(), R.font.pretendard_bold); // 진하게 설정할 글씨체
                    // indexOf finds the inner phrase inside the full sentence, and the bold font
                    // span covers its whole length from there.
                    spannableString.setSpan(new CustomTypefaceSpan(font), t_str.indexOf(h_str), t_str.indexOf(h_str) + h_str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    point_str.setText(spannableString);
                }
            }

        }

        // Both buttons share one listener, which branches on the view id.
        btn.setOnClickListener(clickListener);
        btn_push.setOnClickListener(clickListener);

    }

    /**
     * Builds the guide section: the decoded title goes to str_title, and each item of guideContent
     * becomes its own TextView appended to sub.
     */
    private void setExplain() {
        if (data == null) {
            return;
        }

        LogPrint.d("data.guideContent : " + data.guideContent);
        str_title.setText(Uri.decode(data.guideTitle));
        String sub_str = data.guideContent;
        LogPrint.d("sub_str : " + sub_str);

        // guideContent can carry a backslash followed by r or n as two plain characters; these
        // calls turn them into real control characters so the CRLF split below finds them.
        sub_str = sub_str.replace("\\r", "\r");
        sub_str = sub_str.replace("\\n", "\n");


        if (!TextUtils.isEmpty(sub_str)) {
            // Only a CR followed by LF separates items; a lone newline stays inside its item and
            // shows as a line break.
            String[] subs = sub_str.split("\\r\\n");
            LogPrint.d("subs size : " + subs.length);

            if (subs != null && subs.length > 0) {
                for (int i = 0; i < subs.length; i++) {
                    // Each item is URI-decoded after the split, so encoded line breaks inside an
                    // item do not create new items.
                    final String str = Uri.decode(subs[i]);
                    LogPrint.d("str : " + str);

                    final TextView text = new TextView(getActivity());
                    Typeface font = ResourcesCompat.getFont(context, R.font.pretendard_regular);

                    text.setTypeface(font);
                    text.setTextColor(Color.parseColor("#777777"));
                    text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);

                    // Layout parameters
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    );
                    // Every item gets a 10dp top margin, so the gap above the first item equals
                    // the gap between items.
                    params.setMargins(0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics()), 0, 0);
                    text.setLayoutParams(params);
                    text.setText(str);
                    // Posted so it runs after the TextView has been laid out; before that
                    // getLayout returns null and the line count is unknown.
                    text.post(new Runnable() {
                        @Override
                        public void run() {

                            Layout layout = text.getLayout();
                            int lineCount = 0;

                            if (layout != null) {
                                lineCount = layout.getLineCount();


                                // When an item wraps, it is rebuilt as its first line, a newline,
                                // two spaces and its second line, which gives a hanging indent;
                                // text past the second line is not kept. Example: with three lines
                                // and line two starting at offset 20, chars 0–19 are kept, then
                                // the indent, then line two.
                                if (lineCount >= 2) {
                                    int secondLineStart = layout.getLineStart(1);
                                    int secondLineEnd = layout.getLineEnd(1);
                                    String secondLine = text.getText().subSequence(secondLineStart, secondLineEnd).toString();
                                    secondLine = "\n" + "  " + secondLine;

                                    // The layout offsets index into str, because setText(str) set
                                    // the text that was laid out.
                                    String newText = str.substring(0, secondLineStart) + secondLine;
                                    LogPrint.d("newText :: " + newText);


                                    text.setText(newText);

                                }
                            }

                        }
                    });

                    // Add the TextView to the LinearLayout
                    sub.addView(text);
                }
            }
        }
    }


    /**
     * Loads theme images by file name and colors by key: the colors set the button fills, and the
     * background image is scaled to the screen width.
     */
    private void setTheme() {
        Drawable dr_bg = ThemeManager.GetDrawableFromPath(getActivity(), "img_bg.png");
        Drawable dr_title = ThemeManager.GetDrawableFromPath(getActivity(), "img_ladder_title.png");

        JSONObject colorObj = ThemeManager.GetColorJson(getActivity());

        if (colorObj != null) {
            LogPrint.d("json obj : " + colorObj.toString());

            // end_selected_bg is the default button fill, and a btn_bg key under the ladder
            // section overrides it; Color.parseColor throws on a value it cannot parse.
            String end_selected_bg = ThemeManager.getColorValue(MobConstant.TYPE_LADDER, colorObj, "end_selected_bg");
            int btn_color = Color.parseColor(end_selected_bg);

            LogPrint.d("btn_color : " + btn_color);

            JSONObject type_obj = colorObj.optJSONObject(MobConstant.TYPE_LADDER);

            if (type_obj != null) {
                if (type_obj.has("btn_bg")) {
                    String value = ThemeManager.getColorValue(MobConstant.TYPE_LADDER, colorObj, "btn_bg");
                    btn_color = Color.parseColor(value);
                    LogPrint.d("btn_color has key : " + btn_color);
                }
            }

            // Text color follows the same pattern: end_selected_text_color is the default and a
            // btn_color key overrides it.
            String end_selected_text_color = ThemeManager.getColorValue(MobConstant.TYPE_LADDER, colorObj, "end_selected_text_color");
            btn_text_color = Color.parseColor(end_selected_text_color);

            if (type_obj != null) {
                if (type_obj.has("btn_color")) {
                    String value = ThemeManager.getColorValue(MobConstant.TYPE_LADDER, colorObj, "btn_color");
                    btn_text_color = Color.parseColor(value);
                    LogPrint.d("btn_text_color has key : " + btn_text_color);
                }
            }

            float corner = Common.dpToPx(getActivity(), 10);
            // Eight radii, one x and y pair per corner, all 10dp.
            float[] outerR = new float[]{corner, corner, corner, corner, corner, corner, corner, corner};
            RoundRectShape rr = new RoundRectShape(outerR, null, null);
            btn_enable_background = new ShapeDrawable(rr);
            btn_enable_background.getPaint().setColor(btn_color);

            // Both drawables share one shape but have separate paints, so their colors stay
            // independent.
            btn_disable_background = new ShapeDrawable(rr);
            btn_disable_background.getPaint().setColor(Color.parseColor("#f2f2f2"));
        }


        if (dr_bg != null && getActivity() != null) {
            int intrinsicWidth = dr_bg.getIntrinsicWidth();
            int intrinsicHeight = dr_bg.getIntrinsicHeight();
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int resize_width = metrics.widthPixels;
            // Height that keeps the image's aspect ratio at full screen width. Example: a 1080 px
            // wide screen and a 750×1334 image give 1080*1334/750 = 1920 after integer division.
            final int resize_height =  (resize_width * intrinsicHeight) / intrinsicWidth;

            LogPrint.d("bg height : " + resize_height);

            // Posted so the container has been measured before its height is compared with the
            // scaled image height.
            fragment_ladder_container.post(new Runnable() {
                @Override
                public void run() {
                    if (fragment_ladder_container != null) {
                        int layer_height = fragment_ladder_container.getHeight();
                        LogPrint.d("layer_height : " + layer_height);
                        LogPrint.d("resize_height : " + resize_height);

                        // A taller container gets the image at its full height with center crop,
                        // which trims the sides; otherwise the image is shown at its
                        // aspect-correct height.
                        if (layer_height > resize_height) {
                            bg.setAdjustViewBounds(false);
                            bg.setScaleType(ImageView.ScaleType.CENTER_CROP);

                            ViewGroup.LayoutParams lp = bg.getLayoutParams();
                            lp.width = resize_width;
                            lp.height = layer_height;

                            bg.setLayoutParams(lp);
                            bg.setImageDrawable(dr_bg);
                        } else {
                            bg.setAdjustViewBounds(true);
                            bg.setScaleType(ImageView.ScaleType.FIT_CENTER);

                            ViewGroup.LayoutParams lp = bg.getLayoutParams();
                            lp.width = resize_width;
                            lp.height = resize_height;

                            bg.setLayoutParams(lp);
                            bg.setImageDrawable(dr_bg);

                        }
                    }

                    LogPrint.d("fragment_ladder_container Height: " + fragment_ladder_container.getHeight());
                }
            });
        }

        // dr_title can be null, which clears the title image.
        title.setImageDrawable(dr_title);
    }

    /**
     * Passes the chosen reward and label straight to the ladder view.
     */
    public void setSelectedPoint(int point, String selectedLabel) {
        LogPrint.d("ladder setSelectedPoint point : " + point + " , selected : " + selectedLabel);

        ladderView.setSelectedPoint(point, selectedLabel);
    }

    /**
     * Picks one of four states in this order: ad watched (button layer hidden, ladder status 1),
     * daily limit reached (button disabled, ladder status unchanged), no wait left (button
     * enabled, status 2) or waiting (button disabled with a countdown, status 0 or 3).
     */
    private void setStatus(boolean selected) {
        LogPrint.d("setStatus called");
        if (data == null) {
            return;
        }

        if (data.isAdWatched) {
            //게임 시작한 상태
            btn_layer.setVisibility(View.INVISIBLE);
            btn.setEnabled(false);
            btn.setClickable(false);

            ladderView.setStatus(1);
            ladderView.initLadder();
        } else {
            btn_layer.setVisibility(View.VISIBLE);
            if (data.isDailyLimitExceeded) {
                //일일한도 초과
                btn.setEnabled(false);
                btn.setClickable(false);
                btn.setBackground(btn_disable_background);
                btn.setTextColor(Color.parseColor("#7d8795"));
                btn.setText("오늘 참여 가능한 횟수에 도달했어요.");
            } else {
                // Parsed again from the server string on every call, which also resets the value a
                // running countdown is lowering.
                remainTime = TimeUtil.formattedStringToSecond(data.possibleTime);
                LogPrint.d("remainTime : " + remainTime);
                if (remainTime == 0) {
                    //광고보고 게임시작
                    btn.setEnabled(true);
                    btn.setClickable(true);
                    btn.setBackground(btn_enable_background);
                    btn.setTextColor(btn_text_color);
                    btn.setText("광고보고 사다리 타기");

                    ladderView.setStatus(2);
                    ladderView.initLadder();
                } else {
                    //카운트 다운 처리
                    btn.setVisibility(View.VISIBLE);
                    btn.setEnabled(false);
                    btn.setClickable(false);
                    btn.setBackground(btn_disable_background);
                    btn.setTextColor(Color.parseColor("#7d8795"));
                    // The first text shows possibleTime as received; later ticks show the text
                    // from TimeUtil.secondToFormattedString.
                    String str = data.possibleTime + countdown_rest_string;
                    btn.setText(str);

                    if (selected) {
                        ladderView.setStatus(0);
                    } else {
                        ladderView.setStatus(3);
                    }

                    // Starts the one-second ticker; it does nothing if one is already scheduled.
                    startCountDown();
                }
            }
        }
    }

    /**
     * Checks both the flag and a null handler, so this path queues one runnable at a time; the
     * first tick comes one second after the call.
     */
    private void startCountDown() {
        LogPrint.d("ladder direct count startCountDown1");
        if (!isCountDownStarted) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                isCountDownStarted = true;
                handler.postDelayed(countdownRunnable, 1000); // 초기 1초 후 시작
            }
        }
    }

    /**
     * Does nothing when no handler exists; setting the handler to null lets startCountDown begin a
     * new countdown later.
     */
    private void stopCountdown() {
        LogPrint.d("ladder direct count stopCountdown1");
        if (handler != null) {
            isCountDownStarted = false;
            handler.removeCallbacks(countdownRunnable);
            handler = null;
        }
    }

    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // Each tick lowers remainTime by one and shows it. Example: remainTime 3 shows 2, 1
            // and 0 about one, two and three seconds after the start.
            if (remainTime > 0 && isCountDownStarted) {
                remainTime--;

                // 카운트다운이 진행 중일 때 남은 시간을 포맷팅하여 버튼에 표시
                String display_string = "";
                String formattedTime = TimeUtil.secondToFormattedString(remainTime);
                display_string = formattedTime + countdown_rest_string;
                btn.setText(display_string);

                // The next tick is queued before the zero check; at zero, stopCountdown removes
                // that queued tick.
                handler.postDelayed(this, 1000); // 1초 후에 다시 실행

                if (remainTime == 0) {
                    stopCountdown();
                    // At zero the game list is fetched again. Every entry whose gameType matches
                    // the ladder type replaces data and reruns setStatus(false), so if several
                    // match, the last one wins. The handler is already null, so a new wait from
                    // the server starts a fresh countdown.
                    NativeMissionZoneActivity.GetGameInfo(context, new PaycoPacket.GetGameInfo.Listener() {
                        @Override
                        public void onReceived(PaycoPacket.GetGameInfo.Response response) {
                            if (response != null) {
                                if (response.Datas != null && response.Datas.size() > 0) {
                                    LogPrint.d("response.Datas size :: " + response.Datas.size());

                                    for (int i = 0; i < response.Datas.size(); i++) {
                                        PaycoPacket.GetGameInfo.ResponseData dt = response.Datas.get(i);
                                        LogPrint.d("type :: " + MobConstant.TYPE_LADDER + " dt.type :: " + dt.gameType);
                                        if (MobConstant.TYPE_LADDER.equals(dt.gameType)) {
                                            LogPrint.d("ladder data set");
                                            data = dt;
                                            if (data == null) {
                                                LogPrint.d("data == null 2");
                                            } else {
                                                LogPrint.d("data not null 2");
                                            }

                                            if (data != null) {
                                                setStatus(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // A failed refresh leaves data and the button as they were when the
                        // countdown hit zero.
                        @Override
                        public void onError(String errorMessage) {

                        }
                    });
                }

            } else {
                // Ends the loop without queuing another tick.
                isCountDownStarted = false;
            }
        }
    };


    /**
     * Maps the first five rewards, in order, to the ladder's five start labels. Each end label is
     * the formatted point value with a P suffix, and the button state is set afterward. Expects
     * data.rewords to hold at least five entries.
     */
    private void setData() {
        if (data == null) {
            return;
        }

        ArrayList<LadderViewModel> modelArray = new ArrayList<>();
        LadderViewModel model = new LadderViewModel();
        model.setStart("사");
        String end = Common.putCommaWithoutDot(data.rewords.get(0).point) + "P";
        model.setEnd(end);
        modelArray.add(model);

        model = new LadderViewModel();
        model.setStart("다");
        end = Common.putCommaWithoutDot(data.rewords.get(1).point) + "P";
        model.setEnd(end);
        modelArray.add(model);

        model = new LadderViewModel();
        model.setStart("리");
        end = Common.putCommaWithoutDot(data.rewords.get(2).point) + "P";
        model.setEnd(end);
        modelArray.add(model);

        model = new LadderViewModel();
        model.setStart("게");
        end = Common.putCommaWithoutDot(data.rewords.get(3).point) + "P";
        model.setEnd(end);
        modelArray.add(model);

        model = new LadderViewModel();
        model.setStart("임");
        end = Common.putCommaWithoutDot(data.rewords.get(4).point) + "P";
        model.setEnd(end);
        modelArray.add(model);

        LogPrint.d("modelArray size :: " + modelArray.size());


        // The ladder gets its data before setStatus, whose initLadder calls then build on it.
        ladderView.setData(modelArray);
        LogPrint.d("setStatus 333");
        setStatus(false);
    }

    /**
     * Sends the opposite of the current state and flips pushStatus only after a "0000" result, so
     * the image stays in step with what the server accepted.
     */
    private void togglePush() {
        if (!pushApiCalled) {
            // Set before the request, so repeated taps do nothing until a reply or the
            // single-argument error arrives.
            pushApiCalled = true;

            PaycoRetrofitApi mApi = new PaycoRetrofitApi<>(context);
            mApi.setListener(new PaycoRetrofitApi.Listener<IResponse>() {
                @Override
                public void onReceived(IResponse response) {
                    if (response != null) {
                        PaycoPacket.SetPush.Response res = (PaycoPacket.SetPush.Response) response;
                        if (res != null && "0000".equals(res.ResultCode)) {
                            pushStatus = !pushStatus;

                            if (pushStatus) {
                                btn_push.setImageResource(R.drawable.anick_btn_toggle_sel);
                            } else {
                                btn_push.setImageResource(R.drawable.anick_btn_toggle_nor);
                            }
                        }
                    }

                    pushApiCalled = false;
                }

                @Override
                public void onError(String messageCode) {
                    pushApiCalled = false;
                }

                @Override
                public void onError(int responseCode, String errorCode, String resultMsg) {


                    // A 401 with error code 4000 shows the server message, if there is one, and
                    // closes the main activity instance; 9999 closes it without a message; other
                    // codes do nothing.
                    if (responseCode == 401) {
                        if ("4000".equals(errorCode)) {
                            if (!TextUtils.isEmpty(resultMsg)) {
                                EnToast.showToast(getActivity(), resultMsg);
                            }

                            if (NativeMissionZoneMainActivity.instance != null) {
                                NativeMissionZoneMainActivity.instance.finish();
                            }
                        } else if ("9999".equals(errorCode)) {
                            if (NativeMissionZoneMainActivity.instance != null) {
                                NativeMissionZoneMainActivity.instance.finish();
                            }
                        }
                    }
                }
            });

            String s_pushStatus;
            // When push is on, "N" is sent to turn it off; when it is off, "Y" is sent.
            if (pushStatus) {
                s_pushStatus = "N";
            } else {
                s_pushStatus = "Y";
            }

            LogPrint.d("s_pushStatus : " + s_pushStatus);

            PaycoPacket.SetPush.Request req = new PaycoPacket.SetPush.Request();
            req.clientCode = MobConstant.COMPANY_CODE;
            req.productCode = "";
            // The service code and the stored user key pick which subscription the server changes.
            req.serviceCode = "POINT_LADDER";
            req.userKey = EnPreference.getUserKey(context);
            req.pushEnabledYn = s_pushStatus;

            mApi.setPush(req);
        }
    }

    /**
     * Reads the saved push setting into pushStatus and the toggle image; the reply arrives
     * asynchronously, so pushStatus stays false until then.
     */
    private void setInitPushStatus() {
        PaycoRetrofitApi mApi = new PaycoRetrofitApi<>(context);
        mApi.setListener(new PaycoRetrofitApi.Listener<IResponse>() {
            @Override
            public void onReceived(IResponse response) {
                if (response != null) {
                    PaycoPacket.GetPushStatus.Response res = (PaycoPacket.GetPushStatus.Response) response;
                    if (res != null && "0000".equals(res.ResultCode)) {
                        if (res.Data != null) {
                            String pushEnabledYn = ((PaycoPacket.GetPushStatus.ResponseData) res.Data).pushEnabledYn;
                            String userKey = ((PaycoPacket.GetPushStatus.ResponseData) res.Data).userKey;

                            // Both the flag and the user key must be present; any value other than
                            // "Y" counts as off.
                            if (!TextUtils.isEmpty(pushEnabledYn) && !TextUtils.isEmpty(userKey)) {
                                if ("Y".equals(pushEnabledYn)) {
                                    pushStatus = true;
                                    btn_push.setImageResource(R.drawable.anick_btn_toggle_sel);
                                } else {
                                    pushStatus = false;
                                    btn_push.setImageResource(R.drawable.anick_btn_toggle_nor);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String messageCode) {

            }

            @Override
            public void onError(int responseCode, String errorCode, String resultMsg) {
                // Same 401 handling as in togglePush.
                if (responseCode == 401) {
                    if ("4000".equals(errorCode)) {
                        if (!TextUtils.isEmpty(resultMsg)) {
                            EnToast.showToast(getActivity(), resultMsg);
                        }

                        if (NativeMissionZoneMainActivity.instance != null) {
                            NativeMissionZoneMainActivity.instance.finish();
                        }
                    } else if ("9999".equals(errorCode)) {
                        if (NativeMissionZoneMainActivity.instance != null) {
                            NativeMissionZoneMainActivity.instance.finish();
                        }
                    }
                }
            }
        });

        // The status is queried with the key "LADDER".
        mApi.getUserPushStatus(context, "LADDER");
    }

    public View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.btn) {
                if (data != null) {
                    // Checks the server's possibleTime, not the ticking remainTime, so the ad is
                    // offered only when the last received data had no wait.
                    int remain = TimeUtil.formattedStringToSecond(data.possibleTime);

                    //광고보고 게임시작
                    if (!data.isDailyLimitExceeded && (remain == 0)) {
                        // getActivity() is cast to NativeMissionZoneMainActivity here, so the host
                        // must be that activity.
                        if (btn.getVisibility() == View.VISIBLE) {
                            ((NativeMissionZoneMainActivity)getActivity()).showAd();
                        }
                    }
                }
            } else if (id == R.id.btn_push) {
                // Ignored while an earlier push request is still pending.
                togglePush();
            }
        }
    };
}
