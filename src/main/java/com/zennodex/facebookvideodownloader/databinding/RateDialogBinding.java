/*
 * Binds the views of the rate_dialog layout to typed fields so callers reach them without their
 * own lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by ID, stops at the first one absent and throws with that ID's resource name. The
 * instance only holds references: getRoot returns the same RelativeLayout that mainLayout holds,
 * and nothing here attaches listeners or changes view state.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

/**
 * Every field is final and set once by the private constructor, so a binding can only come from
 * bind, directly or through inflate.
 */
public final class RateDialogBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView butRate;

    @NonNull
    public final AppCompatTextView butRemind;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    @NonNull
    public final ImageView img5;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgEmoji;

    @NonNull
    public final LinearLayout ratingRow;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final AppCompatTextView txtDesc;

    /**
     * Same object as mainLayout; kept separately so getRoot can return it with the RelativeLayout
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Private so that the null checks in bind are the only path to an instance; the argument order
     * must match the call in bind, where mainLayout is passed twice.
     */
    private RateDialogBinding(
            @NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView butRate,
            @NonNull AppCompatTextView butRemind,
            @NonNull RelativeLayout container,
            @NonNull ImageView img1,
            @NonNull ImageView img2,
            @NonNull ImageView img3,
            @NonNull ImageView img4,
            @NonNull ImageView img5,
            @NonNull ImageView imgClose,
            @NonNull ImageView imgEmoji,
            @NonNull LinearLayout ratingRow,
            @NonNull RelativeLayout mainLayout,
            @NonNull AppCompatTextView txtDesc
    ) {
        this.rootView = rootView;
        this.butRate = butRate;
        this.butRemind = butRemind;
        this.container = container;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.imgClose = imgClose;
        this.imgEmoji = imgEmoji;
        this.ratingRow = ratingRow;
        this.mainLayout = mainLayout;
        this.txtDesc = txtDesc;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root gets no layout params from a parent,
        // and the caller adds it wherever needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // The third argument is always false, so the parent only supplies layout params; attaching
        // is done by hand below, which requires a non-null parent whenever attachToRoot is true.
        View root = inflater.inflate(R.layout.rate_dialog, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RateDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a null result that drops out of
        // this labeled block leaves id naming the view that was absent; for example, if img3 is
        // missing, id holds R.id.img3 when the block ends.
        missingId:
        {
            id = R.id.but_rate;
            AppCompatTextView butRate = rootView.findViewById(id);
            if (butRate != null) {
                id = R.id.but_remind;
                AppCompatTextView butRemind = rootView.findViewById(id);
                if (butRemind != null) {
                    // The container field is looked up under the ID e8, not an ID matching its
                    // name.
                    id = R.id.e8;
                    RelativeLayout container = rootView.findViewById(id);
                    if (container != null) {
                        id = R.id.img1;
                        ImageView img1 = rootView.findViewById(id);
                        if (img1 != null) {
                            id = R.id.img2;
                            ImageView img2 = rootView.findViewById(id);
                            if (img2 != null) {
                                id = R.id.img3;
                                ImageView img3 = rootView.findViewById(id);
                                if (img3 != null) {
                                    id = R.id.img4;
                                    ImageView img4 = rootView.findViewById(id);
                                    if (img4 != null) {
                                        id = R.id.img5;
                                        ImageView img5 = rootView.findViewById(id);
                                        if (img5 != null) {
                                            id = R.id.img_close;
                                            ImageView imgClose = rootView.findViewById(id);
                                            if (imgClose != null) {
                                                id = R.id.img_emoji;
                                                ImageView imgEmoji = rootView.findViewById(id);
                                                if (imgEmoji != null) {
                                                    // ratingRow is likewise found under the ID lu.
                                                    id = R.id.lu;
                                                    LinearLayout ratingRow = rootView.findViewById(id);
                                                    if (ratingRow != null) {
                                                        // The root itself is cast rather than searched for,
                                                        // so a root that is not a RelativeLayout fails with
                                                        // ClassCastException instead of the missing-view
                                                        // message.
                                                        RelativeLayout mainLayout = (RelativeLayout) rootView;
                                                        id = R.id.txt_desc;
                                                        AppCompatTextView txtDesc = rootView.findViewById(id);
                                                        if (txtDesc != null) {
                                                            return new RateDialogBinding(mainLayout, butRate, butRemind, container, img1, img2, img3,
                                                                img4, img5, imgClose, imgEmoji, ratingRow, mainLayout, txtDesc);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the resource name turns the numeric ID into
        // readable text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
