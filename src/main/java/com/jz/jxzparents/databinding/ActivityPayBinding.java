/*
 * Builds the payment screen from R.layout.activity_pay, whose root must be a LinearLayout, and
 * holds a typed reference to each of its 25 identified child views so callers skip repeated
 * lookups. Both inflate overloads create the view tree and pass it to bind. Because the
 * constructor is private, bind is the only way to create an instance. bind resolves every view
 * before constructing, so a binding either has all references filled or is never created, and no
 * field changes after construction.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.InstallmentsView;
import com.jz.jxzparents.widget.view.PayToolView;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root view
 * through getRoot.
 */
public final class ActivityPayBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeTextView btnPay;

  @NonNull
  public final CheckBox cbPayProtocol;

  @NonNull
  public final ShapeLinearLayout cllPayCoupon;

  @NonNull
  public final EditText edtPayNameseal;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to the views it
   * references, not to a container of them.
   */
  @NonNull
  public final Group groupPayAddress;

  @NonNull
  public final ImageView ivPayCourseImage;

  @NonNull
  public final ImageView ivPayVipImage;

  @NonNull
  public final LinearLayout llPayProtocolRoot;

  @NonNull
  public final RelativeLayout rlPayCourseImageRoot;

  @NonNull
  public final InstallmentsView rlvPayInstallments;

  @NonNull
  public final PayToolView rlvPayTools;

  @NonNull
  public final ShapeConstraintLayout slPayAddressRoot;

  @NonNull
  public final ShapeLinearLayout sllPayNamesealRoot;

  @NonNull
  public final TextView tvPayAddress;

  @NonNull
  public final TextView tvPayAddressAdd;

  @NonNull
  public final TextView tvPayAddressTips;

  @NonNull
  public final TextView tvPayCouponPrice;

  @NonNull
  public final TextView tvPayCouponPriceBottom;

  @NonNull
  public final TextView tvPayCouponTips;

  @NonNull
  public final TextView tvPayCoursePrice;

  @NonNull
  public final TextView tvPayCourseTitle;

  @NonNull
  public final TextView tvPayNickname;

  @NonNull
  public final TextView tvPayPhone;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayProtocol;

  /**
   * Performs no lookups or null checks of its own, so the non-null guarantee on every field rests
   * on bind having checked each argument before calling here.
   */
  private ActivityPayBinding(@NonNull LinearLayout rootView, @NonNull ShapeTextView btnPay,
      @NonNull CheckBox cbPayProtocol, @NonNull ShapeLinearLayout cllPayCoupon,
      @NonNull EditText edtPayNameseal, @NonNull Group groupPayAddress,
      @NonNull ImageView ivPayCourseImage, @NonNull ImageView ivPayVipImage,
      @NonNull LinearLayout llPayProtocolRoot, @NonNull RelativeLayout rlPayCourseImageRoot,
      @NonNull InstallmentsView rlvPayInstallments, @NonNull PayToolView rlvPayTools,
      @NonNull ShapeConstraintLayout slPayAddressRoot,
      @NonNull ShapeLinearLayout sllPayNamesealRoot, @NonNull TextView tvPayAddress,
      @NonNull TextView tvPayAddressAdd, @NonNull TextView tvPayAddressTips,
      @NonNull TextView tvPayCouponPrice, @NonNull TextView tvPayCouponPriceBottom,
      @NonNull TextView tvPayCouponTips, @NonNull TextView tvPayCoursePrice,
      @NonNull TextView tvPayCourseTitle, @NonNull TextView tvPayNickname,
      @NonNull TextView tvPayPhone, @NonNull TextView tvPayPrice, @NonNull TextView tvPayProtocol) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbPayProtocol = cbPayProtocol;
    this.cllPayCoupon = cllPayCoupon;
    this.edtPayNameseal = edtPayNameseal;
    this.groupPayAddress = groupPayAddress;
    this.ivPayCourseImage = ivPayCourseImage;
    this.ivPayVipImage = ivPayVipImage;
    this.llPayProtocolRoot = llPayProtocolRoot;
    this.rlPayCourseImageRoot = rlPayCourseImageRoot;
    this.rlvPayInstallments = rlvPayInstallments;
    this.rlvPayTools = rlvPayTools;
    this.slPayAddressRoot = slPayAddressRoot;
    this.sllPayNamesealRoot = sllPayNamesealRoot;
    this.tvPayAddress = tvPayAddress;
    this.tvPayAddressAdd = tvPayAddressAdd;
    this.tvPayAddressTips = tvPayAddressTips;
    this.tvPayCouponPrice = tvPayCouponPrice;
    this.tvPayCouponPriceBottom = tvPayCouponPriceBottom;
    this.tvPayCouponTips = tvPayCouponTips;
    this.tvPayCoursePrice = tvPayCoursePrice;
    this.tvPayCourseTitle = tvPayCourseTitle;
    this.tvPayNickname = tvPayNickname;
    this.tvPayPhone = tvPayPhone;
    this.tvPayPrice = tvPayPrice;
    this.tvPayProtocol = tvPayProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same instance on every call: the view that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have no container to be resolved
    // against and nothing is attached, so the caller must place the root itself, for example
    // through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false: the parent only supplies layout params here, and attaching inside
    // inflate would make it return the parent instead of the layout root, which bind could not
    // use.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    // attachToParent true needs a non-null parent; with a null parent this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup being tried, so after a break it names the view that was
    // not found.
    int id;
    // The labeled block is a shared failure exit: each failed lookup breaks to the single throw
    // below, while the success path returns from inside the block.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss; if btn_pay exists but
      // cb_pay_protocol does not, id stays R.id.cb_pay_protocol and no later view is searched.
      id = R.id.btn_pay;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the ID; assigning to the typed local casts the result, so a view with this ID but another
      // class throws ClassCastException here.
      ShapeTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.cb_pay_protocol;
      CheckBox cbPayProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbPayProtocol == null) {
        break missingId;
      }

      id = R.id.cll_pay_coupon;
      ShapeLinearLayout cllPayCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cllPayCoupon == null) {
        break missingId;
      }

      id = R.id.edt_pay_nameseal;
      EditText edtPayNameseal = ViewBindings.findChildViewById(rootView, id);
      if (edtPayNameseal == null) {
        break missingId;
      }

      id = R.id.group_pay_address;
      Group groupPayAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupPayAddress == null) {
        break missingId;
      }

      id = R.id.iv_pay_course_image;
      ImageView ivPayCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPayCourseImage == null) {
        break missingId;
      }

      id = R.id.iv_pay_vip_image;
      ImageView ivPayVipImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPayVipImage == null) {
        break missingId;
      }

      id = R.id.ll_pay_protocol_root;
      LinearLayout llPayProtocolRoot = ViewBindings.findChildViewById(rootView, id);
      if (llPayProtocolRoot == null) {
        break missingId;
      }

      id = R.id.rl_pay_course_image_root;
      RelativeLayout rlPayCourseImageRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlPayCourseImageRoot == null) {
        break missingId;
      }

      id = R.id.rlv_pay_installments;
      InstallmentsView rlvPayInstallments = ViewBindings.findChildViewById(rootView, id);
      if (rlvPayInstallments == null) {
        break missingId;
      }

      id = R.id.rlv_pay_tools;
      PayToolView rlvPayTools = ViewBindings.findChildViewById(rootView, id);
      if (rlvPayTools == null) {
        break missingId;
      }

      id = R.id.sl_pay_address_root;
      ShapeConstraintLayout slPayAddressRoot = ViewBindings.findChildViewById(rootView, id);
      if (slPayAddressRoot == null) {
        break missingId;
      }

      id = R.id.sll_pay_nameseal_root;
      ShapeLinearLayout sllPayNamesealRoot = ViewBindings.findChildViewById(rootView, id);
      if (sllPayNamesealRoot == null) {
        break missingId;
      }

      id = R.id.tv_pay_address;
      TextView tvPayAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAddress == null) {
        break missingId;
      }

      id = R.id.tv_pay_address_add;
      TextView tvPayAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAddressAdd == null) {
        break missingId;
      }

      id = R.id.tv_pay_address_tips;
      TextView tvPayAddressTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAddressTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_coupon_price;
      TextView tvPayCouponPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCouponPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_coupon_price_bottom;
      TextView tvPayCouponPriceBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCouponPriceBottom == null) {
        break missingId;
      }

      id = R.id.tv_pay_coupon_tips;
      TextView tvPayCouponTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCouponTips == null) {
        break missingId;
      }

      id = R.id.tv_pay_course_price;
      TextView tvPayCoursePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCoursePrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_course_title;
      TextView tvPayCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_nickname;
      TextView tvPayNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNickname == null) {
        break missingId;
      }

      id = R.id.tv_pay_phone;
      TextView tvPayPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPhone == null) {
        break missingId;
      }

      id = R.id.tv_pay_price;
      TextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_protocol;
      TextView tvPayProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvPayProtocol == null) {
        break missingId;
      }

      // The cast needs the root itself to be a LinearLayout. Every child has already been found at
      // this point, so a different root type is the only failure left, and it appears as
      // ClassCastException.
      return new ActivityPayBinding((LinearLayout) rootView, btnPay, cbPayProtocol, cllPayCoupon,
          edtPayNameseal, groupPayAddress, ivPayCourseImage, ivPayVipImage, llPayProtocolRoot,
          rlPayCourseImageRoot, rlvPayInstallments, rlvPayTools, slPayAddressRoot,
          sllPayNamesealRoot, tvPayAddress, tvPayAddressAdd, tvPayAddressTips, tvPayCouponPrice,
          tvPayCouponPriceBottom, tvPayCouponTips, tvPayCoursePrice, tvPayCourseTitle,
          tvPayNickname, tvPayPhone, tvPayPrice, tvPayProtocol);
    }
    // Turns the numeric ID into a name of the form package:id/entry, for example ending in
    // id/tv_pay_phone, so the message points to the layout entry rather than to an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and both inflate overloads never get a
    // binding with an unset reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
