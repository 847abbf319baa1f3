/*
 * Maps the four views of the feedback screen layout, a ShapeButton, an EditText, a TextView and a
 * PickPicListView, onto final fields. Both inflate overloads build R.layout.activity_feedback and
 * pass its root to bind. bind resolves the ids in a fixed order and returns a complete binding, or
 * throws a NullPointerException naming the first id that has no matching view, so callers never
 * see a partly filled binding.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeButton;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.PickPicListView;

/**
 * Instances exist only through bind, since the constructor is private.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

  @NonNull
  public final ShapeButton btnFeedbackSubmit;

  @NonNull
  public final EditText edtFeedbackInput;

  @NonNull
  public final TextView feedbackPicTips;

  @NonNull
  public final PickPicListView rlvFeedbackPickPic;

  /**
   * Stores the views that bind found; all four are already known to be non-null.
   */
  private ActivityFeedbackBinding(
            @NonNull LinearLayout rootView,
            @NonNull ShapeButton btnFeedbackSubmit,
            @NonNull EditText edtFeedbackInput,
            @NonNull TextView feedbackPicTips,
            @NonNull PickPicListView rlvFeedbackPickPic) {
        this.rootView = rootView;
        this.btnFeedbackSubmit = btnFeedbackSubmit;
        this.edtFeedbackInput = edtFeedbackInput;
        this.feedbackPicTips = feedbackPicTips;
        this.rlvFeedbackPickPic = rlvFeedbackPickPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the root is returned on its own.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the inflated root, which bind needs; with true the
        // inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent here, or this line throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so a missing view can be reported by name.
        int id;
        // The block exits by break on the first missing view, so the throw after it runs only when
        // a lookup failed.
        missingId: {
          id = R.id.btn_feedback_submit;
          ShapeButton btnFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
          if (btnFeedbackSubmit == null) {
            break missingId;
          }

          id = R.id.edt_feedback_input;
          EditText edtFeedbackInput = ViewBindings.findChildViewById(rootView, id);
          if (edtFeedbackInput == null) {
            break missingId;
          }

          id = R.id.feedback_pic_tips;
          TextView feedbackPicTips = ViewBindings.findChildViewById(rootView, id);
          if (feedbackPicTips == null) {
            break missingId;
          }

          // Example: if the layout lacks rlv_feedback_pick_pic, the first three lookups succeed,
          // id stays R.id.rlv_feedback_pick_pic, and the exception message names it.
          id = R.id.rlv_feedback_pick_pic;
          PickPicListView rlvFeedbackPickPic = ViewBindings.findChildViewById(rootView, id);
          if (rlvFeedbackPickPic == null) {
            break missingId;
          }

          // The root must be a LinearLayout for this cast to succeed.
          return new ActivityFeedbackBinding((LinearLayout) rootView, btnFeedbackSubmit,
              edtFeedbackInput, feedbackPicTips, rlvFeedbackPickPic);
        }
        // getResourceName turns the numeric id into package:id/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
