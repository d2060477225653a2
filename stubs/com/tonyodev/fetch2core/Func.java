// Stand-in for Fetch's Func (com.tonyodev.fetch2core; Fetch is not served here): a callback with
// one result.
package com.tonyodev.fetch2core;

public interface Func<R> {
    void call(R result);
}
