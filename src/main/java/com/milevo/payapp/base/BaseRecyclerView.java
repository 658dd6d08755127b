/*
 * Extends RecyclerView with helpers that install a vertical LinearLayoutManager, one item-touch
 * click listener at a time, a stored scroll-state listener and a bottom-reached scroll listener.
 * Each constructor keeps the Context it was given, because the click helper later passes that
 * Context into RecyclerClickListener. dispatch maps an action code to one of these helpers. It
 * picks the branch by the remainder of the code divided by a value computed at call time, so a
 * code reaches a case only when that remainder matches.
 */
package com.milevo.payapp.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BottomScrollListener;
import app.ui.ItemClickCallback;
import app.ui.MersenneRandom;
import app.ui.RecyclerClickListener;
import app.ui.RecyclerScrollListener2;
import app.ui.ScrollBottomListener;
import app.ui.SeedGenerator;
import app.ui.StringDecoder2;

public class BaseRecyclerView extends RecyclerView {

    public static final String TAG = StringDecoder2.decode("", (short)(SeedGenerator.getCachedInt() ^ 0x6f2a), (short)(SeedGenerator.getCachedInt() ^ 0x395d));

    /**
     * Set by every constructor and handed to RecyclerClickListener each time a click listener is
     * built.
     */
    public Context context;
    /**
     * Holds the click listener that is currently attached, so a later call can remove it before
     * adding its replacement.
     */
    public RecyclerClickListener touchListener;
    public RecyclerScrollListener2 scrollStateListener;
    public int scrollState = 0;

    public BaseRecyclerView(final Context context) {
        super(context);
        this.context = context;
    }

    public BaseRecyclerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public BaseRecyclerView(final Context context, final AttributeSet attrs,
            final int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setDefaultLinearLayoutManager(Context context){
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        // Starts the list at the first item.
        manager.scrollToPosition(0);
        setLayoutManager(manager);
    }

    public void setOnItemClickListner(ItemClickCallback i){
        setOnItemClickListner(false, i);
    }
    /**
     * The boolean and the callback are passed to RecyclerClickListener unchanged, together with
     * the stored Context.
     */
    public void setOnItemClickListner(boolean i, ItemClickCallback imp){
        // Removing the previous listener first keeps repeated calls from stacking several click
        // listeners that would each fire for one touch.
        if(touchListener != null) removeOnItemTouchListener(touchListener);
        this.touchListener = new RecyclerClickListener(context, i, imp);
        addOnItemTouchListener(touchListener);
    }

    public RecyclerClickListener getTouchListener(){
        return touchListener;
    }

    public void setOnScrollState(RecyclerScrollListener2 c){
        scrollStateListener = c;
    }

    public void setScrollBottomListener(ScrollBottomListener oi) {
        // This view is passed to the listener along with the callback. setOnScrollListener
        // replaces any listener set earlier through it rather than adding another one.
        BottomScrollListener bottomScrollListener = new BottomScrollListener(BaseRecyclerView.this, oi);
        setOnScrollListener(bottomScrollListener);
    }

    /**
     * Arguments are read from p by position and cast. A wrong type or too few entries throws
     * ClassCastException or ArrayIndexOutOfBoundsException. Only the branch returning
     * touchListener yields a value; every other branch, and any code that matches no case, returns
     * null.
     */
    public Object dispatch(int act, Object... p) {
        switch ((act) % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 134:
                return this.touchListener;
            case 135:
                Context layoutContext = (android.content.Context) p[0];
                setDefaultLinearLayoutManager(layoutContext);
                break;
            case 136:
                ItemClickCallback callback = (ItemClickCallback) p[0];
                setOnItemClickListner(callback);
                break;
            case 137:
                boolean longPress = (boolean) p[0];
                ItemClickCallback clickCallback = (ItemClickCallback) p[1];
                setOnItemClickListner(longPress, clickCallback);
                break;
            case 138:
                RecyclerScrollListener2 stateListener = (RecyclerScrollListener2) p[0];
                setOnScrollState(stateListener);
                break;
            case 139:
                final ScrollBottomListener oi = (ScrollBottomListener) p[0];
                setScrollBottomListener(oi);
                break;
        }
        return null;
    }
}
