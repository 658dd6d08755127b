/*
 * Shows family services in a four-column grid. The layout is inflated into this LinearLayout, its
 * RecyclerView gets a GridLayoutManager and a FamilyServiceAdapter, and the adapter is fed the
 * stored list and listener. Setting either value, or attaching to a window, pushes both into the
 * adapter and notifies it. The constructor sets the grid up once, and the refresh path sets it up
 * again only if the adapter is still missing.
 */
package com.milevo.payapp.menu.main.v5.services.moreservice.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.FamilyService;

import java.util.ArrayList;
import java.util.List;

import app.ui.StringDecoder;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.IntMath2;
import app.ui.MainNavigator;
import app.ui.DualKeyDecoder;
import app.ui.FamilyServiceAdapter;
import app.ui.DispatchSeed;

public class PaycoMainMoreFamilyServiceView extends LinearLayout {
    public static final int SPAN_COUNT = 4;
    /**
     * TAG is decoded once at class load with two keys, each mixed from KeyProvider.value().
     */
    public static final String TAG = DualKeyDecoder.decode("", (short) (KeyProvider.value() ^ IntMath.mix(1174864329, 1174887889)), (short) StringDecoder.mix(KeyProvider.value(), IntMath2.mix(1980205608, 1980222541)));
    public List<FamilyService> familyServices;

    public MainNavigator listener;

    public FamilyServiceAdapter adapter;

    public View rootView;

    /**
     * rootView is assigned as a side effect of this initializer. It runs after the LinearLayout
     * constructor and before the constructor body calls setupRecyclerView, so familyRecyclerView
     * is already looked up by then.
     */
    public RecyclerView familyRecyclerView = (RecyclerView) (this.rootView = inflate(getContext(), 2131494865, this)).findViewById(2131302401);

    // Runs the action selected by the command code, reduced by a runtime modulus
    private Object dispatchCommand(int i, Object... objArr) {
        Object obj = null;
        // Cases 1 to 4 match here. Any other remainder falls to the inner switch, which reduces
        // the code again and handles 9 to 11, and other values return null.
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 1:
                return this.familyServices;
            case 2:
                return this.listener;
            case 3:
                // Storing either the list or the listener refreshes the adapter at once, so its
                // data and listener follow each setter.
                this.familyServices = (List) objArr[0];
                updateAdapter();
                return null;
            case 4:
                this.listener = (MainNavigator) objArr[0];
                updateAdapter();
                return null;
            default:
                switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
                    case 9:
                        // Each call sets a new GridLayoutManager with a literal span of 4, the
                        // same as SPAN_COUNT. The adapter is created only once, with an empty
                        // ArrayList, and is reused on later calls.
                        this.familyRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
                        if (this.adapter == null) {
                            this.adapter = new FamilyServiceAdapter(getContext(), new ArrayList());
                        }
                        this.familyRecyclerView.setAdapter(this.adapter);
                        return null;
                    case 10:
                        // The refresh does nothing if either view is missing.
                        if (this.rootView == null || this.familyRecyclerView == null) {
                            return null;
                        }
                        // If there is no adapter yet, setupRecyclerView creates and attaches one
                        // before its fields are written.
                        if (this.adapter == null) {
                            setupRecyclerView();
                        }
                        this.adapter.listener = this.listener;
                        // The adapter gets the stored list reference itself, and a null list is
                        // passed through as is.
                        this.adapter.services = this.familyServices;
                        this.adapter.notifyDataSetChanged();
                        return null;
                    case 11:
                        // The parent's attach runs first, then the adapter is refreshed with the
                        // current values.
                        super.onAttachedToWindow();
                        updateAdapter();
                        return null;
                    default:
                        return obj;
                }
        }
    }

    private void setupRecyclerView() {
        dispatchCommand(245769, new Object[0]);
    }

    private void updateAdapter() {
        dispatchCommand(414730, new Object[0]);
    }

    public List<FamilyService> getFamilyServiceList() {
        return (List) dispatchCommand(138241, new Object[0]);
    }

    public MainNavigator getPaycoMainMoreServiceListener() {
        return (MainNavigator) dispatchCommand(499202, new Object[0]);
    }

    public PaycoMainMoreFamilyServiceView(Context context) {
        this(context, (AttributeSet) null);
    }

    public PaycoMainMoreFamilyServiceView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public PaycoMainMoreFamilyServiceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Setting the grid up here means the adapter exists before any list or listener is stored.
        setupRecyclerView();
    }

    @Override
    public void onAttachedToWindow() {
        // Case 11 makes the LinearLayout super call itself, so that call must stay in that case.
        dispatchCommand(245771, new Object[0]);
    }

    public void setFamilyServiceList(List<FamilyService> list) {
        // Stores the list and refreshes the adapter, even before the view is attached.
        dispatchCommand(253443, list);
    }

    public void setPaycoMainMoreServiceListener(MainNavigator paycoMainMoreServiceListener) {
        dispatchCommand(122884, paycoMainMoreServiceListener);
    }

    /**
     * Exposes the whole switch, including setup and refresh, to any caller that passes a code.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchCommand(i, objArr);
    }
}
