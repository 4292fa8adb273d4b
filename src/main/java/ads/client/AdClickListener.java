/*
 * Callback with a single no-argument method that reports an ad click.
 */
package ads.client;

public interface AdClickListener {
    void onAdClicked();
}
