/*
 * Holds typed references for the quality_dialog layout: two CardViews, several RelativeLayouts, a
 * LinearLayout, three ImageViews, four AppCompatTextViews, an AppCompatButton and a ProgressBar.
 * inflate creates the layout detached, optionally adds it to a parent, and passes the root to
 * bind. bind finds fifteen children by id and wraps them with the root. The root has to be a
 * RelativeLayout, because it is cast to that type for both the root field and ml. Any missing
 * child ends binding with a NullPointerException that names its id.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;

public final class QualityDialogBinding implements ViewBinding {
  /**
   * The layout's top view; ml refers to the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton butWatch;

  @NonNull
  public final CardView cardHD;

  @NonNull
  public final CardView cardSD;

  @NonNull
  public final RelativeLayout e8;

  @NonNull
  public final LinearLayout hdContentView;

  @NonNull
  public final RelativeLayout hdLayout;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgClose;

  /**
   * Not looked up by id: bind fills it with the root itself, so it duplicates what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout ml;

  @NonNull
  public final ProgressBar progressLoad;

  @NonNull
  public final RelativeLayout sdLayout;

  @NonNull
  public final AppCompatTextView txtDesc;

  @NonNull
  public final AppCompatTextView txtSizeHD;

  @NonNull
  public final AppCompatTextView txtSizeSD;

  @NonNull
  public final AppCompatTextView txtTitle;

  private QualityDialogBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton butWatch,
      @NonNull CardView cardHD, @NonNull CardView cardSD, @NonNull RelativeLayout e8,
      @NonNull LinearLayout hdContentView, @NonNull RelativeLayout hdLayout, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgClose, @NonNull RelativeLayout ml,
      @NonNull ProgressBar progressLoad, @NonNull RelativeLayout sdLayout,
      @NonNull AppCompatTextView txtDesc, @NonNull AppCompatTextView txtSizeHD,
      @NonNull AppCompatTextView txtSizeSD, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.butWatch = butWatch;
    this.cardHD = cardHD;
    this.cardSD = cardSD;
    this.e8 = e8;
    this.hdContentView = hdContentView;
    this.hdLayout = hdLayout;
    this.img1 = img1;
    this.img2 = img2;
    this.imgClose = imgClose;
    this.ml = ml;
    this.progressLoad = progressLoad;
    this.sdLayout = sdLayout;
    this.txtDesc = txtDesc;
    this.txtSizeHD = txtSizeHD;
    this.txtSizeSD = txtSizeSD;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root element's layout params have nothing to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QualityDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the new root; a supplied parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.quality_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing leaves its id for the error.
    int id;
    // The labeled block lets each failed check break to the error code; id is set just before each
    // lookup so it names the first missing view, e.g. cardHD when cardHD and img1 are both absent.
    missingId: {
      id = R.id.butWatch;
      AppCompatButton butWatch = rootView.findViewById(id);
      if (butWatch == null) {
        break missingId;
      }

      id = R.id.cardHD;
      CardView cardHD = rootView.findViewById(id);
      if (cardHD == null) {
        break missingId;
      }

      id = R.id.cardSD;
      CardView cardSD = rootView.findViewById(id);
      if (cardSD == null) {
        break missingId;
      }

      id = R.id.e8;
      RelativeLayout e8 = rootView.findViewById(id);
      if (e8 == null) {
        break missingId;
      }

      id = R.id.hdContentView;
      LinearLayout hdContentView = rootView.findViewById(id);
      if (hdContentView == null) {
        break missingId;
      }

      id = R.id.hdLayout;
      RelativeLayout hdLayout = rootView.findViewById(id);
      if (hdLayout == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      // The cast runs after the first nine lookups and before the rest, so with a root that is not
      // a RelativeLayout a missing earlier view is reported by id, while a missing later one is
      // preceded by ClassCastException.
      RelativeLayout ml = (RelativeLayout) rootView;

      id = R.id.progress_load;
      ProgressBar progressLoad = rootView.findViewById(id);
      if (progressLoad == null) {
        break missingId;
      }

      id = R.id.sdLayout;
      RelativeLayout sdLayout = rootView.findViewById(id);
      if (sdLayout == null) {
        break missingId;
      }

      id = R.id.txt_desc;
      AppCompatTextView txtDesc = rootView.findViewById(id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtSizeHD;
      AppCompatTextView txtSizeHD = rootView.findViewById(id);
      if (txtSizeHD == null) {
        break missingId;
      }

      id = R.id.txtSizeSD;
      AppCompatTextView txtSizeSD = rootView.findViewById(id);
      if (txtSizeSD == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same view already held as ml.
      return new QualityDialogBinding((RelativeLayout) rootView, butWatch, cardHD, cardSD, e8,
          hdContentView, hdLayout, img1, img2, imgClose, ml, progressLoad, sdLayout, txtDesc,
          txtSizeHD, txtSizeSD, txtTitle);
    }
    // getResourceName yields the package:type/entry form of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means no binding is ever returned with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
