// Stand-in for Fetch's NetworkType (com.tonyodev.fetch2; Fetch is not served here): which networks a download may use.
package com.tonyodev.fetch2;

public enum NetworkType {
    GLOBAL_OFF,
    ALL,
    WIFI_ONLY,
    UNMETERED
}
