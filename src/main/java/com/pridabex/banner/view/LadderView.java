/*
 * Builds a five-column ladder game view. The view inflates its layout, sizes the child views,
 * loads themed images and colors once, then waits for setData and setStatus before it draws its
 * start and end labels. A tap on a start image (only while status is 1 and no request is pending)
 * goes to the listener as requestPoint. The caller answers with setSelectedPoint, and the
 * LadderUnitView then fires callbacks that lift the blind, draw the path and highlight the end
 * label matching the chosen point. The ladderRequested flag links these steps, so further taps are
 * ignored from the request until shortly after the path finishes.
 */
package com.pridabex.banner.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridabex.banner.LadderViewModel;
import com.pridabex.banner.R;
import com.pridabex.banner.common.Common;
import com.pridabex.banner.common.Listener;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.common.SingleClickListener;
import com.pridabex.banner.util.SizeUtil;
import com.pridabex.banner.util.ThemeManager;

import java.util.ArrayList;

import org.json.JSONObject;

public class LadderView extends RelativeLayout {
    public Listener.MissionZoneEventListener listener;

    public Context context;
    public LinearLayout start_layer;
    public RelativeLayout start_first;
    public RelativeLayout start_second;
    public RelativeLayout start_third;
    public RelativeLayout start_fourth;
    public RelativeLayout start_fifth;
    public TextView img_end_first;
    public TextView img_end_second;
    public TextView img_end_third;
    public TextView img_end_fourth;
    public TextView img_end_fifth;
    public LadderUnitView ladder_view;
    public LinearLayout blind_view;
    public ImageView blind_img;
    public ImageView img_first;
    public ImageView img_second;
    public ImageView img_third;
    public ImageView img_fourth;
    public ImageView img_fifth;
    public ImageView clickedImage;

    /**
     * Entries 0 to 4 supply the end labels of the five columns in order, so initUI needs at least
     * five entries.
     */
    public ArrayList<LadderViewModel> datas;

    /**
     * -1 means no point is chosen; setStatus resets it to -1, and setSelectedPoint sets it from
     * the caller's answer.
     */
    public int selectedPoint = -1;

    public Drawable dr_start_first_unselected;
    public Drawable dr_start_second_unselected;
    public Drawable dr_start_third_unselected;
    public Drawable dr_start_fourth_unselected;
    public Drawable dr_start_fifth_unselected;
    public Drawable dr_end_selected;
    public Drawable dr_end_unselected;
    public Drawable dr_blind_1;
    public Drawable dr_blind_2;
    public int end_unselected_text_color;
    public int end_selected_text_color;
    /**
     * Starts at 2, so taps are ignored until setStatus(1) is called.
     */
    public int current_status = 2;

    /**
     * Set once setTheme has run; it makes later setTheme calls (as from initLadder) do nothing, so
     * themed drawables load only once per view.
     */
    public boolean isThemeSetted = false;
    /**
     * True from setSelectedPoint until 500 ms after the path finishes drawing; while true,
     * clickListener drops every tap.
     */
    public boolean ladderRequested = false;
    /**
     * Never cleared in this file, so the bobbing animations start at most once per view instance.
     */
    public boolean isAnimationStarted = false;


    public void setEventListener(Listener.MissionZoneEventListener listener) {
        this.listener = listener;
    }

    public LadderView(Context context) {
        super(context);
        initialize(context);
    }

    public LadderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public LadderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public LadderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * Shared by all four constructors; fields must be looked up before setTheme, because setTheme
     * resizes blind_img.
     */
    private void initialize(Context cont) {
        context = cont;
        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.ladder_view, this, true);

        start_layer = findViewById(R.id.start_layer);
        start_first = findViewById(R.id.start_first);
        start_second = findViewById(R.id.start_second);
        start_third = findViewById(R.id.start_third);
        start_fourth = findViewById(R.id.start_fourth);
        start_fifth = findViewById(R.id.start_fifth);

        img_end_first = findViewById(R.id.img_end_first);
        img_end_second = findViewById(R.id.img_end_second);
        img_end_third = findViewById(R.id.img_end_third);
        img_end_fourth = findViewById(R.id.img_end_fourth);
        img_end_fifth = findViewById(R.id.img_end_fifth);

        ladder_view = findViewById(R.id.ladder_view);
        blind_view = findViewById(R.id.blind_view);
        blind_img = findViewById(R.id.blind_img);

        img_first = findViewById(R.id.img_first);
        img_second = findViewById(R.id.img_second);
        img_third = findViewById(R.id.img_third);
        img_fourth = findViewById(R.id.img_fourth);
        img_fifth = findViewById(R.id.img_fifth);

        setTheme();

        // The casts require start_layer and ladder_view to sit in a ConstraintLayout and the five
        // images in RelativeLayouts; another parent type in the layout would throw
        // ClassCastException here.
        ConstraintLayout.LayoutParams startLayerLayoutParams = (ConstraintLayout.LayoutParams)start_layer.getLayoutParams();
        startLayerLayoutParams.height = SizeUtil.dpToPx(context, MobConstant.LADDER_TOP_SIZE);
        start_layer.setLayoutParams(startLayerLayoutParams);

        ConstraintLayout.LayoutParams laderMarginLayoutParams = (ConstraintLayout.LayoutParams)ladder_view.getLayoutParams();
        laderMarginLayoutParams.topMargin = SizeUtil.dpToPx(context, MobConstant.LADDER_VIEW_TOP_MARGIN);
        LogPrint.d("new add topMargin : " + MobConstant.LADDER_VIEW_TOP_MARGIN);
        LogPrint.d("new add resize topMargin : " + SizeUtil.dpToPx(context, MobConstant.LADDER_VIEW_TOP_MARGIN));

        ladder_view.setLayoutParams(laderMarginLayoutParams);

        RelativeLayout.LayoutParams layoutParamFirst = (RelativeLayout.LayoutParams)img_first.getLayoutParams();
        layoutParamFirst.width = SizeUtil.dpToPx(context, MobConstant.LADDER_IMAGE_SIZE);
        img_first.setLayoutParams(layoutParamFirst);

        RelativeLayout.LayoutParams layoutParamSecond = (RelativeLayout.LayoutParams)img_second.getLayoutParams();
        layoutParamSecond.width = SizeUtil.dpToPx(context, MobConstant.LADDER_IMAGE_SIZE);
        img_second.setLayoutParams(layoutParamSecond);

        RelativeLayout.LayoutParams layoutParamThird = (RelativeLayout.LayoutParams)img_third.getLayoutParams();
        layoutParamThird.width = SizeUtil.dpToPx(context, MobConstant.LADDER_IMAGE_SIZE);
        img_third.setLayoutParams(layoutParamThird);

        RelativeLayout.LayoutParams layoutParamFourth = (RelativeLayout.LayoutParams)img_fourth.getLayoutParams();
        layoutParamFourth.width = SizeUtil.dpToPx(context, MobConstant.LADDER_IMAGE_SIZE);
        img_fourth.setLayoutParams(layoutParamFourth);

        RelativeLayout.LayoutParams layoutParamFifth = (RelativeLayout.LayoutParams)img_fifth.getLayoutParams();
        layoutParamFifth.width = SizeUtil.dpToPx(context, MobConstant.LADDER_IMAGE_SIZE);
        img_fifth.setLayoutParams(layoutParamFifth);

        // All five start images share one SingleClickListener, which tells them apart by view id.
        img_first.setOnClickListener(clickListener);
        img_second.setOnClickListener(clickListener);
        img_third.setOnClickListener(clickListener);
        img_fourth.setOnClickListener(clickListener);
        img_fifth.setOnClickListener(clickListener);

        // The unit view drives the rest of the sequence through these callbacks: onPathStart, then
        // onPathDrawFinished, with onGoneImage hiding the tapped start image.
        ladder_view.setCompleteListener(new LadderUnitView.DrawCompleteListener() {
            @Override
            public void onComplete(boolean isComplete) {
                LogPrint.d("ladder test onComplete :: " + isComplete);
            }

            @Override
            public void onPathDrawFinished() {
                // Highlights the end label and notifies the listener before the 500 ms delay that
                // re-enables taps, so a tap cannot arrive between the path finishing and the
                // result being shown.
                setEndSelect();
                LogPrint.d("ladder test onPathDrawFinished");
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogPrint.d("ladder test requested false change");
                        ladderRequested = false;
                    }
                }, 500);
            }

            @Override
            public void onPathStart() {
                LogPrint.d("devuser 경로 시작");

                // Hides the blind after 300 ms, then starts drawing 200 ms later, so the path
                // begins about 500 ms after onPathStart.
                postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        blind_view.setVisibility(View.INVISIBLE);

                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LogPrint.d("ladder test onPathStart");
                                ladder_view.startDrawingPath();
                            }
                        }, 200);
                    }
                }, 300);
            }

            @Override
            public void onGoneImage() {
                // clickedImage is set by the tap handler; initLadder makes it visible again.
                clickedImage.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Loads the start images, the two blind images and the end colors from the theme; it runs only
     * while isThemeSetted is false.
     */
    private void setTheme() {
        if (!isThemeSetted) {
            dr_start_first_unselected = ThemeManager.GetDrawableFromPath(context, "img_ladder_txt_01.png");
            dr_start_second_unselected = ThemeManager.GetDrawableFromPath(context, "img_ladder_txt_02.png");
            dr_start_third_unselected = ThemeManager.GetDrawableFromPath(context, "img_ladder_txt_03.png");
            dr_start_fourth_unselected = ThemeManager.GetDrawableFromPath(context, "img_ladder_txt_04.png");
            dr_start_fifth_unselected = ThemeManager.GetDrawableFromPath(context, "img_ladder_txt_05.png");
            dr_blind_1 = ThemeManager.GetDrawableFromPath(context, "img_ladder_notice_01.png");
            dr_blind_2 = ThemeManager.GetDrawableFromPath(context, "img_ladder_notice_02.png");

            if(dr_blind_1 != null) {
                int imageWidth = dr_blind_1.getIntrinsicWidth();
                int imageHeight = dr_blind_1.getIntrinsicHeight();

                int resizeWidth = SizeUtil.getDisplayWidth(context);
                // Stretches the blind image to the display width and keeps its aspect ratio; for
                // example a 720 by 200 image on a 1080 px wide display gets 1080 * 200 / 720 = 300
                // px height.
                int resizeHeight = (resizeWidth * imageHeight) / imageWidth;

                LogPrint.d("resize width : " + resizeWidth + " , resize height : " + resizeHeight);

                ViewGroup.LayoutParams layoutParams = blind_img.getLayoutParams();
                layoutParams.width = resizeWidth;
                layoutParams.height = resizeHeight;
                blind_img.setLayoutParams(layoutParams);
            }

            JSONObject colorObject = ThemeManager.GetColorJson(context);

            LogPrint.d("color object string : " + colorObject);

            String type = MobConstant.TYPE_LADDER;

            // Without a color object the end drawables stay null and both text colors stay 0,
            // which is fully transparent.
            if (colorObject != null) {
                dr_end_selected = getEndBackground(ThemeManager.getColorValue(type, colorObject, "end_selected_bg"));
                dr_end_unselected = getEndBackground(ThemeManager.getColorValue(type, colorObject, "end_normal_bg"));
                end_unselected_text_color = Color.parseColor(ThemeManager.getColorValue(type, colorObject, "end_normal_text_color"));
                end_selected_text_color = Color.parseColor(ThemeManager.getColorValue(type, colorObject, "end_selected_text_color"));
            }

            isThemeSetted = true;
        }
    }

    /**
     * Resets all columns to their unselected look; it reads datas.get(0) to get(4), so setData
     * must already have supplied five entries.
     */
    private void initUI() {
        img_first.setImageDrawable(dr_start_first_unselected);
        img_second.setImageDrawable(dr_start_second_unselected);
        img_third.setImageDrawable(dr_start_third_unselected);
        img_fourth.setImageDrawable(dr_start_fourth_unselected);
        img_fifth.setImageDrawable(dr_start_fifth_unselected);

        // Calls made after the first one return at once because of isAnimationStarted, so a reset
        // does not stack animations.
        startAnimation(); //image animation

        img_end_first.setBackground(dr_end_unselected);
        img_end_second.setBackground(dr_end_unselected);
        img_end_third.setBackground(dr_end_unselected);
        img_end_fourth.setBackground(dr_end_unselected);
        img_end_fifth.setBackground(dr_end_unselected);

        img_end_first.setTextColor(end_unselected_text_color);
        img_end_second.setTextColor(end_unselected_text_color);
        img_end_third.setTextColor(end_unselected_text_color);
        img_end_fourth.setTextColor(end_unselected_text_color);
        img_end_fifth.setTextColor(end_unselected_text_color);

        // setEndTextUI leaves a label unchanged when its text is empty, so an old label can remain
        // after a reset with empty data.
        setEndTextUI(img_end_first, datas.get(0).getEnd());
        setEndTextUI(img_end_second, datas.get(1).getEnd());
        setEndTextUI(img_end_third, datas.get(2).getEnd());
        setEndTextUI(img_end_fourth, datas.get(3).getEnd());
        setEndTextUI(img_end_fifth, datas.get(4).getEnd());

        blind_img.setImageDrawable(dr_blind_1);
    }

    /**
     * Font size shrinks as the label grows: up to 5 characters use 20sp, exactly 6 use 17sp, and 7
     * or more use 14sp; for example "100P" gets 20sp and "10000P" gets 17sp.
     */
    public void setEndTextUI(TextView textView, String endText) {
        if (TextUtils.isEmpty(endText)) return;

        if (endText.length() == 6) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        } else if (endText.length() >= 7) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        }

        textView.setText(endText);
    }

    /**
     * Starts the five start images bobbing in a staggered way, 500 ms apart, from 0 to 2000 ms.
     */
    private void startAnimation() {
        LogPrint.d("startAnimation called");

        if(isAnimationStarted) return;

        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation(img_first);
            }
        }, 0);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation(img_second);
            }
        }, 500);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation(img_third);
            }
        }, 1000);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation(img_fourth);
            }
        }, 1500);

        postDelayed(new Runnable() {
            @Override
            public void run() {
                startAnimation(img_fifth);
            }
        }, 2000);

        isAnimationStarted = true;
    }

    /**
     * Moves the image up by 6dp and back over 1000 ms each way, repeating without end; the motion
     * comes from the translationY property, not alpha.
     */
    private void startAnimation(ImageView imageView) {
        int dpValue = 6;
        float pixel = -(float) Common.dpToPx(context, dpValue);
        float startMarginTop = 0;

        ObjectAnimator alphaAnimation = ObjectAnimator.ofFloat(imageView, "translationY", startMarginTop, pixel);
        alphaAnimation.setDuration(1000);
        alphaAnimation.setRepeatMode(ObjectAnimator.REVERSE);
        alphaAnimation.setRepeatCount(ObjectAnimator.INFINITE);
        alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        alphaAnimation.start();
    }

    /**
     * Gets ready for another round: it shows the tapped image and the blind again and resets the
     * unit view; setTheme here is a no-op after the first load.
     */
    public void initLadder() {
        if(ladder_view != null) {
            // Needed because onGoneImage made the previously tapped image invisible.
            if(clickedImage != null && clickedImage.getVisibility() != View.VISIBLE) {
                clickedImage.setVisibility(View.VISIBLE);
            }
            if(blind_view != null) {
                blind_view.setVisibility(View.VISIBLE);
            }
            ladder_view.initLadder();
            setTheme();
        }
    }

    public void setData(ArrayList<LadderViewModel> datas) {
        this.datas = datas;

        // Any exception from initUI, such as fewer than five entries, is caught here, and
        // ladder_view.setData is then skipped.
        try {
            initUI();
            ladder_view.setData(datas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The end label is built as the point plus "P"; for example point 30 targets "30P", and
     * setEndSelect compares the end label texts against that same string.
     */
    public void setSelectedPoint(int point, String startPoint) {
        selectedPoint = point;
        ladder_view.setStartAndEndPoints(startPoint, selectedPoint + "P");
        // Blocks further taps until the path has drawn and the 500 ms delay in onPathDrawFinished
        // has passed.
        ladderRequested = true;
    }

    /**
     * The listener does not set the point itself; it only asks the listener, which is expected to
     * answer through setSelectedPoint.
     */
    public SingleClickListener clickListener = new SingleClickListener() {
        @Override
        public void onSingleClick(View view) {
            LogPrint.d("clickListener called ladderRequested : " + ladderRequested);
            if(ladderRequested) return;

            int id = view.getId();
            String selected = "";

            // selection is only accepted while status is 1
            if(current_status == 1) {
                // Each start image maps to a one-character label sent to the listener; an id
                // outside the five leaves the label empty, and it is still sent.
                if(id == R.id.img_first) {
                    selected = "사";
                } else if(id == R.id.img_second) {
                    selected = "다";
                } else if(id == R.id.img_third) {
                    selected = "리";
                } else if(id == R.id.img_fourth) {
                    selected = "게";
                } else if(id == R.id.img_fifth) {
                    selected = "임";
                }

                LogPrint.d("selected : " + selected);

                // Saved so that onGoneImage and initLadder know which start image to hide and show
                // again.
                if(view instanceof ImageView) {
                    clickedImage = (ImageView) view;
                }

                if(listener != null) {
                    listener.requestPoint(MobConstant.TYPE_LADDER, selected);
                }
            }
        }
    };

    /**
     * Builds an oval filled with the given color string; Color.parseColor throws
     * IllegalArgumentException for a string it cannot parse.
     */
    private ShapeDrawable getEndBackground(String color) {
        LogPrint.d("color :::: " + color);
        ShapeDrawable mDrawable = new ShapeDrawable(new OvalShape());
        mDrawable.getPaint().setColor(Color.parseColor(color));
        return mDrawable;
    }

    /**
     * Only the first end label whose text equals selectedPoint plus "P" gets the selected look; if
     * none match, nothing is highlighted but listener.end is still called.
     */
    private void setEndSelect() {
        ArrayList<TextView> imageViewList = new ArrayList<>();
        imageViewList.add(img_end_first);
        imageViewList.add(img_end_second);
        imageViewList.add(img_end_third);
        imageViewList.add(img_end_fourth);
        imageViewList.add(img_end_fifth);

        for (int index = 0; index < imageViewList.size(); index++) {
            TextView img = imageViewList.get(index);
            String imgText = img.getText().toString();
            if (imgText.equals(selectedPoint + "P")) {
                img.setBackground(dr_end_selected);
                img.setTextColor(end_selected_text_color);
                break;
            }
        }
        if (listener != null) {
            listener.end(MobConstant.TYPE_LADDER);
        }
    }

    /**
     * Status 1 resets the columns and shows the second blind image, and only this status allows
     * taps; status 2 resets them and shows the first blind image; any other value is just stored.
     */
    public void setStatus(int status) {
        current_status = status;

        // Both branches call initUI, so datas must be set before setStatus(1) or setStatus(2) is
        // called.
        if(current_status == 1) {
            selectedPoint = -1;
            initUI();
            blind_view.setVisibility(View.VISIBLE);
            blind_img.setImageDrawable(dr_blind_2);
        } else if(current_status == 2) {
            selectedPoint = -1;
            initUI();
            blind_view.setVisibility(View.VISIBLE);
            blind_img.setImageDrawable(dr_blind_1);
        }
    }
}
