package com.lanbelix.sdk.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** The SDK's list view, as layouts declare it. */
public class TerraRecyclerView extends RecyclerView {
    public TerraRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
