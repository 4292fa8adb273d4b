// Stand-in for the TFLite task library's BaseOptions (its native code runs only on Android
// devices): the thread count and compute settings, which the stand-in classifier does not need.
package org.tensorflow.lite.task.core;

public class BaseOptions {
    private BaseOptions() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        /**
         * Ignores the count, while the TFLite builder stores it.
         */
        public Builder setNumThreads(int numThreads) {
            return this;
        }

        public Builder setComputeSettings(ComputeSettings computeSettings) {
            return this;
        }

        public BaseOptions build() {
            return new BaseOptions();
        }
    }
}
