/*
 * Collects the fourteen views of the book detail screen layout into final fields, including a
 * title bar, a nested scroll view, a label list, several text views and a bottom bar view. The
 * inflate overloads build R.layout.activity_jinghua_book_detail and send the root to bind. bind
 * looks up each id in a set order, and the first one that cannot be found ends the lookups with a
 * NullPointerException carrying its resource name. A binding that is returned therefore has every
 * field filled, and because the fields are final they point at the same views for the binding's
 * whole life.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.ImmersionTitleLayoutView;
import com.jz.jxzparents.widget.view.LabelListView;
import com.jz.jxzparents.widget.view.ProductDetailBottomView;

/**
 * The private constructor means only bind creates instances, after all fourteen views have been
 * found.
 */
public final class ActivityJinghuaBookDetailBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to ConstraintLayout, and it is what getRoot returns.
     */
    @NonNull
    private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBookDes;

  @NonNull
  public final ImageView ivBookDetailLogo;

  @NonNull
  public final LabelListView labelBookDetail;

  @NonNull
  public final LinearLayout llBookDetailLogo;

  @NonNull
  public final LinearLayout llyBookDetailPriceDetail;

  @NonNull
  public final ImmersionTitleLayoutView navbar;

  /**
   * Typed as androidx.legacy.widget.Space, so the layout must use that class for this id; a
   * different Space class would fail the cast in bind.
   */
  @NonNull
  public final Space spaceBookDetailLogo;

  @NonNull
  public final NestedScrollView svBookDetail;

  @NonNull
  public final TextView tvBookDetailDes;

  @NonNull
  public final TextView tvBookDetailHadLearn;

  @NonNull
  public final TextView tvBookDetailName;

  @NonNull
  public final TextView tvBookDetailPirce;

  @NonNull
  public final ProductDetailBottomView viewBookDetailBtn;

  @NonNull
  public final ImageView vvBook;

  /**
   * Assigns each view exactly once; nulls cannot arrive here because bind breaks before this call
   * on any missing view.
   */
  private ActivityJinghuaBookDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flBookDes,
            @NonNull ImageView ivBookDetailLogo,
            @NonNull LabelListView labelBookDetail,
            @NonNull LinearLayout llBookDetailLogo,
            @NonNull LinearLayout llyBookDetailPriceDetail,
            @NonNull ImmersionTitleLayoutView navbar,
            @NonNull Space spaceBookDetailLogo,
            @NonNull NestedScrollView svBookDetail,
            @NonNull TextView tvBookDetailDes,
            @NonNull TextView tvBookDetailHadLearn,
            @NonNull TextView tvBookDetailName,
            @NonNull TextView tvBookDetailPirce,
            @NonNull ProductDetailBottomView viewBookDetailBtn,
            @NonNull ImageView vvBook) {
        this.rootView = rootView;
        this.flBookDes = flBookDes;
        this.ivBookDetailLogo = ivBookDetailLogo;
        this.labelBookDetail = labelBookDetail;
        this.llBookDetailLogo = llBookDetailLogo;
        this.llyBookDetailPriceDetail = llyBookDetailPriceDetail;
        this.navbar = navbar;
        this.spaceBookDetailLogo = spaceBookDetailLogo;
        this.svBookDetail = svBookDetail;
        this.tvBookDetailDes = tvBookDetailDes;
        this.tvBookDetailHadLearn = tvBookDetailHadLearn;
        this.tvBookDetailName = tvBookDetailName;
        this.tvBookDetailPirce = tvBookDetailPirce;
        this.viewBookDetailBtn = viewBookDetailBtn;
        this.vvBook = vvBook;
    }

    /**
     * Returns the root as ConstraintLayout, narrowing the ViewBinding signature so callers need no
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJinghuaBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment: the caller receives a detached root to place itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJinghuaBookDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept false so the inflater returns the inflated root rather than parent.
        // Giving parent still lets the root's layout attributes become real layout params.
        View root = inflater.inflate(R.layout.activity_jinghua_book_detail, parent, false);
        if (attachToParent) {
            // Only used when attachToParent is true, and then parent must be non-null or this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJinghuaBookDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up id so a missing view can be reported by name.
        int id;
        // Every lookup below either succeeds or breaks out of this block, so no later step ever
        // sees a null view.
        missingId: {
          id = R.id.fl_book_des;
          FrameLayout flBookDes = ViewBindings.findChildViewById(rootView, id);
          if (flBookDes == null) {
            break missingId;
          }

          id = R.id.iv_book_detail_logo;
          ImageView ivBookDetailLogo = ViewBindings.findChildViewById(rootView, id);
          if (ivBookDetailLogo == null) {
            break missingId;
          }

          id = R.id.label_book_detail;
          // Assigning to LabelListView casts the found view, so a view of another type under this
          // id throws ClassCastException rather than being reported as missing.
          LabelListView labelBookDetail = ViewBindings.findChildViewById(rootView, id);
          if (labelBookDetail == null) {
            break missingId;
          }

          id = R.id.ll_book_detail_logo;
          LinearLayout llBookDetailLogo = ViewBindings.findChildViewById(rootView, id);
          if (llBookDetailLogo == null) {
            break missingId;
          }

          id = R.id.lly_book_detail_price_detail;
          LinearLayout llyBookDetailPriceDetail = ViewBindings.findChildViewById(rootView, id);
          if (llyBookDetailPriceDetail == null) {
            break missingId;
          }

          id = R.id.navbar;
          ImmersionTitleLayoutView navbar = ViewBindings.findChildViewById(rootView, id);
          if (navbar == null) {
            break missingId;
          }

          id = R.id.space_book_detail_logo;
          Space spaceBookDetailLogo = ViewBindings.findChildViewById(rootView, id);
          if (spaceBookDetailLogo == null) {
            break missingId;
          }

          id = R.id.sv_book_detail;
          NestedScrollView svBookDetail = ViewBindings.findChildViewById(rootView, id);
          if (svBookDetail == null) {
            break missingId;
          }

          id = R.id.tv_book_detail_des;
          TextView tvBookDetailDes = ViewBindings.findChildViewById(rootView, id);
          if (tvBookDetailDes == null) {
            break missingId;
          }

          id = R.id.tv_book_detail_had_learn;
          TextView tvBookDetailHadLearn = ViewBindings.findChildViewById(rootView, id);
          if (tvBookDetailHadLearn == null) {
            break missingId;
          }

          // Example: if tv_book_detail_name is absent, the ten lookups before it succeed, id stays
          // R.id.tv_book_detail_name, and the three lookups after it never run.
          id = R.id.tv_book_detail_name;
          TextView tvBookDetailName = ViewBindings.findChildViewById(rootView, id);
          if (tvBookDetailName == null) {
            break missingId;
          }

          id = R.id.tv_book_detail_pirce;
          TextView tvBookDetailPirce = ViewBindings.findChildViewById(rootView, id);
          if (tvBookDetailPirce == null) {
            break missingId;
          }

          id = R.id.view_book_detail_btn;
          ProductDetailBottomView viewBookDetailBtn = ViewBindings.findChildViewById(rootView, id);
          if (viewBookDetailBtn == null) {
            break missingId;
          }

          id = R.id.vv_book;
          ImageView vvBook = ViewBindings.findChildViewById(rootView, id);
          if (vvBook == null) {
            break missingId;
          }

          // Reached only after all fourteen lookups succeed; the cast requires the layout root to
          // be a ConstraintLayout.
          return new ActivityJinghuaBookDetailBinding((ConstraintLayout) rootView, flBookDes,
              ivBookDetailLogo, labelBookDetail, llBookDetailLogo, llyBookDetailPriceDetail, navbar,
              spaceBookDetailLogo, svBookDetail, tvBookDetailDes, tvBookDetailHadLearn,
              tvBookDetailName, tvBookDetailPirce, viewBookDetailBtn, vvBook);
        }
        // getResourceName turns the numeric id into its package:id/name form, so the message names
        // the missing view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
