/*
 * Binds the fragment_picture_preview layout, which has a LinearLayout root, to its single
 * PhotoView. inflate builds the view tree and hands it to bind, which either returns the binding
 * or throws an exception naming the missing id.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class FragmentPicturePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as PhotoView rather than a plain ImageView so its own methods need no cast.
   */
  @NonNull
  public final PhotoView ivPicPreview;

  private FragmentPicturePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull PhotoView ivPicPreview) {
    this.rootView = rootView;
    this.ivPicPreview = ivPicPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes are not resolved, and the caller adds the
    // view to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPicturePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_picture_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPicturePreviewBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // This is the only lookup, so any failure here reports iv_pic_preview.
      id = R.id.iv_pic_preview;
      PhotoView ivPicPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPicPreview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup succeeds, so an absent PhotoView is
      // reported before a wrong root type.
      return new FragmentPicturePreviewBinding((LinearLayout) rootView, ivPicPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
