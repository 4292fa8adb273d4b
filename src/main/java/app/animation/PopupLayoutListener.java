/*
 * Reacts to layout changes in one of two modes chosen at construction. Mode 0 repositions a
 * PlayerControlView's popup window after the control is resized. Any other mode decides whether a
 * PopupLayout should be compact from the space its anchor offers and what its parts need.
 * Follow-up work for PopupLayout is posted to the view rather than run inside the layout callback.
 */
package app.animation;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

public final class PopupLayoutListener implements View.OnLayoutChangeListener {
    public final int mode;
    public final Object target;

    public PopupLayoutListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int currentMode = this.mode;
        Object obj = this.target;
        switch (currentMode) {
            case 0:
                PlayerControlView playerControlView = (PlayerControlView) obj;
                float[] speedValues = PlayerControlView.T0;
                playerControlView.getClass();
                // Only a change in width or height matters; a move that keeps the same size does
                // nothing.
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    PopupWindow popupWindow = playerControlView.F;
                    if (popupWindow.isShowing()) {
                        playerControlView.q();
                        // Offsets are measured from the anchor's bottom-left corner: x
                        // right-aligns the popup inside the control's width less G, and y places
                        // the popup's bottom G above the anchor's bottom. Size arguments of -1
                        // keep the popup's current size. For example, a control 1080 wide, a popup
                        // 400 wide and G of 12 give x = 668.
                        popupWindow.update(view, (playerControlView.getWidth() - popupWindow.getWidth()) - playerControlView.G, (-popupWindow.getHeight()) - playerControlView.G, -1, -1);
                        return;
                    }
                    return;
                }
                return;
            default:
                PopupLayout popupLayout = (PopupLayout) obj;
                View anchorView = popupLayout.anchor;
                // Available space is the anchor's size minus its padding on both axes.
                int width = (anchorView.getWidth() - anchorView.getPaddingLeft()) - anchorView.getPaddingRight();
                int height = (anchorView.getHeight() - anchorView.getPaddingBottom()) - anchorView.getPaddingTop();
                View contentView = popupLayout.content;
                int measureWidth = PopupLayout.measureWidth(contentView);
                int horizontalPadding = contentView != null ? contentView.getPaddingLeft() + contentView.getPaddingRight() : 0;
                int contentWidth = measureWidth - horizontalPadding;
                // Content height including vertical margins
                int contentHeight;
                if (contentView == null) {
                    contentHeight = 0;
                } else {
                    contentHeight = contentView.getHeight();
                    ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                        contentHeight += marginParams.topMargin + marginParams.bottomMargin;
                    }
                }
                int verticalPadding = contentView != null ? contentView.getPaddingBottom() + contentView.getPaddingTop() : 0;
                int innerHeight = contentHeight - verticalPadding;
                int headerWidth = PopupLayout.measureWidth(popupLayout.header);
                // Needed width is the larger of the content's width without padding and the header
                // and action widths added side by side.
                int max = Math.max(contentWidth, PopupLayout.measureWidth(popupLayout.action) + headerWidth);
                View footerView = popupLayout.footer;
                // Footer height including vertical margins
                int footerHeight;
                if (footerView == null) {
                    footerHeight = 0;
                } else {
                    footerHeight = footerView.getHeight();
                    ViewGroup.LayoutParams footerParams = footerView.getLayoutParams();
                    if (footerParams instanceof ViewGroup.MarginLayoutParams) {
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) footerParams;
                        footerHeight += marginParams.topMargin + marginParams.bottomMargin;
                    }
                }
                // The layout is compact unless there is strictly more room than needed on both
                // axes, where the height needed is the content's inner height plus twice the
                // footer height. For example, an anchor interior of 368 by 600, a needed width of
                // 280, content of 340 and a footer of 48 need 436 in height, so compact becomes
                // false.
                boolean z = true;
                if (width > max && height > (footerHeight * 2) + innerHeight) {
                    z = false;
                }
                // PopupPostTask mode 5 is posted only when compact flips, so repeated layouts with
                // the same outcome post nothing.
                if (popupLayout.compact != z) {
                    popupLayout.compact = z;
                    view.post(new PopupPostTask(popupLayout, 5));
                }
                boolean widthChanged = right - left != oldRight - oldLeft;
                // When the layout is not compact, a width change also posts mode 6, whether or not
                // compact has just flipped.
                if (!popupLayout.compact && widthChanged) {
                    view.post(new PopupPostTask(popupLayout, 6));
                    return;
                }
                return;
        }
    }
}
