// Stand-in for Fetch's full Download record as an obfuscated copy names its getters (Fetch is not
// served here): everything a stored download keeps, beyond the id, url and file of Download.
package se;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.EnqueueAction;
import com.tonyodev.fetch2.Error;
import com.tonyodev.fetch2.NetworkType;
import com.tonyodev.fetch2.Priority;
import com.tonyodev.fetch2.Status;

import java.util.Map;

import callback.Extras;

public interface a_2 extends Download {
    String getNamespace();

    /** The group id. */
    int H0();

    Priority t0();

    /** The request headers. */
    Map<String, String> x();

    /** Bytes downloaded so far. */
    long x0();

    long getTotal();

    Status getStatus();

    NetworkType J0();

    Error getError();

    /** When the download was created, in ms. */
    long b1();

    String getTag();

    EnqueueAction S0();

    /** The caller's own id for the download. */
    long I();

    /** Whether it starts as soon as it is queued. */
    boolean B0();

    Extras getExtras();

    /** How many times a failed download is retried. */
    int L0();

    /** How many retries it has had. */
    int D0();
}
