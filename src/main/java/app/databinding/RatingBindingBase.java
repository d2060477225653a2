/*
 * Declares an abstract binding base holding a ScaleRatingBar and a TextView as final fields; its
 * constructor assigns them and reserves no observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingBindingBase extends ViewDataBinding {
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView ratingLabel;

  public RatingBindingBase(Object _bindingComponent, View _root,
      ScaleRatingBar ratingBar, TextView ratingLabel) {
    super(_bindingComponent, _root, 0);
    this.ratingBar = ratingBar;
    this.ratingLabel = ratingLabel;
  }
}
