// Stand-in for Fetch's DownloadBlock (com.tonyodev.fetch2core; Fetch is not served here): one
// block of a download. This stand-in fetches each file in a single block.
package com.tonyodev.fetch2core;

public interface DownloadBlock {
    int getDownloadId();

    long getDownloadedBytes();
}
