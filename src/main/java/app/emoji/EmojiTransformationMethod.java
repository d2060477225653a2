/*
 * Wraps another TransformationMethod, or none, so a view keeps its existing transformation and
 * gains EmojiCompat processing on top. Focus changes go only to the wrapped method, because this
 * class keeps no state of its own.
 */
package app.emoji;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * Applies the wrapped transformation, then runs the result through EmojiCompat once EmojiCompat is
 * configured and its font has loaded.
 */
final class EmojiTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrappedMethod;

    EmojiTransformationMethod(TransformationMethod wrappedMethod) {
        this.wrappedMethod = wrappedMethod;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // In the layout editor even the wrapped transformation is skipped, and the raw source is
        // shown.
        if (view.isInEditMode()) {
            return source;
        }
        CharSequence text = wrappedMethod != null ? wrappedMethod.getTransformation(source, view) : source;
        // A null result from the wrapped method is returned as null and never reaches EmojiCompat.
        if (text == null || !EmojiCompat.isConfigured()
                || EmojiCompat.get().getLoadState() != EmojiCompat.LOAD_STATE_SUCCEEDED) {
            return text;
        }
        return EmojiCompat.get().process(text);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        if (wrappedMethod != null) {
            wrappedMethod.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
