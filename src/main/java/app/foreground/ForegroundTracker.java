/*
 * Records when the app moves from background to foreground. When notifyWebViews is set, it passes
 * a copy of that moment to the publisher of every visible session.
 */
package app.foreground;

import publisher.SessionPublisher;
import session.AdSession;

import java.util.Date;

public final class ForegroundTracker implements LifecycleForegroundDetector.ForegroundListener {

    public static final ForegroundTracker instance = new ForegroundTracker(new LifecycleForegroundDetector());

    public final LifecycleForegroundDetector detector;
    public final ForegroundLock lock = new ForegroundLock();
    public Date lastChangeTime;
    public boolean foreground;
    public boolean notifyWebViews;

    public ForegroundTracker(LifecycleForegroundDetector detector) {
        this.detector = detector;
    }


    @Override
    public final void onForegroundChanged(boolean isForeground) {
        // Only a false-to-true transition is stamped; a repeated true, or any move to background,
        // just updates the flag below.
        if (!foreground && isForeground) {
            Date now = new Date();
            Date lastTime = lastChangeTime;
            // The stamp only moves forward, so if the clock reads earlier than the last stamp, the
            // old time stays.
            if (lastTime == null || now.after(lastTime)) {
                lastChangeTime = now;
                if (notifyWebViews) {
                    Date timeStamp = lastChangeTime;
                    for (AdSession session : AdSessionRegistry.INSTANCE.getVisibleItems()) {
                        SessionPublisher publisher = session.publisher;
                        // Each publisher gets its own clone, so changing it cannot alter
                        // lastChangeTime or another publisher's copy.
                        publisher.setForegroundTime(timeStamp != null ? (Date) timeStamp.clone() : null);
                    }
                }
            }
        }
        foreground = isForeground;
    }
}
