// Stand-in for Fetch's Download (com.tonyodev.fetch2; Fetch is not served here): the state of one
// download as the listener sees it.
package com.tonyodev.fetch2;

public interface Download {
    int getId();

    String getUrl();

    String getFile();
}
