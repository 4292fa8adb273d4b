package com.example.mysleep.view.layoutManager;

import android.content.Context;

import app.task.RingActivityRef;

/**
 * The settings of a ScaleLayoutManager: the space between pages (px), the smallest scale of a
 * page away from the centre and the screen told about page changes.
 */
public final class ScaleConfig {
    public final Context context;
    public final int itemSpace;
    public float minScale = 0.8f;
    public RingActivityRef listener;

    public ScaleConfig(Context context, int itemSpace) {
        this.context = context;
        this.itemSpace = itemSpace;
    }
}
