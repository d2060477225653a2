/*
 * Polls on the main thread. The first check runs as soon as the looper reaches it, then one runs
 * every POLL_MS until AdConfig.isFetched is true or TIMEOUT_MS of uptime have passed. The runnable
 * then stops reposting and navigates once.
 */
package base

import ads.AdConfig
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.tools.edge.lighting.ledlight.ui.component.splash.SplashActivity

/**
 * Leaves the splash screen once the remote-config fetch has completed, or after TIMEOUT_MS when it
 * does not, so that loadAdsAndNavigate reads the fetched ad flags.
 */
class SplashNavigator(private val activity: SplashActivity) {

    fun start() {
        val handler = Handler(Looper.getMainLooper())
        val startTime = SystemClock.uptimeMillis()
        handler.post(object : Runnable {
            override fun run() {
                // A fetch done at 250 ms is seen by the check near 300 ms. With no fetch,
                // navigation happens on the first check at or after 10 000 ms. uptimeMillis does
                // not advance during deep sleep.
                if (!AdConfig.isFetched && SystemClock.uptimeMillis() - startTime < TIMEOUT_MS) {
                    handler.postDelayed(this, POLL_MS)
                } else {
                    SplashActivity.loadAdsAndNavigate(activity)
                }
            }
        })
    }

    companion object {
        const val TIMEOUT_MS = 10_000L
        const val POLL_MS = 100L
    }
}
