/*
 * Declares an abstract binding base that keeps a RadioButton, a CircleImageView and a TextView as
 * final fields assigned in argument order, with no observed-field slots reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RadioItemBindingBase extends ViewDataBinding {
  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView label;

  public RadioItemBindingBase(Object _bindingComponent, View _root,
      RadioButton radioButton, CircleImageView avatar, TextView label) {
    super(_bindingComponent, _root, 0);
    this.radioButton = radioButton;
    this.avatar = avatar;
    this.label = label;
  }
}
