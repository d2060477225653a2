// Stand-in for Fetch's Error (com.tonyodev.fetch2; Fetch is not served here): why a download
// failed.
package com.tonyodev.fetch2;

public enum Error {
    /** The server answered, but not with 2xx. */
    REQUEST_NOT_SUCCESSFUL,
    /** The file to write could not be created. */
    FILE_NOT_CREATED,
    /** The connection or the copy failed. */
    UNKNOWN
}
