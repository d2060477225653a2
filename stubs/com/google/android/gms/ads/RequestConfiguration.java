// Stand-in for Google Mobile Ads' RequestConfiguration (play-services-ads is not served here).
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    public static class Builder {
        /** Every load answers "no fill" here, test device or not. */
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
