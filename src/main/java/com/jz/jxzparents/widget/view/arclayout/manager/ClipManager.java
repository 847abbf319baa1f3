package com.jz.jxzparents.widget.view.arclayout.manager;

import android.graphics.Paint;
import android.graphics.Path;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Defines clipping operations for an arc layout.
 *
 * <p/>
 * Classes implementing the clip should provide a way to prepare the layout for the clipping
 * calculation and to create the {@link Path} used to perform the visual clip.
 *
 */
public interface ClipManager {

    /**
     * Provides a way to configure the clip with the given dimension.
     *
     * @param width  parent's width
     * @param height parent's height
     */
    void setupClipLayout(int width, int height);

    /**
     * Creates the clipping mask using the given dimensions.
     *
     * @param width  parent's width
     * @param height parent's height
     * @return the {@link Path} containing the mask
     */
    @NonNull
    Path createMask(int width, int height);

    /**
     * Provides access to a convex path instance used for shadow computation
     *
     * @return the {@link Path} containing the shadow
     */
    @Nullable
    Path getShadowConvexPath();

    /**
     * Provides access to a paint instance used for building the clip drawable.
     *
     * @return the {@link Paint} to be used on clip drawing
     */
    Paint getPaint();

    /**
     * @return <code>true</code> if the layout should use a bitmap in order to perform the clip mask.
     */
    boolean requiresBitmap();
}
