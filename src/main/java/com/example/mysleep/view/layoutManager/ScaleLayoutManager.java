package com.example.mysleep.view.layoutManager;

import android.view.View;

/**
 * Pages that shrink as they leave the centre, down to the config's minScale one page away.
 */
public class ScaleLayoutManager extends ViewPagerLayoutManager {
    public final ScaleConfig config;

    public ScaleLayoutManager(ScaleConfig config) {
        super(config.context);
        this.config = config;
        this.onPageChangeListener = config.listener;
    }

    @Override
    protected void onPagesMoved() {
        super.onPagesMoved();
        float center = getWidth() / 2f;
        float page = Math.max(1f, interval + config.itemSpace);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - center);
            float scale = 1f - (1f - config.minScale) * Math.min(1f, distance / page);
            child.setScaleX(scale);
            child.setScaleY(scale);
        }
    }
}
