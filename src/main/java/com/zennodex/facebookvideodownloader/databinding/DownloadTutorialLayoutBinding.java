/*
 * Wraps the tutorial screen's view tree, whose root is a ScrollView, and exposes twenty-two of its
 * child views as typed public fields. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * every child by id and only then calls the private constructor. Because no other path creates an
 * instance, every field of a returned binding refers to a view found in that tree. A missing view
 * stops construction with an exception instead of leaving a null field.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

/**
 * Implements ViewBinding so callers can use it through getRoot. It holds no state beyond the view
 * references set once in the constructor.
 */
public final class DownloadTutorialLayoutBinding implements ViewBinding {
    /**
     * The public view fields are final and are assigned only from bind's lookups, so they stay
     * tied to the tree they were found in. Inflating the layout again needs a new binding.
     */
    public final ImageView arrowStep1;
    public final ImageView btnClose;
    public final CardView cardHD;
    public final CardView cardSD;
    public final ImageView hand2;
    public final RelativeLayout hdLayout;
    public final AppCompatTextView howToDownload;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView imgStep1;
    public final ImageView imgStep2;
    public final ImageView imgStep3;
    public final LinearLayout llCopy;
    public final ImageView picStep1;
    public final ImageView picStep2;
    public final RelativeLayout sdLayout;
    public final View space;
    public final AppCompatTextView titleStep1;
    public final AppCompatTextView titleStep2;
    public final AppCompatTextView titleStep3;
    public final AppCompatTextView txtSizeHD;
    public final AppCompatTextView txtSizeSD;
    /**
     * Kept private and reached through getRoot, which narrows the ViewBinding return type to
     * ScrollView.
     */
    private final ScrollView rootView;

    /**
     * Private so that bind is the only creator. It stores the references as given and does no
     * checking itself, relying on bind having already rejected nulls.
     */
    private DownloadTutorialLayoutBinding(ScrollView rootView, ImageView arrowStep1, ImageView btnClose, CardView cardHD, CardView cardSD, ImageView hand2, RelativeLayout hdLayout, AppCompatTextView howToDownload, ImageView img1, ImageView img2, ImageView imgStep1, ImageView imgStep2, ImageView imgStep3, LinearLayout llCopy, ImageView picStep1, ImageView picStep2, RelativeLayout sdLayout, View space, AppCompatTextView titleStep1, AppCompatTextView titleStep2, AppCompatTextView titleStep3, AppCompatTextView txtSizeHD, AppCompatTextView txtSizeSD) {
        this.rootView = rootView;
        this.arrowStep1 = arrowStep1;
        this.btnClose = btnClose;
        this.cardHD = cardHD;
        this.cardSD = cardSD;
        this.hand2 = hand2;
        this.hdLayout = hdLayout;
        this.howToDownload = howToDownload;
        this.img1 = img1;
        this.img2 = img2;
        this.imgStep1 = imgStep1;
        this.imgStep2 = imgStep2;
        this.imgStep3 = imgStep3;
        this.llCopy = llCopy;
        this.picStep1 = picStep1;
        this.picStep2 = picStep2;
        this.sdLayout = sdLayout;
        this.space = space;
        this.titleStep1 = titleStep1;
        this.titleStep2 = titleStep2;
        this.titleStep3 = titleStep3;
        this.txtSizeHD = txtSizeHD;
        this.txtSizeSD = txtSizeSD;
    }

    /**
     * Returns the same ScrollView instance on every call; this is the view a caller attaches to a
     * screen or container.
     */
    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and the result
     * is left detached. The caller must add getRoot somewhere itself.
     */
    public static DownloadTutorialLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DownloadTutorialLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the inflated root rather than the parent. A
        // non-null parent still lets the inflater build matching layout params for that root.
        View root = inflater.inflate(R.layout.download_tutorial_layout, parent, false);
        // Attachment is done by hand after inflation, so parent must be non-null whenever
        // attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a lookup fails the view has already been added to
        // parent.
        return bind(root);
    }

    /**
     * Looks up each required child under rootView with findViewById, in a fixed order, and returns
     * a binding only when all twenty-two are found. rootView must itself be a ScrollView;
     * otherwise the cast in the constructor call throws ClassCastException even when every child
     * is present. Each lookup result is also cast to its variable's type, so a child of another
     * class that carries a matching id fails the same way.
     */
    public static DownloadTutorialLayoutBinding bind(View rootView) {
        // id is set before each findViewById, so when a lookup returns null the chain falls
        // through with id naming the first missing view. For example, if arrowStep1 and btnClose
        // are found but cardHD is not, id is R.id.cardHD and the later ids are never queried.
        int id = R.id.arrow_step_1;
        ImageView arrowStep1 = rootView.findViewById(R.id.arrow_step_1);
        if (arrowStep1 != null) {
            id = R.id.btn_close;
            ImageView btnClose = rootView.findViewById(R.id.btn_close);
            if (btnClose != null) {
                id = R.id.cardHD;
                CardView cardHD = rootView.findViewById(R.id.cardHD);
                if (cardHD != null) {
                    id = R.id.cardSD;
                    CardView cardSD = rootView.findViewById(R.id.cardSD);
                    if (cardSD != null) {
                        id = R.id.hand2;
                        ImageView hand2 = rootView.findViewById(R.id.hand2);
                        if (hand2 != null) {
                            id = R.id.hdLayout;
                            RelativeLayout hdLayout = rootView.findViewById(R.id.hdLayout);
                            if (hdLayout != null) {
                                id = R.id.how_to_download;
                                AppCompatTextView howToDownload = rootView.findViewById(R.id.how_to_download);
                                if (howToDownload != null) {
                                    id = R.id.img1;
                                    ImageView img1 = rootView.findViewById(R.id.img1);
                                    if (img1 != null) {
                                        id = R.id.img2;
                                        ImageView img2 = rootView.findViewById(R.id.img2);
                                        if (img2 != null) {
                                            id = R.id.img_step_1;
                                            ImageView imgStep1 = rootView.findViewById(R.id.img_step_1);
                                            if (imgStep1 != null) {
                                                id = R.id.img_step_2;
                                                ImageView imgStep2 = rootView.findViewById(R.id.img_step_2);
                                                if (imgStep2 != null) {
                                                    id = R.id.img_step_3;
                                                    ImageView imgStep3 = rootView.findViewById(R.id.img_step_3);
                                                    if (imgStep3 != null) {
                                                        id = R.id.llCopy;
                                                        LinearLayout llCopy = rootView.findViewById(R.id.llCopy);
                                                        if (llCopy != null) {
                                                            id = R.id.pic_step_1;
                                                            ImageView picStep1 = rootView.findViewById(R.id.pic_step_1);
                                                            if (picStep1 != null) {
                                                                id = R.id.pic_step_2;
                                                                ImageView picStep2 = rootView.findViewById(R.id.pic_step_2);
                                                                if (picStep2 != null) {
                                                                    id = R.id.sdLayout;
                                                                    RelativeLayout sdLayout = rootView.findViewById(R.id.sdLayout);
                                                                    if (sdLayout != null) {
                                                                        id = R.id.space;
                                                                        // space is typed as plain View, so a view of any
                                                                        // class with this id satisfies the lookup.
                                                                        View space = rootView.findViewById(R.id.space);
                                                                        if (space != null) {
                                                                            id = R.id.title_step_1;
                                                                            AppCompatTextView titleStep1 = rootView.findViewById(R.id.title_step_1);
                                                                            if (titleStep1 != null) {
                                                                                id = R.id.title_step_2;
                                                                                AppCompatTextView titleStep2 = rootView.findViewById(R.id.title_step_2);
                                                                                if (titleStep2 != null) {
                                                                                    id = R.id.title_step_3;
                                                                                    AppCompatTextView titleStep3 = rootView.findViewById(R.id.title_step_3);
                                                                                    if (titleStep3 != null) {
                                                                                        id = R.id.txtSizeHD;
                                                                                        AppCompatTextView txtSizeHD = rootView.findViewById(R.id.txtSizeHD);
                                                                                        if (txtSizeHD != null) {
                                                                                            id = R.id.txtSizeSD;
                                                                                            AppCompatTextView txtSizeSD = rootView.findViewById(R.id.txtSizeSD);
                                                                                            if (txtSizeSD != null) {
                                                                                                // Reached only when every preceding check has
                                                                                                // passed. The argument order must match the
                                                                                                // constructor's parameter order, because many
                                                                                                // parameters share a type and a swapped pair would
                                                                                                // still compile.
                                                                                                return new DownloadTutorialLayoutBinding((ScrollView) rootView, arrowStep1, btnClose, cardHD, cardSD, hand2, hdLayout, howToDownload, img1, img2, imgStep1, imgStep2, imgStep3, llCopy, picStep1, picStep2, sdLayout, space, titleStep1, titleStep2, titleStep3, txtSizeHD, txtSizeSD);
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
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric id into its full resource name, with package, type and entry, so
        // the error message identifies the view rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers never receive a partially bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
