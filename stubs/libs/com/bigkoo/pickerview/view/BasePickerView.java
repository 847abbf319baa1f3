// Stand-in for the PickerView library (com.bigkoo.pickerview): a picker shown in a dialog at the bottom of the screen. The layout
// given to setLayoutRes goes into dialogContainerLayout; a tap outside it closes the dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.R;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

/**
 * Frames the inflated layout, styles the submit and cancel buttons, and shows the frame in a
 * title-less dialog with a transparent background, calling the custom listener last. Subclasses
 * get their wheels through wheel, which applies the shared text style and cyclic setting.
 */
public class BasePickerView {
    protected final PickerOptions options;
    private final FrameLayout rootView;
    private final FrameLayout dialogContainerLayout;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        rootView = new FrameLayout(context);
        dialogContainerLayout = new FrameLayout(context);
        dialogContainerLayout.setClickable(true);
        rootView.addView(dialogContainerLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        View content = LayoutInflater.from(context).inflate(options.layoutRes, dialogContainerLayout, false);
        dialogContainerLayout.addView(content);
        rootView.setOnClickListener(v -> dismiss());

        styleButton(R.id.btnSubmit, options.textContentConfirm, options.textColorConfirm);
        styleButton(R.id.btnCancel, options.textContentCancel, options.textColorCancel);

        // options.isDialog is never read here, so the picker always shows in a Dialog; the library
        // uses a Dialog only when isDialog is set and otherwise adds the picker to the activity's
        // decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (options.customListener != null) options.customListener.customLayout(content);
    }

    private void styleButton(int id, String text, int color) {
        View v = rootView.findViewById(id);
        if (!(v instanceof TextView)) return;
        TextView tv = (TextView) v;
        if (text != null) tv.setText(text);
        if (color != 0) tv.setTextColor(color);
        if (options.textSizeSubmitCancel > 0) tv.setTextSize(options.textSizeSubmitCancel);
    }

    /** The wheel with this id in the layout, styled; null when the layout has none. */
    protected WheelView wheel(int id) {
        View v = rootView.findViewById(id);
        if (!(v instanceof WheelView)) return null;
        WheelView wheel = (WheelView) v;
        wheel.setTextStyle(options.textColorCenter, options.textSizeContent);
        wheel.setCyclic(options.cyclic);
        return wheel;
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }

    public ViewGroup getDialogContainerLayout() {
        return dialogContainerLayout;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
