// Stand-in for XPopup (com.lxj.xpopup): the base of every popup. It is a full-window layer (the dim
// "shadow") holding a content frame into which the layout of getImplLayoutId() is inflated on the first
// show, before onCreate. It shows in a translucent Dialog, or (view mode) added to the activity's
// decor view; it dismisses on back (unless onBackPressed returns true) and on a touch outside the
// content, and calls onDismiss once it is gone.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.animator.ScaleAlphaAnimator;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {

    private static final int DEFAULT_SHADOW_COLOR = 0x7F000000;
    private static final int ANIMATION_DURATION = 250;

    /** Set by XPopup.Builder.asCustom / asLoading. */
    public PopupInfo popupInfo = new PopupInfo();

    /** Whether the popup dims the window behind it when no shadow colour is given. */
    boolean dimsByDefault = true;

    private final ContentFrame popupContentView;
    private View popupImplView;
    private boolean created;
    private boolean showing;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        popupContentView = new ContentFrame(context);
        setFocusableInTouchMode(true);
    }

    /** The layout inflated into the content frame; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, after the layout of getImplLayoutId() is inflated. */
    protected void onCreate() {
    }

    /** Called each time the popup has been dismissed. */
    protected void onDismiss() {
    }

    /** Return true to keep the popup on a back press. */
    protected boolean onBackPressed() {
        return false;
    }

    /** A custom show animation of the content, or null for the default one. */
    protected PopupAnimator getPopupAnimator() {
        return null;
    }

    /** The largest height of the content in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    public int getAnimationDuration() {
        return ANIMATION_DURATION;
    }

    /** The frame holding the popup's content. */
    public ViewGroup getPopupContentView() {
        return popupContentView;
    }

    /** The view inflated from getImplLayoutId(); null before the first show. */
    public View getPopupImplView() {
        return popupImplView;
    }

    /** The Dialog the popup shows in; null in view mode and before the first show. */
    public Dialog getDialog() {
        return dialog;
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    public boolean isShow() {
        return showing;
    }

    /** Where the content frame sits in the popup layer. */
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Puts the inflated layout into the content frame. */
    void addImplView(View implView) {
        popupContentView.addView(implView);
    }

    /** The default show animation of the content. */
    void animateShowByDefault(View content) {
        content.setAlpha(0f);
        content.animate().alpha(1f).setDuration(getAnimationDuration()).start();
    }

    public BasePopupView show() {
        if (showing) return this;
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing()) return this;
        if (!created) {
            created = true;
            addView(popupContentView, createContentLayoutParams());
            int layoutId = getImplLayoutId();
            if (layoutId != 0) {
                popupImplView = LayoutInflater.from(getContext()).inflate(layoutId, popupContentView, false);
                addImplView(popupImplView);
            }
            onCreate();
        }
        Integer shadow = popupInfo.shadowBgColor;
        setBackgroundColor(shadow != null ? shadow : (dimsByDefault ? DEFAULT_SHADOW_COLOR : Color.TRANSPARENT));
        showing = true;
        if (popupInfo.isViewMode) {
            ((ViewGroup) activity.getWindow().getDecorView())
                    .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            dialog = createDialog(activity);
            dialog.show();
        }
        requestFocus();
        animateShow();
        return this;
    }

    private Dialog createDialog(Activity activity) {
        Dialog d = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            if (Boolean.TRUE.equals(popupInfo.moveUpToKeyboard)) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }
        d.setCancelable(false);
        d.setOnKeyListener((dialogInterface, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) return false;
            if (event.getAction() == KeyEvent.ACTION_UP) handleBack();
            return true;
        });
        // Dismissing the dialog directly (dialog.dismiss()) dismisses the popup too.
        d.setOnDismissListener(dialogInterface -> dismiss());
        return d;
    }

    private void animateShow() {
        PopupAnimator animator = getPopupAnimator();
        if (animator == null && popupInfo.popupAnimation == PopupAnimation.ScaleAlphaFromCenter) {
            animator = new ScaleAlphaAnimator(popupContentView, getAnimationDuration(), popupInfo.popupAnimation);
        }
        if (animator != null) {
            animator.initAnimator();
            animator.animateShow();
        } else if (popupInfo.popupAnimation == PopupAnimation.ScrollAlphaFromTop) {
            popupContentView.setAlpha(0f);
            popupContentView.setTranslationY(-popupContentView.getResources().getDisplayMetrics().density * 24);
            popupContentView.animate().alpha(1f).translationY(0f).setDuration(getAnimationDuration()).start();
        } else {
            animateShowByDefault(popupContentView);
        }
    }

    public void dismiss() {
        if (!showing) return;
        showing = false;
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) parent.removeView(this);
        onDismiss();
    }

    /** Dismisses the popup. */
    public void smartDismiss() {
        dismiss();
    }

    private void handleBack() {
        if (!onBackPressed() && popupInfo.dismissOnBackPressed) dismiss();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (popupInfo.isViewMode && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) handleBack();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            View c = popupContentView;
            float x = event.getX();
            float y = event.getY();
            boolean inside = x >= c.getX() && x < c.getX() + c.getWidth() && y >= c.getY() && y < c.getY() + c.getHeight();
            if (!inside && Boolean.TRUE.equals(popupInfo.dismissOnTouchOutside)) dismiss();
        }
        return true;
    }

    /** The content frame, measured within popupInfo.maxWidth and getMaxHeight() when they are set. */
    private final class ContentFrame extends FrameLayout {
        ContentFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(limit(widthMeasureSpec, popupInfo.maxWidth), limit(heightMeasureSpec, getMaxHeight()));
        }

        private int limit(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
