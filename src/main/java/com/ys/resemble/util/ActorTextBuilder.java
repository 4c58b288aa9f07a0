/*
 * Builds a line of text whose first character is drawn as a drawable badge, followed by the actor
 * names.
 */
package com.ys.resemble.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

/**
 * The actor line of a video row: a type badge, then the actors.
 */
public class ActorTextBuilder {

    /**
     * The drawable as an ImageSpan on the first character, a space, then the actor text.
     */
    public static SpannableString buildActorText(Context context, String actor, int drawableRes) {
        // The two leading spaces give the badge a character of its own. The span covers index 0
        // only, and index 1 stays as the gap. A null actor yields just the badge and the gap.
        SpannableString text = new SpannableString("  " + (actor == null ? "" : actor));
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // ImageSpan draws the drawable within its bounds, so the bounds are set to its intrinsic
        // size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        text.setSpan(new ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }
}
