/*
 * Bottom "see more" button for a collection. The constructor inflates the binding, adds its root
 * as a child and gives the button a click listener built with this view. seeMoreItem and
 * seeMoreListener are public state that the listener can read. seeMoreListener stays null until
 * setCollectionViewOptionListener is called.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.milevo.payapp.model.common.collection.CollectionViewOption;

import app.ui.CollectionOptionListener2;
import app.ui.SeeMoreBottomButtonBinding;
import app.ui.SeeMoreClickListener;

/**
 * 컬렉션 하단의 "더보기" 버튼 뷰: 버튼을 누르면 더보기 항목을 옵션 리스너에 넘긴다.
 */
public class CollectionSeeMoreBottomButtonView extends LinearLayout {

    public SeeMoreBottomButtonBinding binding;
    public CollectionViewOption seeMoreItem;
    public CollectionOptionListener2 seeMoreListener;

    public CollectionSeeMoreBottomButtonView(Context context) {
        this(context, null);
    }

    public CollectionSeeMoreBottomButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionSeeMoreBottomButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SeeMoreBottomButtonBinding.inflate23(LayoutInflater.from(context));
        addView(binding.getRoot());
        binding.seeMoreButton.setOnClickListener(new SeeMoreClickListener(this));
    }

    public void setCollectionViewOptionListener(CollectionOptionListener2 listener) {
        this.seeMoreListener = listener;
    }
}
