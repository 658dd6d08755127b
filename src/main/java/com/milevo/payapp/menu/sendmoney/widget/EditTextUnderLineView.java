package com.milevo.payapp.menu.sendmoney.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.ui.CertificateUtil;
import app.DensityUtil;
import app.ui.RandomGenerator;
import app.ui.ReflectionHelper;

public class EditTextUnderLineView extends View {
    public EditTextUnderLineView(Context context) {
        super(context);
        setEditMode(false);
    }

    public EditTextUnderLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEditMode(false);
    }

    public EditTextUnderLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setEditMode(false);
    }

    public void setEditMode(boolean isEdit) {
        if (isInEditMode()) return;

        if (isEdit) {
            int heightPx = DensityUtil.roundPx(1.0f);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
            setBackgroundColor(Color.parseColor(ReflectionHelper.decode("",
                    (short) (RandomGenerator.getSeedInt() ^ 0xffffa20f))));
            setLayoutParams(layoutParams);
        } else {
            int heightPx = DensityUtil.roundPx(0.5f);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
            setBackgroundColor(Color.parseColor(CertificateUtil.decode("\u0007FEDCBA",
                    (short) (RandomGenerator.getSeedInt() ^ -18194),
                    (short) (RandomGenerator.getSeedInt() ^ 0xffffa579))));
            setLayoutParams(layoutParams);
        }
    }
}
