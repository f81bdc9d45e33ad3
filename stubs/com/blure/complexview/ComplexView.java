// Stand-in for ComplexView (com.blure.complexview): a plain view for the layouts that name it.
package com.blure.complexview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** Decorated container (shadows, rounded corners); a plain RelativeLayout here. */
public class ComplexView extends RelativeLayout {
    public ComplexView(Context context) {
        super(context);
    }

    public ComplexView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
