// Stand-in for the TFLite task library's ComputeSettings (its native code runs only on Android
// devices): the hardware delegate, which the stand-in classifier does not need.
package org.tensorflow.lite.task.core;

public class ComputeSettings {
    public enum Delegate {
        NONE
    }

    private ComputeSettings() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Ignores the delegate, while the TFLite builder stores it.
         */
        public Builder setDelegate(Delegate delegate) {
            return this;
        }

        public ComputeSettings build() {
            return new ComputeSettings();
        }
    }
}
