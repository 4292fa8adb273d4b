/*
 * Config listener that checks a fetched snapshot's flags. If any of eight subscription-related
 * flag names is present, it attaches a ConfigCompleteListener to the task from the provider. That
 * listener is built from the manager and the same provider, and runs when the task completes.
 */
package app.config;

import java.util.Set;

import listeners.ConfigCompleteListener;
import remoteconfig.ConfigEvent;
import remoteconfig.ConfigListener;
import remoteconfig.ConfigSnapshot;
import remoteconfig.TaskProvider;

public final class SubscriptionFlagListener implements ConfigListener {
    public final TaskProvider taskProvider;
    public final RemoteConfigManager repository;

    public SubscriptionFlagListener(RemoteConfigManager repository, TaskProvider taskProvider) {
        this.taskProvider = taskProvider;
        this.repository = repository;
    }

    @Override
    public final void onConfigChanged(ConfigEvent event) {
    }

    @Override
    public final void checkSubscriptionFlags(ConfigSnapshot configSnapshot) {

        // The flags set must be non-null, or the first contains call throws.
        Set flags = configSnapshot.flags;

        boolean hasSubscriptionFlag;

        if (flags.contains("subscribeConfigv0426_Android")) {

            hasSubscriptionFlag = true;

        } else {
            // Each step ORs in one more flag name, so the chain turns true as soon as any listed
            // name is present. For example, a set holding only promotion_Android makes
            // anyThroughPromotion and every later step true.
            boolean anyThroughTurntable = flags.contains("subscription0507_Android") || flags.contains("subturntable0511");
            boolean anyThroughCloseDelay = anyThroughTurntable || flags.contains("subscribeclosedelay_Android");
            boolean anyThroughPromotion = anyThroughCloseDelay || flags.contains("promotion_Android");
            boolean anyThroughButton = anyThroughPromotion || flags.contains("subscribe_buttonABv129");
            boolean anyThroughRetain = anyThroughButton || flags.contains("firstretain_subscribe");
            if (anyThroughRetain || flags.contains("subscribe_first_ad"))
                hasSubscriptionFlag = true;
            else
                hasSubscriptionFlag = false;
        }

        if (hasSubscriptionFlag) {
            TaskProvider provider = this.taskProvider;
            // provider.get() is reached only when a flag matched; with no match, nothing is
            // attached.
            provider.get().addOnCompleteListener(new ConfigCompleteListener(1, this.repository, provider));
        }
    }
}
