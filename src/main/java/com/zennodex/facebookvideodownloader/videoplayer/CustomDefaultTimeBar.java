/*
 * Extends ExoPlayer's DefaultTimeBar so that a touch-down is only accepted when it lands
 * horizontally near the right edge of the scrubber bar. The constructor reads the superclass's
 * private scrubberBar rectangle by reflection, and onTouchEvent checks each ACTION_DOWN against it
 * before handing the event to DefaultTimeBar.
 */
package com.zennodex.facebookvideodownloader.videoplayer;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.ui.DefaultTimeBar;

import java.lang.reflect.Field;

public class CustomDefaultTimeBar extends DefaultTimeBar {

    private final Point touchPosition = new Point();
    /**
     * Set once by reflection in the constructor; it stays null if the lookup fails, and then no
     * touch is filtered.
     */
    Rect scrubberBar;

    public CustomDefaultTimeBar(Context context) {
        this(context, null);
    }

    public CustomDefaultTimeBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDefaultTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The same attrs serve as both the view attributes and the time bar attributes.
        this(context, attrs, defStyleAttr, attrs);
    }

    public CustomDefaultTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, @Nullable AttributeSet timebarAttrs) {
        this(context, attrs, defStyleAttr, timebarAttrs, 0);
    }

    public CustomDefaultTimeBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr, @Nullable AttributeSet timebarAttrs,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, timebarAttrs, defStyleRes);

        try {
            Field field = DefaultTimeBar.class.getDeclaredField("scrubberBar");
            field.setAccessible(true);
            scrubberBar = (Rect) field.get(this);

        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    private Point resolveRelativeTouchPosition(MotionEvent motionEvent) {
        // One Point is reused for every event, so the returned object is overwritten by the next
        // call.
        touchPosition.set((int) motionEvent.getX(), (int) motionEvent.getY());
        return touchPosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int xPos = resolveRelativeTouchPosition(event).x;

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (scrubberBar != null) {
                // Example: with scrubberBar.right at 500 and Utils.dpToPx(24) returning 72, a down
                // at x 400 is 100 away and rejected, while one at x 450 is 50 away and passes.
                // Returning false on ACTION_DOWN means this view receives no further events of
                // that gesture.
                if (Math.abs(scrubberBar.right - xPos) > Utils.dpToPx(24)) {
                    return false;
                }
            }

        }
        return super.onTouchEvent(event);
    }
}
