// Stand-in for Toaster (com.hjq.toast): shows a real android.widget.Toast with the view of the style
// given to init, on the main thread. A new toast replaces the one still showing.
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hjq.toast.config.IToastStyle;

public final class Toaster {

    private static Application application;
    private static IToastStyle<?> style;
    private static boolean debugMode;
    private static Toast current;

    private Toaster() {
    }

    public static void init(Application app, IToastStyle<?> toastStyle) {
        application = app;
        style = toastStyle;
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static IToastStyle<?> getStyle() {
        return style;
    }

    public static void show(CharSequence text) {
        ToastParams params = new ToastParams();
        params.text = text;
        show(params);
    }

    public static void show(ToastParams params) {
        if (application == null) {
            throw new IllegalStateException("Toaster.init(application, style) was not called");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(params);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> showNow(params));
        }
    }

    @SuppressWarnings("deprecation")
    private static void showNow(ToastParams params) {
        // A null text is shown here as an empty toast, unlike Toaster, whose show returns without
        // showing anything when the text is null or empty.
        CharSequence text = params.text == null ? "" : params.text;
        IToastStyle<?> s = params.style != null ? params.style : style;
        if (current != null) current.cancel();
        int duration = text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
        Toast toast;
        if (s == null) {
            toast = Toast.makeText(application, text, duration);
        } else {
            toast = new Toast(application);
            View view = s.createView(application);
            TextView message = view instanceof TextView
                    ? (TextView) view : (TextView) view.findViewById(android.R.id.message);
            if (message != null) message.setText(text);
            toast.setView(view);
            toast.setText(text); // the message a toast carries, as Toast.makeText gives it
            toast.setDuration(duration);
            toast.setGravity(s.getGravity(), s.getXOffset(), s.getYOffset());
            toast.setMargin(s.getHorizontalMargin(), s.getVerticalMargin());
        }
        current = toast;
        toast.show();
    }
}
