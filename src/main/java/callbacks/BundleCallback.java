/*
 * Declares a callback that receives a Bundle along with its name.
 */
package callbacks;

import android.os.Bundle;

public interface BundleCallback {
    void deliverResult(Bundle bundleData, String bundleName);
}
