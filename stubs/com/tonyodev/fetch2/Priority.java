// Stand-in for Fetch's Priority (com.tonyodev.fetch2; Fetch is not served here): how soon a download runs.
package com.tonyodev.fetch2;

public enum Priority {
    LOW,
    NORMAL,
    HIGH
}
