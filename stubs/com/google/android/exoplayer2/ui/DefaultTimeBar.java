// Stand-in for ExoPlayer UI: a plain view for the layouts that name it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * Seek bar of the player controls; a plain View that draws nothing. It keeps a private Rect field
 * named "scrubberBar" because the app's CustomDefaultTimeBar reads that field by reflection. The
 * rect stays empty: there is no player, so nothing has been played.
 */
public class DefaultTimeBar extends View {
    private final Rect scrubberBar = new Rect();

    public DefaultTimeBar(Context context) {
        this(context, null);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, attrs);
    }

    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr,
            AttributeSet timebarAttrs) {
        this(context, attrs, defStyleAttr, timebarAttrs, 0);
    }

    /** timebarAttrs would style the bar itself; the stand-in draws nothing, so it is unused. */
    public DefaultTimeBar(Context context, AttributeSet attrs, int defStyleAttr,
            AttributeSet timebarAttrs, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
