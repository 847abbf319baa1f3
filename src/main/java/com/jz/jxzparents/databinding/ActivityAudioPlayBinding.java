/*
 * Binds the views of the activity_audio_play layout to typed final fields so callers can reach
 * each control without repeated lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated tree straight to
 * bind. bind fetches nineteen child views by ID in a fixed order and treats the root itself as a
 * LinearLayout. It builds an instance only when every lookup succeeds; otherwise it throws, naming
 * the first missing ID.
 */
package com.jz.jxzparents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.hjq.shape.view.ShapeTextView;
import com.jz.jxzparents.R;
import com.jz.jxzparents.widget.view.IndicatorSeekBar;

/**
 * Instances come only from bind because the constructor is private, so every field of a live
 * instance points at a view that was found in the tree.
 */
public final class ActivityAudioPlayBinding implements ViewBinding {
    @NonNull
    public final ImageView ivAudioPlayBack;
    @NonNull
    public final ImageView ivAudioPlayLast;
    @NonNull
    public final SpinKitView ivAudioPlayLoading;
    @NonNull
    public final ImageView ivAudioPlayLogo;
    @NonNull
    public final ImageView ivAudioPlayNext;
    @NonNull
    public final ImageView ivAudioPlayPlayOrStop;
    @NonNull
    public final ConstraintLayout llAudioPlayPlayMode;
    @NonNull
    public final LinearLayout llyAudioPlayHeader;
    @NonNull
    public final LinearLayout llyAudioPlayShowPlayList;
    @NonNull
    public final LinearLayout llyAudioPlayShowTextPage;
    @NonNull
    public final RelativeLayout rlAudioPlayControl;
    @NonNull
    public final RelativeLayout rlAudioPlayHead;
    @NonNull
    public final RelativeLayout rlyAudioPlayPlayOrStop;
    /**
     * The same object as the private root: bind passes the top view into both slots, so a change
     * made through either reference affects one view.
     */
    @NonNull
    public final LinearLayout rlyAudioPlayRoot;
    /**
     * Typed as IndicatorSeekBar because bind casts the view found under seek_bar_audio_play to
     * that class, so the layout entry must be that class or a subclass of it.
     */
    @NonNull
    public final IndicatorSeekBar seekBarAudioPlay;
    @NonNull
    public final TextView tvAudioPlayListLabel;
    @NonNull
    public final TextView tvAudioPlayName;
    @NonNull
    public final ShapeTextView tvAudioPlayPlayMode;
    @NonNull
    public final ShapeTextView tvAudioPlaySpeedBtn;
    @NonNull
    public final TextView tvAudioPlayTextPageLabel;
    /**
     * Returned by getRoot; it is declared as LinearLayout because bind casts the top view of the
     * tree to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Only stores the references and checks nothing itself, relying on bind to pass non-null views
     * in this order, with the root given both first and again as the fifteenth argument.
     */
    private ActivityAudioPlayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAudioPlayBack, @NonNull ImageView ivAudioPlayLast, @NonNull SpinKitView ivAudioPlayLoading, @NonNull ImageView ivAudioPlayLogo, @NonNull ImageView ivAudioPlayNext, @NonNull ImageView ivAudioPlayPlayOrStop, @NonNull ConstraintLayout llAudioPlayPlayMode, @NonNull LinearLayout llyAudioPlayHeader, @NonNull LinearLayout llyAudioPlayShowPlayList, @NonNull LinearLayout llyAudioPlayShowTextPage, @NonNull RelativeLayout rlAudioPlayControl, @NonNull RelativeLayout rlAudioPlayHead, @NonNull RelativeLayout rlyAudioPlayPlayOrStop, @NonNull LinearLayout rlyAudioPlayRoot, @NonNull IndicatorSeekBar seekBarAudioPlay, @NonNull TextView tvAudioPlayListLabel, @NonNull TextView tvAudioPlayName, @NonNull ShapeTextView tvAudioPlayPlayMode, @NonNull ShapeTextView tvAudioPlaySpeedBtn, @NonNull TextView tvAudioPlayTextPageLabel) {
        this.rootView = rootView;
        this.ivAudioPlayBack = ivAudioPlayBack;
        this.ivAudioPlayLast = ivAudioPlayLast;
        this.ivAudioPlayLoading = ivAudioPlayLoading;
        this.ivAudioPlayLogo = ivAudioPlayLogo;
        this.ivAudioPlayNext = ivAudioPlayNext;
        this.ivAudioPlayPlayOrStop = ivAudioPlayPlayOrStop;
        this.llAudioPlayPlayMode = llAudioPlayPlayMode;
        this.llyAudioPlayHeader = llyAudioPlayHeader;
        this.llyAudioPlayShowPlayList = llyAudioPlayShowPlayList;
        this.llyAudioPlayShowTextPage = llyAudioPlayShowTextPage;
        this.rlAudioPlayControl = rlAudioPlayControl;
        this.rlAudioPlayHead = rlAudioPlayHead;
        this.rlyAudioPlayPlayOrStop = rlyAudioPlayPlayOrStop;
        this.rlyAudioPlayRoot = rlyAudioPlayRoot;
        this.seekBarAudioPlay = seekBarAudioPlay;
        this.tvAudioPlayListLabel = tvAudioPlayListLabel;
        this.tvAudioPlayName = tvAudioPlayName;
        this.tvAudioPlayPlayMode = tvAudioPlayPlayMode;
        this.tvAudioPlaySpeedBtn = tvAudioPlaySpeedBtn;
        this.tvAudioPlayTextPageLabel = tvAudioPlayTextPageLabel;
    }

    /**
     * Gives the top of the bound tree, which is the same view that was handed to bind.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the tree is created detached, the root's layout attributes get
     * no parent to resolve against, and the caller must add the view somewhere itself.
     */
    @NonNull
    public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates with attachToRoot false, so a given parent only supplies layout
        // parameters for the root; attaching is done separately below so that the value passed to
        // bind is the new root rather than the parent.
        View inflate = layoutInflater.inflate(R.layout.activity_audio_play, viewGroup, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly; null with true fails here with a NullPointerException before any binding.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Works on any tree that contains these IDs, not only one made by inflate. Each lookup sits
     * inside the previous null check, so the first missing view ends the search.
     */
    @NonNull
    public static ActivityAudioPlayBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so when a lookup returns null it still holds the
        // ID that failed. For example, if tv_audio_play_name is absent, sixteen lookups run, the
        // later three never run, and the thrown message names that resource.
        int id = R.id.iv_audio_play_back;
        // Each result is cast to the expected widget type; a view found under the right ID but of
        // another class raises ClassCastException instead of the missing-view error.
        ImageView ivAudioPlayBack = (ImageView) ViewBindings.findChildViewById(view, id);
        if (ivAudioPlayBack != null) {
            id = R.id.iv_audio_play_last;
            ImageView ivAudioPlayLast = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivAudioPlayLast != null) {
                id = R.id.iv_audio_play_loading;
                SpinKitView ivAudioPlayLoading = (SpinKitView) ViewBindings.findChildViewById(view, id);
                if (ivAudioPlayLoading != null) {
                    id = R.id.iv_audio_play_logo;
                    ImageView ivAudioPlayLogo = (ImageView) ViewBindings.findChildViewById(view, id);
                    if (ivAudioPlayLogo != null) {
                        id = R.id.iv_audio_play_next;
                        ImageView ivAudioPlayNext = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (ivAudioPlayNext != null) {
                            id = R.id.iv_audio_play_play_or_stop;
                            ImageView ivAudioPlayPlayOrStop = (ImageView) ViewBindings.findChildViewById(view, id);
                            if (ivAudioPlayPlayOrStop != null) {
                                id = R.id.ll_audio_play_play_mode;
                                ConstraintLayout llAudioPlayPlayMode = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                if (llAudioPlayPlayMode != null) {
                                    id = R.id.lly_audio_play_header;
                                    LinearLayout llyAudioPlayHeader = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                    if (llyAudioPlayHeader != null) {
                                        id = R.id.lly_audio_play_show_play_list;
                                        LinearLayout llyAudioPlayShowPlayList = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                        if (llyAudioPlayShowPlayList != null) {
                                            id = R.id.lly_audio_play_show_text_page;
                                            LinearLayout llyAudioPlayShowTextPage = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                            if (llyAudioPlayShowTextPage != null) {
                                                id = R.id.rl_audio_play_control;
                                                RelativeLayout rlAudioPlayControl = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                if (rlAudioPlayControl != null) {
                                                    id = R.id.rl_audio_play_head;
                                                    RelativeLayout rlAudioPlayHead = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                    if (rlAudioPlayHead != null) {
                                                        id = R.id.rly_audio_play_play_or_stop;
                                                        RelativeLayout rlyAudioPlayPlayOrStop = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                                        if (rlyAudioPlayPlayOrStop != null) {
                                                            // The root is not looked up by ID: the passed view
                                                            // itself is cast to LinearLayout. A root of another
                                                            // type therefore fails here with ClassCastException,
                                                            // but only after the thirteen earlier lookups have
                                                            // succeeded.
                                                            LinearLayout rlyAudioPlayRoot = (LinearLayout) view;
                                                            id = R.id.seek_bar_audio_play;
                                                            IndicatorSeekBar seekBarAudioPlay = (IndicatorSeekBar) ViewBindings.findChildViewById(view, id);
                                                            if (seekBarAudioPlay != null) {
                                                                id = R.id.tv_audio_play_list_label;
                                                                TextView tvAudioPlayListLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                if (tvAudioPlayListLabel != null) {
                                                                    id = R.id.tv_audio_play_name;
                                                                    TextView tvAudioPlayName = (TextView) ViewBindings.findChildViewById(view, id);
                                                                    if (tvAudioPlayName != null) {
                                                                        id = R.id.tv_audio_play_play_mode;
                                                                        ShapeTextView tvAudioPlayPlayMode = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                                                        if (tvAudioPlayPlayMode != null) {
                                                                            id = R.id.tv_audio_play_speed_btn;
                                                                            ShapeTextView tvAudioPlaySpeedBtn = (ShapeTextView) ViewBindings.findChildViewById(view, id);
                                                                            if (tvAudioPlaySpeedBtn != null) {
                                                                                id = R.id.tv_audio_play_text_page_label;
                                                                                TextView tvAudioPlayTextPageLabel = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                if (tvAudioPlayTextPageLabel != null) {
                                                                                    // Reached only when all nineteen lookups returned
                                                                                    // non-null; the root appears first as the value for
                                                                                    // getRoot and again as rlyAudioPlayRoot.
                                                                                    return new ActivityAudioPlayBinding(rlyAudioPlayRoot, ivAudioPlayBack, ivAudioPlayLast, ivAudioPlayLoading, ivAudioPlayLogo, ivAudioPlayNext, ivAudioPlayPlayOrStop, llAudioPlayPlayMode, llyAudioPlayHeader, llyAudioPlayShowPlayList, llyAudioPlayShowTextPage, rlAudioPlayControl, rlAudioPlayHead, rlyAudioPlayPlayOrStop, rlyAudioPlayRoot, seekBarAudioPlay, tvAudioPlayListLabel, tvAudioPlayName, tvAudioPlayPlayMode, tvAudioPlaySpeedBtn, tvAudioPlayTextPageLabel);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed check; getResourceName turns the numeric ID into its
        // package-qualified resource name, so the message points at the exact layout entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
