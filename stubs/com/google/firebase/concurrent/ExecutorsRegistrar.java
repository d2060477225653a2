// Stand-in for Firebase's ExecutorsRegistrar (firebase-common is not served here; the field name is
// obfuscated): a is the shared background scheduled executor, made on first use.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.inject.Provider;

public class ExecutorsRegistrar {
    public static final Provider<ScheduledExecutorService> a = new Provider<ScheduledExecutorService>() {
        private ScheduledExecutorService executor;

        @Override
        public synchronized ScheduledExecutorService get() {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
            }
            return executor;
        }
    };
}
