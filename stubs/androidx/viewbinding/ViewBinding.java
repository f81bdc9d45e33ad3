// Stand-in for androidx.viewbinding (not served here): the one interface the bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds a layout's views; getRoot() is the layout's top view. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
