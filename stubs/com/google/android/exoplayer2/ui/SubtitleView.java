// Stand-in for ExoPlayer UI: a plain view for the layouts that name it.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Area for subtitles; an empty FrameLayout. */
public class SubtitleView extends FrameLayout {
    public SubtitleView(Context context) {
        super(context);
    }

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
