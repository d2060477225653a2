// Stand-in for an obfuscated slider thumb view (its library is not on the class path): a view
// placed along the slider, tagged with its step number.
package zg;

import android.content.Context;
import android.view.View;

public class SliderThumb extends View {
    public SliderThumb(Context context) {
        super(context);
    }
}
