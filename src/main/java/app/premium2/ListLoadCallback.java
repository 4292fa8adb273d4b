package app.premium2;

import java.util.ArrayList;

/**
 * 列表项回调接口
 */
public interface ListLoadCallback {

    /**
     * 回调列表项
     *
     * @param items 列表项
     */
    void onItemsReady(ArrayList items);
}
