package com.example.mysleep.view.layoutManager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.task.RingActivityRef;

/**
 * A horizontal list of pages, one item a page: interval is the distance between two pages and
 * offset how far the list has moved from the first page (page i is centred at i * interval).
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    public boolean reverseLayout;
    public float interval;
    public float offset;
    public RingActivityRef onPageChangeListener;

    public ViewPagerLayoutManager(Context context) {
        super(context, RecyclerView.HORIZONTAL, false);
    }

    public float getDistanceRatio() {
        return 1f;
    }

    /** The page whose centre is nearest the list's centre. */
    public int getCurrentPosition() {
        View child = nearestChild();
        return child != null ? getPosition(child) : 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        onPagesMoved();
        return scrolled;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        onPagesMoved();
    }

    /** Updates interval and offset after a layout or a scroll; subclasses restyle the pages. */
    protected void onPagesMoved() {
        View child = nearestChild();
        if (child == null) {
            return;
        }
        interval = getDecoratedMeasuredWidth(child);
        float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
        offset = getPosition(child) * interval - (childCenter - getWidth() / 2f);
    }

    private View nearestChild() {
        float center = getWidth() / 2f;
        View nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - center);
            if (distance < nearestDistance) {
                nearestDistance = distance;
                nearest = child;
            }
        }
        return nearest;
    }
}
