package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Retry layout views with no observed fields; DialogNoNetworkBinding passes its root as the
 * container.
 */
public abstract class RetryBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView retryButton;

  public RetryBindingBase(Object _bindingComponent, View _root,
      LinearLayout container, TextView retryButton) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.retryButton = retryButton;
  }
}
