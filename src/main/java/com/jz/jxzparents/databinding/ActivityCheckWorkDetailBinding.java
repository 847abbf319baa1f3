/*
 * Holds direct references to the views of the check-work detail layout, so callers reach them
 * without repeated lookups. A caller gets an instance through inflate, which builds the layout and
 * hands the new tree to bind, or calls bind on a tree that is already inflated. bind resolves the
 * nine child ids in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first id it could not find. All fields are final, so an instance stays tied
 * to one view tree.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.jz.jxzparents.R;

public final class ActivityCheckWorkDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout clCheckWorkDetailWords;

  @NonNull
  public final ShapeLinearLayout cvCheckWorkDetailImage;

  @NonNull
  public final ImageView ivCheckWorkDetailImage;

  @NonNull
  public final ImageView ivCheckWorkDetailWordImage;

  @NonNull
  public final RecyclerView rlvCheckWorkDetailWords;

  @NonNull
  public final TextView tvCheckWorkDetailImage;

  @NonNull
  public final TextView tvCheckWorkDetailName;

  @NonNull
  public final TextView tvCheckWorkDetailWordDes;

  @NonNull
  public final TextView tvCheckWorkDetailWordTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityCheckWorkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout clCheckWorkDetailWords,
      @NonNull ShapeLinearLayout cvCheckWorkDetailImage, @NonNull ImageView ivCheckWorkDetailImage,
      @NonNull ImageView ivCheckWorkDetailWordImage, @NonNull RecyclerView rlvCheckWorkDetailWords,
      @NonNull TextView tvCheckWorkDetailImage, @NonNull TextView tvCheckWorkDetailName,
      @NonNull TextView tvCheckWorkDetailWordDes, @NonNull TextView tvCheckWorkDetailWordTitle) {
    this.rootView = rootView;
    this.clCheckWorkDetailWords = clCheckWorkDetailWords;
    this.cvCheckWorkDetailImage = cvCheckWorkDetailImage;
    this.ivCheckWorkDetailImage = ivCheckWorkDetailImage;
    this.ivCheckWorkDetailWordImage = ivCheckWorkDetailWordImage;
    this.rlvCheckWorkDetailWords = rlvCheckWorkDetailWords;
    this.tvCheckWorkDetailImage = tvCheckWorkDetailImage;
    this.tvCheckWorkDetailName = tvCheckWorkDetailName;
    this.tvCheckWorkDetailWordDes = tvCheckWorkDetailWordDes;
    this.tvCheckWorkDetailWordTitle = tvCheckWorkDetailWordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that suit
    // parent while leaving the view detached; adding it by hand afterwards means bind always sees
    // the same standalone root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_check_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckWorkDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a check fails and breaks out of this
    // block, id still names the view that was missing.
    missingId: {
      id = R.id.cl_check_work_detail_words;
      ShapeLinearLayout clCheckWorkDetailWords = ViewBindings.findChildViewById(rootView, id);
      if (clCheckWorkDetailWords == null) {
        break missingId;
      }

      id = R.id.cv_check_work_detail_image;
      ShapeLinearLayout cvCheckWorkDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckWorkDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_check_work_detail_image;
      ImageView ivCheckWorkDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWorkDetailImage == null) {
        break missingId;
      }

      id = R.id.iv_check_work_detail_word_image;
      ImageView ivCheckWorkDetailWordImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckWorkDetailWordImage == null) {
        break missingId;
      }

      id = R.id.rlv_check_work_detail_words;
      RecyclerView rlvCheckWorkDetailWords = ViewBindings.findChildViewById(rootView, id);
      if (rlvCheckWorkDetailWords == null) {
        break missingId;
      }

      id = R.id.tv_check_work_detail_image;
      TextView tvCheckWorkDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWorkDetailImage == null) {
        break missingId;
      }

      id = R.id.tv_check_work_detail_name;
      TextView tvCheckWorkDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWorkDetailName == null) {
        break missingId;
      }

      id = R.id.tv_check_work_detail_word_des;
      TextView tvCheckWorkDetailWordDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWorkDetailWordDes == null) {
        break missingId;
      }

      id = R.id.tv_check_work_detail_word_title;
      TextView tvCheckWorkDetailWordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckWorkDetailWordTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast comes last, so a missing child
      // is reported before a wrong root type.
      return new ActivityCheckWorkDetailBinding((RelativeLayout) rootView, clCheckWorkDetailWords,
          cvCheckWorkDetailImage, ivCheckWorkDetailImage, ivCheckWorkDetailWordImage,
          rlvCheckWorkDetailWords, tvCheckWorkDetailImage, tvCheckWorkDetailName,
          tvCheckWorkDetailWordDes, tvCheckWorkDetailWordTitle);
    }
    // Turns the numeric id into its resource name, for example
    // package:id/tv_check_work_detail_name if that view was absent, so the exception says which
    // view the layout lacks. The local variable may share the label's name because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
