/*
 * Single-method callback that receives one result value of type R.
 */
package callback;

@FunctionalInterface
public interface ResultCallback<R> {
    void onResult(R result);
}
