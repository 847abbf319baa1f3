/*
 * A generic DialogFragment base: onCreateView inflates the subclass's ViewBinding type VB into
 * binding, then onViewCreated hands the root view to the subclass's initView. onStart styles the
 * window as a centered, full-width, wrap-height box with a transparent background and no decor
 * padding. Subscriptions registered through addCompositeDisposable live until dismissal, when
 * onDismiss clears them, schedules removal of the fragment and notifies the optional listener.
 * Saved child-fragment state is dropped on both save and restore, and lifecycle callbacks are
 * forwarded to Sensors Data tracking.
 */
package com.jz.jxzparents.common.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ViewBindingUtil;
import com.hjq.toast.Toaster;
import com.jz.baselibs.extension.ExtendCtxFunsKt;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Objects;

public abstract class BaseDialog<VB extends ViewBinding> extends DialogFragment {

    /**
     * Cleared, not disposed, in onDismiss, so the same container still accepts subscriptions if
     * this instance is shown again.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected OnDismissDialogListener dismissDialogListener;
    /**
     * Null until onCreateView runs; replaced each time the view is recreated.
     */
    public VB binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The entry is removed before super.onCreate, so the superclass never sees that saved
        // state.
        if (savedInstanceState != null) {
            // 丢弃保存的子fragment状态
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is non-null here because DialogFragment builds the dialog before creating the
        // view while showsDialog is true; the feature request must come before content is set.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // VB is resolved from the subclass's generic type argument; attachToParent is false
        // because the root becomes the dialog's content, not a child of container.
        binding = ViewBindingUtil.inflateWithGeneric(this, inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dismiss) {
        super.onDismiss(dismiss);
        // Disposes pending subscriptions before removal, so their callbacks no longer reach this
        // dialog's binding.
        compositeDisposable.clear();
        remove();
        if (dismissDialogListener != null) {
            dismissDialogListener.dismiss();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // Runs after super has written the bundle, so the child-fragment entry it just stored
            // is discarded.
            outState.remove("android:support:fragments");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        // if that activity has been destroyed
        Context context = getContext();
        // If the hosting Activity is already destroyed, the dialog is dismissed with state loss
        // allowed and its view torn down; execution still continues to super.onStart and the
        // styling below.
        if (context != null && ExtendCtxFunsKt.getActivity(context) != null) {
            Activity activity = ExtendCtxFunsKt.getActivity(context);
            Objects.requireNonNull(activity);
            if (activity.isDestroyed()) {
                dismissAllowingStateLoss();
                onDestroyView();
            }
        }
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog returns null when the fragment is not shown as a dialog, leaving no window to
        // style.
        if (dialog == null) {
            return;
        }
        //设置dialog位置
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);  //此处可以设置dialog显示的位置
        //去掉白色边框
        window.getDecorView().setPadding(0, 0, 0, 0);
        //设置宽度
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Full width, together with the zeroed decor padding and the transparent background, lets
        // the layout's own root define the visible edges.
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;  //此处可以设置dialog宽度
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so binding is already set when subclasses read it here.
        initView(view);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    protected void addCompositeDisposable(Disposable disposable) {
        // Null disposables are ignored rather than added.
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public void remove() {
        // Null when not attached, making remove a no-op; commitAllowingStateLoss lets removal run
        // even after state has been saved.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.remove(this);
        transaction.commitAllowingStateLoss();
    }


    protected abstract void initView(View view);

    public void show(FragmentManager manager) {
        // Every dialog shown this way shares the tag BaseDialog, so a tag lookup cannot tell
        // instances apart.
        show(manager, "BaseDialog");
    }

    public void showToast(String msg) {
        // A null msg throws here because isEmpty is called directly; an empty one shows nothing,
        // and any exception from Toaster is printed and swallowed.
        if (!msg.isEmpty()) {
            try {
                Toaster.show(msg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Exceptions from either transaction are printed and swallowed, so the caller gets no
        // error if showing fails.
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            // An already-added instance is removed in its own committed transaction and a fresh
            // transaction is started, since a committed one cannot be reused; the add below then
            // shows it again.
            if (this.isAdded()) {
                transaction.remove(this).commitAllowingStateLoss();
                transaction = manager.beginTransaction();
            }
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns the raw BaseDialog for chaining; the listener fires in onDismiss after subscriptions
     * are cleared and removal is scheduled.
     */
    public BaseDialog setDismissDialogListener(OnDismissDialogListener onDismissDialogListener) {
        this.dismissDialogListener = onDismissDialogListener;
        return this;
    }

    public interface OnDismissDialogListener {
        void dismiss();
    }
}
