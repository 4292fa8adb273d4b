/*
 * Callback contract: one method for ItemGroup changes and one for a result tied to a t_2.
 */
package app.lookup;

import android.support.v4.media.session.t_2;

import java.util.ArrayList;

public interface Listener {
    void onChange(ItemGroup menu, int position, ArrayList capacities, ItemGroup selectedItem);

    void onResult(t_2 requestCode, Object bodyJavaType);
}
