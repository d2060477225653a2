// Stand-in for Fetch's FetchConfiguration (com.tonyodev.fetch2; Fetch is not served here): the
// context and how many downloads may run at once.
package com.tonyodev.fetch2;

import android.content.Context;

public class FetchConfiguration {
    public final Context appContext;
    public final int concurrentLimit;

    FetchConfiguration(Context appContext, int concurrentLimit) {
        this.appContext = appContext;
        this.concurrentLimit = concurrentLimit;
    }

    public static class Builder {
        private final Context appContext;
        private int concurrentLimit = 1;

        public Builder(Context context) {
            this.appContext = context.getApplicationContext();
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            // Fetch throws on a negative limit; here it is kept and runs as one download at a
            // time.
            this.concurrentLimit = limit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(appContext, concurrentLimit);
        }
    }
}
