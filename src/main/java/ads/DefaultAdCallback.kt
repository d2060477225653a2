/*
 * This AdCallback subclass overrides nothing, so it keeps the base behaviour.
 */
package ads

import callback.AdCallback

class DefaultAdCallback : AdCallback() {}
