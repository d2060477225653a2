/*
 * This is the callback the slot callbacks use to report that an ad loaded or failed to load.
 */
package ads

interface AdStateListener {
    fun onAdLoaded()
    fun onAdFailed()
}
