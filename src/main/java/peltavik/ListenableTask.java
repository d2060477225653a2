/*
 * Background task base whose completion hands control back to a task runner so that the next
 * queued task starts.
 */
package peltavik;

import android.os.AsyncTask;

public abstract class ListenableTask extends AsyncTask<Object, Void, String> {

    public final Holder holder;

    public Listener listener;

    public interface Holder {
    }

    public interface Listener {
    }

    public ListenableTask(Holder holder) {
        this.holder = holder;
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(String str) {
        Listener listener = this.listener;
        if (listener != null) {
            // The listener is cast to TaskRunner, and currentTask is cleared before runNext so the
            // runner can start the next task; subclasses call this method last.
            TaskRunner runner = (TaskRunner) listener;
            runner.currentTask = null;
            runner.runNext();
        }
    }
}
