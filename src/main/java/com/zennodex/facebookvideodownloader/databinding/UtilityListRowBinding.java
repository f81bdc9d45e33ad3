/*
 * Binds the LinearLayout root of the utility_list_row layout and its three children, an icon, a
 * toggle image and a title, to final fields. inflate builds the tree and passes it to bind, which
 * checks the children in order and throws with the resource name of the first one absent.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class UtilityListRowBinding implements ViewBinding {
    @NonNull
    public final ImageView imageUtility;

    @NonNull
    public final AppCompatImageView imgToggle;

    @NonNull
    public final AppCompatTextView titleUtility;

    @NonNull
    private final LinearLayout rootView;

    private UtilityListRowBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imageUtility,
            @NonNull AppCompatImageView imgToggle,
            @NonNull AppCompatTextView titleUtility
    ) {
        this.rootView = rootView;
        this.imageUtility = imageUtility;
        this.imgToggle = imgToggle;
        this.titleUtility = titleUtility;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UtilityListRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UtilityListRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The parent only lends layout params here; when attachToRoot is true, parent must be
        // non-null because addView is called on it directly.
        View root = inflater.inflate(R.layout.utility_list_row, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UtilityListRowBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so falling out of this block leaves it holding the
        // ID of the missing view, for example R.id.img_toggle if the toggle is absent.
        missingId:
        {
            id = R.id.image_utility;
            ImageView imageUtility = rootView.findViewById(id);
            if (imageUtility != null) {
                id = R.id.img_toggle;
                AppCompatImageView imgToggle = rootView.findViewById(id);
                if (imgToggle != null) {
                    id = R.id.title_utility;
                    AppCompatTextView titleUtility = rootView.findViewById(id);
                    if (titleUtility != null) {
                        // The root is cast, not looked up, so a root other than a LinearLayout
                        // throws ClassCastException.
                        return new UtilityListRowBinding((LinearLayout) rootView, imageUtility, imgToggle, titleUtility);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
