/*
 * Declares the four layout states; handler selection relies on their ordinal order.
 */
package app.statelayout;

/**
 * 状态布局可识别的状态。
 */
public enum LayoutStatus {
    LOADING,
    EMPTY,
    ERROR,
    CONTENT
}
