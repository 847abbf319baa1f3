// Stand-in for the GSYVideoPlayer library (com.shuyu.gsyvideoplayer): options of OrientationUtils.
// The app passes none (null), so it carries no settings.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
