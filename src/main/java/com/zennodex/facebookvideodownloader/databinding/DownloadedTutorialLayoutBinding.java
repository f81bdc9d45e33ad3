/*
 * Binds a tutorial layout whose root is a ScrollView to eleven typed child views. Both inflate
 * methods end in bind, which checks each child by id before calling the private constructor. As a
 * result, a returned binding never has a null field, and a missing view raises an exception that
 * names it.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

/**
 * Holds only the references set in the constructor; getRoot narrows the return type to ScrollView.
 */
public final class DownloadedTutorialLayoutBinding implements ViewBinding {
    public final ImageView btnClose;
    public final AppCompatTextView howToDownload;
    public final ImageView imgStep1;
    public final ImageView imgStep2;
    public final ImageView imgStep3;
    public final ImageView picStep1;
    public final ImageView picStep2;
    public final ImageView picStep3;
    public final AppCompatTextView titleStep1;
    public final AppCompatTextView titleStep2;
    public final AppCompatTextView titleStep3;
    private final ScrollView rootView;

    /**
     * Private, so only bind creates instances, and only after every lookup has succeeded.
     */
    private DownloadedTutorialLayoutBinding(ScrollView rootView, ImageView btnClose, AppCompatTextView howToDownload, ImageView imgStep1, ImageView imgStep2, ImageView imgStep3, ImageView picStep1, ImageView picStep2, ImageView picStep3, AppCompatTextView titleStep1, AppCompatTextView titleStep2, AppCompatTextView titleStep3) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.howToDownload = howToDownload;
        this.imgStep1 = imgStep1;
        this.imgStep2 = imgStep2;
        this.imgStep3 = imgStep3;
        this.picStep1 = picStep1;
        this.picStep2 = picStep2;
        this.picStep3 = picStep3;
        this.titleStep1 = titleStep1;
        this.titleStep2 = titleStep2;
        this.titleStep3 = titleStep3;
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Leaves the inflated tree detached and without parent layout params; the caller attaches
     * getRoot.
     */
    public static DownloadedTutorialLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadedTutorialLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater's return value as the layout root. When a parent is
        // given, it only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.downloaded_tutorial_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the same ids as the larger tutorial binding, except that it also needs pic_step_3 and
     * needs none of the HD, SD, card, copy, arrow, hand or image views. The root must be a
     * ScrollView for the cast at construction to succeed.
     */
    public static DownloadedTutorialLayoutBinding bind(View rootView) {
        // id is updated before each lookup. For example, if every view through picStep2 is found
        // but pic_step_3 is not, id is R.id.pic_step_3 when the chain exits.
        int id = R.id.btn_close;
        ImageView btnClose = rootView.findViewById(R.id.btn_close);
        if (btnClose != null) {
            id = R.id.how_to_download;
            AppCompatTextView howToDownload = rootView.findViewById(R.id.how_to_download);
            if (howToDownload != null) {
                id = R.id.img_step_1;
                ImageView imgStep1 = rootView.findViewById(R.id.img_step_1);
                if (imgStep1 != null) {
                    id = R.id.img_step_2;
                    ImageView imgStep2 = rootView.findViewById(R.id.img_step_2);
                    if (imgStep2 != null) {
                        id = R.id.img_step_3;
                        ImageView imgStep3 = rootView.findViewById(R.id.img_step_3);
                        if (imgStep3 != null) {
                            id = R.id.pic_step_1;
                            ImageView picStep1 = rootView.findViewById(R.id.pic_step_1);
                            if (picStep1 != null) {
                                id = R.id.pic_step_2;
                                ImageView picStep2 = rootView.findViewById(R.id.pic_step_2);
                                if (picStep2 != null) {
                                    id = R.id.pic_step_3;
                                    ImageView picStep3 = rootView.findViewById(R.id.pic_step_3);
                                    if (picStep3 != null) {
                                        id = R.id.title_step_1;
                                        AppCompatTextView titleStep1 = rootView.findViewById(R.id.title_step_1);
                                        if (titleStep1 != null) {
                                            id = R.id.title_step_2;
                                            AppCompatTextView titleStep2 = rootView.findViewById(R.id.title_step_2);
                                            if (titleStep2 != null) {
                                                id = R.id.title_step_3;
                                                AppCompatTextView titleStep3 = rootView.findViewById(R.id.title_step_3);
                                                if (titleStep3 != null) {
                                                    // The argument order must follow the constructor,
                                                    // since nine of the parameters are ImageView or
                                                    // AppCompatTextView and a swap would still compile.
                                                    return new DownloadedTutorialLayoutBinding((ScrollView) rootView, btnClose, howToDownload, imgStep1, imgStep2, imgStep3, picStep1, picStep2, picStep3, titleStep1, titleStep2, titleStep3);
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
        // Turns the first missing id into its resource name for the exception message; no binding
        // is returned in that case.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
