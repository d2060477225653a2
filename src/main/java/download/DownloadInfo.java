package download;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Status;

import java.util.Map;

import callback.Extras;

/**
 * One stored download record: its id, the url it comes from and the file it goes to, and the rest
 * of what a download keeps (group, priority, headers, progress, status, error, network, times,
 * tag, enqueue action, own id, retries, extras), under the field names its copiers write.
 */
public class DownloadInfo implements Download {
    /** The id. */
    public int a;
    private String namespace;
    private String url;
    private String file;
    /** The group id. */
    public int f;
    public Priority g;
    /** The request headers. */
    public Map<String, String> h;
    /** Bytes downloaded so far. */
    public long i;
    /** Total bytes. */
    public long j;
    public Status k;
    private Error error;
    public NetworkType m;
    /** When it was created, in ms. */
    public long n;
    /** The caller's tag. */
    public String o;
    public EnqueueAction p;
    /** The caller's own id for it. */
    public long q;
    /** Whether it starts as soon as it is queued. */
    public boolean r;
    public Extras s;
    /** How many times a failed download is retried. */
    public int t;
    /** How many retries it has had. */
    public int u;

    public DownloadInfo() {
    }

    public DownloadInfo(int id, String url, String file) {
        this.a = id;
        this.url = url;
        this.file = file;
    }

    @Override
    public int getId() {
        return a;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getFile() {
        return file;
    }

    public void n(String namespace) {
        this.namespace = namespace;
    }

    public void p(String url) {
        this.url = url;
    }

    public void l(String file) {
        this.file = file;
    }

    public void j(Error error) {
        this.error = error;
    }
}
