/*
 * A RelativeLayout that shows one reward box in a row of three, either closed or opened with the
 * points won. Every constructor inflates the item layout through initialize, which looks up the
 * child views, sizes and aligns the box for its slot (0 left, 1 centre, 2 right) and starts an
 * endless floating animation. A caller then passes the box's point data to setBoxStatus, which
 * chooses the closed or opened view. A registered BoxClickListener hears taps only on a box whose
 * data is set and shows zero points. Only the four-argument constructor sets position and size
 * before initialize reads them.
 */
package com.pridabex.banner.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridabex.banner.R;
import com.pridabex.banner.common.Common;
import com.pridabex.banner.common.LogPrint;
import com.pridabex.banner.common.MobConstant;
import com.pridabex.banner.network.model.MobNetwork;

public class BenefitBoxView extends RelativeLayout
{
    public String type;
    public Context context;
    public BenefitBoxView boxView;
    public BoxClickListener listener;
    /**
     * Point data from the last setBoxStatus call; while it is null the box shows closed and
     * ignores taps.
     */
    public MobNetwork.GetPoint.GetPointData info;
    /**
     * Set by setBoxStatus; setSizes runs during construction, before any status is set, so it logs
     * the default true.
     */
    public boolean is_all_possible = true;

    public ConstraintLayout box_opened;
    public ConstraintLayout box_not_opened;
    public TextView point;
    public RelativeLayout container;
    public ImageView bubble;
    public ImageView empty_bubble;

    public int topMargin;
    /**
     * Width in pixels given to the root layout; it stays 0 with the XML constructors.
     */
    public int size;
    public int layoutId;
    /**
     * Slot in the row: 0, 1 and 2 choose left, centre or right alignment, a top offset and an
     * animation; other values get none of these.
     */
    public int position;

    public ImageView img_opened;
    public ImageView img_not_opened;
    public ImageView img_arrow;

    public int img_opened_id;
    public int img_not_opened_id;
    public int img_check_id;

    public BenefitBoxView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initialize();
    }

    public BenefitBoxView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initialize();
    }

    public BenefitBoxView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        initialize();
    }

    /**
     * The fields are set before initialize because setSizes and applyMoveAnimation read position
     * and size while it runs.
     */
    public BenefitBoxView(Context context, final String type, int position, int size)
    {
        super(context);
        this.context = context;
        this.type = type;
        this.position = position;
        this.size = size;
        LogPrint.d("size : " + size);
        initialize();
    }

    public void setBoxClickListener(BoxClickListener l)
    {
        this.listener = l;
    }

    public void setBoxStatus(MobNetwork.GetPoint.GetPointData info, boolean isPossible)
    {
        this.info = info;
        this.is_all_possible = isPossible;
        LogPrint.d("setBoxStatus is_all_possible :: " + isPossible);

        // For the PAYCO company code the reward is drawn as an image, so the bubbles and point
        // text are hidden and only the box images change.
        if ("PAYCO".equals(MobConstant.COMPANY_CODE))
        {
            bubble.setVisibility(View.GONE);
            empty_bubble.setVisibility(View.GONE);
            point.setVisibility(View.GONE);

            if (this.info == null) // 상자를 열지 않았을 시
            {
                box_opened.setVisibility(View.GONE);
                box_not_opened.setVisibility(View.VISIBLE);
                return;
            }

            // A zero or negative point count is treated as not yet opened and shows the closed
            // box.
            if (this.info.getPoint() > 0)
            {
                // 보상 받은 적립금 표시
                int _res = 0;
                // Known amounts map to fixed images, e.g. 3000 points shows payco_point_09 and 2
                // points shows payco_point_04.
                if (this.info.getPoint() == 1) _res = R.drawable.payco_point_03;
                else if (this.info.getPoint() == 2) _res = R.drawable.payco_point_04;
                else if (this.info.getPoint() == 3) _res = R.drawable.payco_point_05;
                else if (this.info.getPoint() == 4) _res = R.drawable.payco_point_06;
                else if (this.info.getPoint() == 5) _res = R.drawable.payco_point_07;
                else if (this.info.getPoint() == 1000) _res = R.drawable.payco_point_08;
                else if (this.info.getPoint() == 3000) _res = R.drawable.payco_point_09;
                else if (this.info.getPoint() == 5000) _res = R.drawable.payco_point_10;
                img_opened.setImageResource(_res);
                box_opened.setVisibility(View.VISIBLE);
                box_not_opened.setVisibility(View.GONE);
            } else
            {
                box_opened.setVisibility(View.GONE);
                box_not_opened.setVisibility(View.VISIBLE);
            }
        } else
        {
            if (this.info != null)
            {
                if (this.info.getPoint() > 0)
                {
                    // 보상 받은 적립금 표시
                    box_opened.setVisibility(View.VISIBLE);
                    box_not_opened.setVisibility(View.GONE);
                    // Other company codes show the amount as text, e.g. 500 becomes "500원".
                    point.setText(this.info.getPoint() + "원");
                } else
                {
                    box_opened.setVisibility(View.GONE);
                    box_not_opened.setVisibility(View.VISIBLE);
                }
            } else
            {
                box_opened.setVisibility(View.GONE);
                box_not_opened.setVisibility(View.VISIBLE);
            }
        }
    }

    public MobNetwork.GetPoint.GetPointData getBoxInfo()
    {
        return info;
    }

    private void initialize()
    {

        // Inflating with attachToRoot true makes the layout's views children of this view, which
        // the findViewById calls below depend on.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutId = R.layout.finnq_benefit_item;
        inflater.inflate(layoutId, this, true);

        box_opened = (ConstraintLayout) findViewById(R.id.box_opened);
        box_not_opened = (ConstraintLayout) findViewById(R.id.box_not_opened);
        point = (TextView) findViewById(R.id.point);

        img_opened = (ImageView) findViewById(R.id.img_opened);
        img_not_opened = (ImageView) findViewById(R.id.img_not_opened);
        img_arrow = (ImageView) findViewById(R.id.img_arrow);

        // Kept so the anonymous click listener can hand this view to the callback.
        boxView = this;

        // Must follow the lookups above, since it sets images on img_opened, img_not_opened and
        // img_arrow.
        setMediaResources();

        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // A tap counts only once status data is set and shows zero points; a box with
                // points, or with no data, does nothing.
                if(info != null) {
                    if (info.getPoint() == 0) {
                        if (listener != null)
                            listener.boxClicked(boxView);
                    }
                }
            }
        });

    }

    private void setMediaResources()
    {
        // container is found here, before setSizes and applyMoveAnimation, which both change it.
        container = (RelativeLayout) findViewById(R.id.container);

        // Every box starts with the same closed image; setBoxStatus later replaces only the opened
        // image, and only for PAYCO.
        img_not_opened_id = R.drawable.payco_point_01;

        setSizes();
        applyMoveAnimation();

        img_opened.setImageResource(img_opened_id);
        img_not_opened.setImageResource(img_not_opened_id);
        img_arrow.setImageResource(img_check_id);
    }

    private void setSizes()
    {
        RelativeLayout root = (RelativeLayout) findViewById(R.id.root);
        RelativeLayout shadow = (RelativeLayout) findViewById(R.id.shadow);

        bubble = (ImageView) findViewById(R.id.bubble);
        empty_bubble = (ImageView) findViewById(R.id.empty_bubble);

        final int shadow_width = Common.dpToPx(context, 70);
        final int shadow_height = Common.dpToPx(context, 9);

        final int box_width = Common.dpToPx(context, 62);
        final int box_height = Common.dpToPx(context, 72);

        // Top margin per slot: 6dp for the left box, 10dp for the right and none for the centre,
        // so the three boxes start at staggered heights.
        int root_top = 0;
        if(position == 0)
            root_top = Common.dpToPx(context, 6);
        else if(position == 2)
            root_top = Common.dpToPx(context, 10);

        // The root is size pixels wide and 104dp tall; the 62x72dp box is then aligned left,
        // centre or right within that width.
        int root_height = Common.dpToPx(context, 104);
        int root_width = size;

        LogPrint.d("setMediaResources is_all_possible :: " + is_all_possible);

        // Both bubbles start hidden here for every company code.
        bubble.setVisibility(View.GONE);
        empty_bubble.setVisibility(View.GONE);

        ViewGroup.LayoutParams LP = root.getLayoutParams();

        LP.width = root_width;
        LP.height = root_height;

        root.setLayoutParams(LP);

        {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) container.getLayoutParams();
            lp.setMargins(lp.leftMargin, root_top, lp.rightMargin, lp.bottomMargin);
            lp.width = box_width;
            lp.height = box_height;

            if(position == 0)
            {
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            }
            else if(position == 1)
            {
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            }
            else if(position == 2)
            {
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }

            LogPrint.d("width :: " + size + " , height : " + box_height);

            container.setLayoutParams(lp);

            LogPrint.d("setSize");
        }

        {
            // The shadow gets the box's 62dp width and the same alignment rule, so it lines up
            // with the box horizontally.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) shadow.getLayoutParams();
            lp.width = Common.dpToPx(context, 62);
            if (position == 0) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            } else if (position == 1) {
                lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (position == 2) {
                lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }

            shadow.setLayoutParams(lp);
        }
    }

    private void applyMoveAnimation()
    {
        LogPrint.d("apply move animation");
        // Left box: rises 6dp in 500ms, then floats between -5dp and +5dp once a second, reversing
        // endlessly; the second animator starts at -5dp, so the box drops 1dp as it begins.
        if(position == 0)
        {
            ObjectAnimator up = ObjectAnimator.ofFloat(container, "translationY", 0, -Common.dpToPx(context, 6));
            up.setDuration(500);

            ObjectAnimator a = ObjectAnimator.ofFloat(container, "translationY", -Common.dpToPx(context, 5), Common.dpToPx(context, 5));
            a.setDuration(1000);
            a.setRepeatCount(ValueAnimator.INFINITE);
            a.setRepeatMode(ValueAnimator.REVERSE);

            AnimatorSet as = new AnimatorSet();
            as.playSequentially(up, a);
            as.start();
        }
        else if(position == 1)
        {
            // Centre box: moves down 10dp and back once a second; the right box below moves up
            // instead, so neighbours move against each other.
            ObjectAnimator a = ObjectAnimator.ofFloat(container, "translationY", 0, Common.dpToPx(context, 10));
            a.setDuration(1000);
            a.setRepeatCount(ValueAnimator.INFINITE);
            a.setRepeatMode(ValueAnimator.REVERSE);

            AnimatorSet as = new AnimatorSet();
            as.playSequentially(a);
            as.start();
        }
        else if(position == 2)
        {
            ObjectAnimator a = ObjectAnimator.ofFloat(container, "translationY", 0, -Common.dpToPx(context, 10));
            a.setDuration(1000);
            a.setRepeatCount(ValueAnimator.INFINITE);
            a.setRepeatMode(ValueAnimator.REVERSE);

            AnimatorSet as = new AnimatorSet();
            as.playSequentially(a);
            as.start();
        }
    }

    /**
     * Spins the image around its vertical axis once every 2 seconds, endlessly; the view must
     * already be laid out, because its centre is read once here and a zero size puts the pivot at
     * the corner.
     */
    private void apply3DRotation(ImageView imageView)
    {
        final Camera camera = new Camera();
        final float centerX = imageView.getWidth() / 2.0f;
        final float centerY = imageView.getHeight() / 2.0f;

        ObjectAnimator rotationAnimator = ObjectAnimator.ofFloat(imageView, "rotationY", 0f, 360f);
        rotationAnimator.setDuration(2000);
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotationAnimator.addUpdateListener(animation -> {

            float rotationAngleY = (float) animation.getAnimatedValue();

            Matrix matrix = new Matrix();
            // Saving and restoring around the rotation keeps each frame's angle from piling onto
            // the camera's state.
            camera.save();
            camera.rotateY(rotationAngleY);
            camera.getMatrix(matrix);
            camera.restore();
            // Shifting by minus the centre before and back after makes the rotation turn around
            // the image centre instead of its top-left corner.
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);

            imageView.setImageMatrix(matrix);
        });
        rotationAnimator.start();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
    }

    /**
     * Callback for a tap on a box that can be opened; it receives the tapped box, and getBoxInfo
     * and position on that box identify it.
     */
    public interface BoxClickListener
    {
        void boxClicked(BenefitBoxView view);
    }
}
