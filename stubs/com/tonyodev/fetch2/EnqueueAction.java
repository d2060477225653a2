// Stand-in for Fetch's EnqueueAction (com.tonyodev.fetch2; Fetch is not served here): what happens when a
// download for the same file is already queued.
package com.tonyodev.fetch2;

public enum EnqueueAction {
    REPLACE_EXISTING,
    INCREMENT_FILE_NAME,
    DO_NOT_ENQUEUE_IF_EXISTING,
    UPDATE_ACCORDINGLY
}
