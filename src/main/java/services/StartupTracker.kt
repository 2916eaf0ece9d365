/*
 * Counts track calls in memory; the count starts at zero for each instance and is not saved.
 */
package services

/**
 * Counts the times the start screen comes to the foreground; HomeFragment calls track() on
 * each resume.
 */
class StartupTracker {
    var count = 0

    fun track() {
        count++
    }
}
