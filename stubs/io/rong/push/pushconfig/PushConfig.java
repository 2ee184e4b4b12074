// Stand-in for the IM SDK's PushConfig (not served; push services are not rebuilt): which push
// channels are enabled.
package io.rong.push.pushconfig;

public class PushConfig {
    private boolean fcmEnabled;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableFCM(boolean enable) {
            config.fcmEnabled = enable;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
