// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): hears the full-screen lock
// button.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
