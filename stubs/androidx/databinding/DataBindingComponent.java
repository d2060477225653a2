// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler
// generates in each app. This app declares no @BindingAdapter instance methods, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
