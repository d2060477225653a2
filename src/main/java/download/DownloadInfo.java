package download;

import com.tonyodev.fetch2.Download;

/**
 * One stored download record: its id, the url it comes from and the file it goes to.
 */
public class DownloadInfo implements Download {
    private final int id;
    private final String url;
    private final String file;

    public DownloadInfo(int id, String url, String file) {
        this.id = id;
        this.url = url;
        this.file = file;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFile() {
        return file;
    }
}
