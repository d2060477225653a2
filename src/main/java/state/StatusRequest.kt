/*
 * Reordering these constants changes the ordinals screens compare against.
 */
package state

/**
 * The state of a request. Screens test the ordinal: 1 is success, 2 is error.
 */
enum class StatusRequest {
    LOADING,
    SUCCESS,
    ERROR
}
