/*
 * Adds or removes emoji processing on a TextView. It keeps an EmojiInputFilter in the view's
 * filter array and wraps the view's transformation method in EmojiTransformationMethod. The
 * constructor always installs a SkippingHelper, which forwards to an EnabledHelper only while
 * EmojiCompat is configured. updateEnabled applies both changes to the view, while setEnabled only
 * rewraps the transformation method.
 */
package app.emoji;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public final class TextViewEmojiHelper {

    /**
     * Pass-through defaults: inputs are returned unchanged, the helper reports disabled, and the
     * setters do nothing.
     */
    public static class HelperBase {
        public InputFilter[] getFilters(InputFilter[] inputFilterArr) {
            return inputFilterArr;
        }

        public boolean isEnabled() {
            return false;
        }

        public void setEnabled(boolean enabled) {
        }

        public void updateEnabled(boolean enabled) {
        }

        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return transformationMethod;
        }
    }

    @RequiresApi(19)
    public static final class EnabledHelper extends HelperBase {
        /**
         * Created once per helper; getFilters checks for this exact instance to tell whether it is
         * already installed.
         */
        public final EmojiInputFilter filter;
        /**
         * Starts true. Only updateEnabled or direct assignment from SkippingHelper changes it, and
         * getFilters and wrapTransformationMethod read it to decide whether to add or strip.
         */
        public boolean enabled;
        public final TextView textView;

        public EnabledHelper(TextView textView) {
            this.textView = textView;
            this.enabled = true;
            this.filter = new EmojiInputFilter(textView);
        }

        @Override
        @NonNull
        public InputFilter[] getFilters(@NonNull InputFilter[] inputFilterArr) {
            // When disabled, every EmojiInputFilter is removed, not just this helper's own
            // instance, and their indices are recorded first.
            if (!this.enabled) {
                SparseArray<InputFilter> emojiInputFilterAtIndices = new SparseArray<>(1);
                for (int i = 0; i < inputFilterArr.length; i++) {
                    InputFilter inputFilter = inputFilterArr[i];
                    if (inputFilter instanceof EmojiInputFilter) {
                        emojiInputFilterAtIndices.put(i, inputFilter);
                    }
                }
                // With nothing to remove, the same array is returned without copying.
                if (emojiInputFilterAtIndices.size() == 0) {
                    return inputFilterArr;
                }
                // For example, with [A, Emoji, B], index 1 is recorded, a 2-slot array is made,
                // and A then B are copied in their original order.
                InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length - emojiInputFilterAtIndices.size()];
                int length = inputFilterArr.length;
                int i = 0;
                for (int i2 = 0; i2 < length; i2++) {
                    if (emojiInputFilterAtIndices.indexOfKey(i2) < 0) {
                        inputFilterArr2[i] = inputFilterArr[i2];
                        i++;
                    }
                }
                return inputFilterArr2;
            }
            // When enabled and this exact filter is already present, the array is returned as is,
            // so repeated calls add no duplicate. A different EmojiInputFilter instance does not
            // count as present.
            int length2 = inputFilterArr.length;
            for (int i3 = 0; i3 < length2; i3++) {
                if (inputFilterArr[i3] == this.filter) {
                    return inputFilterArr;
                }
            }
            // append the emoji filter at the end
            InputFilter[] inputFilterArr2 = new InputFilter[inputFilterArr.length + 1];
            System.arraycopy(inputFilterArr, 0, inputFilterArr2, 0, length2);
            inputFilterArr2[length2] = this.filter;
            return inputFilterArr2;
        }

        @Override
        public boolean isEnabled() {
            return this.enabled;
        }

        /**
         * Only enabling rewraps. setEnabled(false) changes nothing, and neither call sets the
         * enabled field.
         */
        @Override
        public void setEnabled(boolean enabled) {
            if (enabled) {
                textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            }
        }

        @Override
        public void updateEnabled(boolean enabled) {
            // The flag is set first because both calls below read it; the view's transformation
            // method is rewrapped and then its filters replaced.
            this.enabled = enabled;
            textView.setTransformationMethod(wrapTransformationMethod(textView.getTransformationMethod()));
            this.textView.setFilters(getFilters(this.textView.getFilters()));
        }

        @Override
        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            if (this.enabled) {
                if (transformationMethod instanceof EmojiTransformationMethod) {
                    return transformationMethod;
                }
                // Password transformations are left unwrapped.
                if (transformationMethod instanceof PasswordTransformationMethod) {
                    return transformationMethod;
                }
                return new EmojiTransformationMethod(transformationMethod);
            }
            // When disabled, one layer of EmojiTransformationMethod is peeled off to return the
            // method it wraps; other methods pass through.
            return transformationMethod instanceof EmojiTransformationMethod ? ((EmojiTransformationMethod) transformationMethod).wrappedMethod : transformationMethod;
        }
    }

    /**
     * Forwards to EnabledHelper only while EmojiCompat is configured. Otherwise
     * filters and transformations pass through unchanged.
     */
    @RequiresApi(19)
    public static final class SkippingHelper extends HelperBase {
        public final EnabledHelper mDelegate;

        public SkippingHelper(TextView textView) {
            this.mDelegate = new EnabledHelper(textView);
        }

        /**
         * Without a configured EmojiCompat, filters pass through and no emoji filter is added or
         * stripped.
         */
        @Override
        @NonNull
        public InputFilter[] getFilters(@NonNull InputFilter[] inputFilterArr) {
            return !(androidx.emoji2.text.EmojiCompat.isConfigured()) ? inputFilterArr : this.mDelegate.getFilters(inputFilterArr);
        }

        @Override
        public boolean isEnabled() {
            return this.mDelegate.isEnabled();
        }

        @Override
        public void setEnabled(boolean enabled) {
            if (!(androidx.emoji2.text.EmojiCompat.isConfigured())) {
                return;
            }
            this.mDelegate.setEnabled(enabled);
        }

        @Override
        public void updateEnabled(boolean enabled) {
            if (!(androidx.emoji2.text.EmojiCompat.isConfigured())) {
                // Only the flag is stored when EmojiCompat is not configured, so the view is
                // untouched but later delegated calls see the latest value.
                this.mDelegate.enabled = enabled;
            } else {
                this.mDelegate.updateEnabled(enabled);
            }
        }

        @Override
        public TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
            return !(androidx.emoji2.text.EmojiCompat.isConfigured()) ? transformationMethod : this.mDelegate.wrapTransformationMethod(transformationMethod);
        }
    }

    public final HelperBase helper;

    public TextViewEmojiHelper(@NonNull TextView textView) {
        // Throws explicitly with a message, since the NonNull annotation alone does not stop a
        // null argument at runtime.
        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.helper = new SkippingHelper(textView);
    }
}
