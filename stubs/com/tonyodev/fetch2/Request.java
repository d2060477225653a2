// Stand-in for Fetch's Request (com.tonyodev.fetch2; Fetch is not served here): what to download
// and where to write it. As in Fetch, the id follows from url and file.
package com.tonyodev.fetch2;

public class Request {
    private final String url;
    private final String file;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public int getId() {
        return url.hashCode() * 31 + file.hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}
