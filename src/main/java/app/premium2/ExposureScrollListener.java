/*
 * Decides whether list item views are far enough on screen, re-checking each time the list scrolls
 * or changes scroll state. Each scroll callback cancels the previous check job and launches a new
 * one on the main dispatcher within the supplied scope. isViewExposed is the test for one view. It
 * reuses the listener's shared rectangle and location buffers, takes the visible part of the view,
 * and needs both the visible width ratio and the visible height ratio to be above the threshold.
 */
package app.premium2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.CoroutineScope;

/**
 * 滚动时检测列表项曝光的监听器
 */
public final class ExposureScrollListener extends RecyclerView.OnScrollListener {

    public final CoroutineScope scope;
    public final ListLoadCallback listener;
    /**
     * Scratch buffers shared by every isViewExposed call on this listener, so each call overwrites
     * the previous call's values and calls must not overlap.
     */
    public final Rect visibleRect;
    public final int[] locationBuffer;

    /**
     * Most recently launched check job; it stays null until the first scroll callback and is
     * replaced on every later one.
     */
    public Job exposureJob;
    public final long minIntervalMs;
    public final String logTag;
    public final float exposureThreshold;

    public ExposureScrollListener(CoroutineScope scope, ListLoadCallback listener) {
        super();
        this.scope = scope;
        this.listener = listener;

        this.logTag = ExposureScrollListener.class.getSimpleName();
        this.exposureThreshold = 0.7f; // 70% 可见率阈值
        this.minIntervalMs = 1000L;

        this.visibleRect = new Rect();
        this.locationBuffer = new int[2];
    }

    /**
     * 检测视图的可见比例是否超过阈值
     *
     * @param scrollListener 提供缓冲区、日志标签和阈值的监听器
     * @param item 要检测的视图
     * @return 如果宽高可见率都超过阈值返回 true，否则返回 false
     */
    public static final boolean isViewExposed(ExposureScrollListener scrollListener, View item) {
        if (item == null) {
            return false;
        }

        // 获取项目在本地坐标系中的可见矩形
        Rect visibleRect = scrollListener.visibleRect;
        // getLocalVisibleRect returns false when no part of the view is visible, so a fully
        // clipped view is reported as not exposed without any ratio being computed.
        if (!item.getLocalVisibleRect(visibleRect)) {
            return false;
        }

        // 获取项目在窗口坐标系中的位置
        int[] locationBuffer = scrollListener.locationBuffer;
        item.getLocationInWindow(locationBuffer);

        // 记录调试信息
        String debugMessage = "checkViewExposure: top=" + item.getTop() + " left=" + item.getLeft() +
                " location.x=" + locationBuffer[0] + " location.y=" + locationBuffer[1];
        // The window position logged here also decides the result: a position of exactly (0,0) on
        // both axes is treated as not placed yet and returns false.
        Log.i(scrollListener.logTag, debugMessage);

        // 验证项目位置是否有效
        if (locationBuffer[0] != 0 || locationBuffer[1] != 0) {
            float widthPercent = 0.0f;
            float heightPercent = 0.0f;

            // 任一步骤出错时改为记录视图尺寸
            try {
                // The ratios are float divisions of the visible size by the measured size. For
                // example, a view showing 80 of 100 px in width and 60 of 100 px in height gives
                // 0.8 and 0.6, and it fails because both must be strictly above 0.7. A ratio of
                // exactly 0.7 also fails.
                widthPercent = (float) visibleRect.width() / item.getMeasuredWidth();
                heightPercent = (float) visibleRect.height() / item.getMeasuredHeight();
                String percentDebug = "checkViewExposure: widthPercent=" + widthPercent +
                        " heightPercent=" + heightPercent;
                Log.i(scrollListener.logTag, percentDebug);
            } catch (Exception e) {
                Log.i(scrollListener.logTag, "checkViewExposure: width=" + item.getMeasuredWidth() +
                        " height=" + item.getMeasuredHeight());
            }

            // 检查两个维度的可见率是否都超过阈值
            return widthPercent > scrollListener.exposureThreshold && heightPercent > scrollListener.exposureThreshold;
        }

        return false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        String scrollDebug = "onScrolled: " + recyclerView.hashCode();
        Log.i(logTag, scrollDebug);

        // Every scroll delta goes through the state-change path, so continuous scrolling restarts
        // the check on each callback.
        onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 取消之前的曝光检测任务
        Job existingJob = exposureJob;
        if (existingJob != null) {
            // Cancelling first means the earlier check is told to stop before its replacement is
            // launched.
            existingJob.cancel(null);
        }

        CoroutineContext coroutineContext = Dispatchers.getMain();
        // The new job is a child of the supplied scope, so cancelling that scope also cancels it.
        // The check receives this listener and the list.
        Job newExposureJob = BuildersKt.launch(this.scope, coroutineContext, CoroutineStart.DEFAULT,
                (s, c) -> ExposureCheckKt.checkExposure(this, recyclerView, c));
        exposureJob = newExposureJob;
    }
}
