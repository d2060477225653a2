/*
 * A single fetch call that takes no arguments, and implementations decide what it reads and
 * updates.
 */
package app.download.model;

/**
 * Brings the download notifications up to date.
 */
public interface NotificationFetcher {
    void fetch();
}
