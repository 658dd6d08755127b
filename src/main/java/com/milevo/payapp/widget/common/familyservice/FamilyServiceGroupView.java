/*
 * A frame that shows a list of FamilyService entries as a four-column grid. It inflates its
 * layout, wires a FamilyServiceAdapter into the RecyclerView, and refreshes the whole grid
 * whenever a new list is set.
 */
package com.milevo.payapp.widget.common.familyservice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.FamilyService;

import app.AppResources5;
import app.ui.FamilyServiceAdapter;

import java.util.List;

public class FamilyServiceGroupView extends FrameLayout {

    public FamilyServiceAdapter adapter;
    public RecyclerView recyclerView;

    public FamilyServiceGroupView(Context context) {
        this(context, null, 0);
    }

    public FamilyServiceGroupView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public FamilyServiceGroupView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View view = inflate(getContext(), AppResources5.layout.family_service_group_view, this);
        this.adapter = new FamilyServiceAdapter(getContext());
        this.recyclerView = (RecyclerView) view.findViewById(AppResources5.id.recycler_view);
        // Four items per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        this.recyclerView.setAdapter(this.adapter);
        // Nested scrolling is turned off so that touches on the grid scroll the surrounding
        // container.
        ViewCompat.setNestedScrollingEnabled(this.recyclerView, false);
    }

    public void setFamilyService(List<FamilyService> familyService) {
        // The list is stored by reference, not copied, and notifyDataSetChanged rebinds every
        // item.
        this.adapter.services = familyService;
        this.adapter.notifyDataSetChanged();
    }

    /**
     * Always returns null, whatever code or arguments are passed.
     */
    public Object invoke(int i, Object... arg) {
        return null;
    }
}
