/*
 * Binds the player control layout to twenty typed fields. The layout includes play/pause, previous
 * and next buttons, position and duration text, a progress bar of the project's
 * CustomDefaultTimeBar class, and several control rows. inflate adds the layout's contents
 * straight into a required parent and then binds that parent, so getRoot returns the caller's
 * container. bind looks up each view by id in a fixed order and calls the private constructor only
 * once all are found. Otherwise it throws an exception naming the first missing id.
 */
package com.zennodex.facebookvideodownloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.zennodex.facebookvideodownloader.R;
import com.zennodex.facebookvideodownloader.videoplayer.CustomDefaultTimeBar;

import java.util.Objects;

/**
 * Holds the view references found under the given root. No method updates them, so later changes
 * to the tree are not reflected.
 */
public final class ExoStyledPlayerControlViewBinding implements ViewBinding {
    public final LinearLayout exoBasicControls;
    public final FrameLayout exoBottomBar;
    public final LinearLayout exoCenterControls;
    public final FrameLayout exoControlsBackground;
    public final TextView exoDuration;
    public final LinearLayout exoExtraControls;
    public final HorizontalScrollView exoExtraControlsScrollView;
    public final ImageButton exoFullscreen;
    public final LinearLayout exoMinimalControls;
    public final ImageButton exoMinimalFullscreen;
    public final ImageButton exoNext;
    public final ImageButton exoOverflowHide;
    public final ImageButton exoOverflowShow;
    public final ImageButton exoPlayPause;
    public final TextView exoPosition;
    public final ImageButton exoPrev;
    /**
     * Typed as the project's CustomDefaultTimeBar, so the view with id exo_progress must be of
     * that class or a subclass, or bind fails with a ClassCastException.
     */
    public final CustomDefaultTimeBar exoProgress;
    public final ImageButton exoRepeatToggle;
    public final LinearLayout exoTime;
    public final ImageButton exoVr;
    /**
     * Stored as a plain View because the root is whatever container the caller supplied, not a
     * fixed class from the layout.
     */
    private final View rootView;

    /**
     * Private, so only bind builds instances, and only after all twenty lookups have succeeded.
     */
    private ExoStyledPlayerControlViewBinding(View rootView, LinearLayout exoBasicControls, FrameLayout exoBottomBar, LinearLayout exoCenterControls, FrameLayout exoControlsBackground, TextView exoDuration, LinearLayout exoExtraControls, HorizontalScrollView exoExtraControlsScrollView, ImageButton exoFullscreen, LinearLayout exoMinimalControls, ImageButton exoMinimalFullscreen, ImageButton exoNext, ImageButton exoOverflowHide, ImageButton exoOverflowShow, ImageButton exoPlayPause, TextView exoPosition, ImageButton exoPrev, CustomDefaultTimeBar exoProgress, ImageButton exoRepeatToggle, LinearLayout exoTime, ImageButton exoVr) {
        this.rootView = rootView;
        this.exoBasicControls = exoBasicControls;
        this.exoBottomBar = exoBottomBar;
        this.exoCenterControls = exoCenterControls;
        this.exoControlsBackground = exoControlsBackground;
        this.exoDuration = exoDuration;
        this.exoExtraControls = exoExtraControls;
        this.exoExtraControlsScrollView = exoExtraControlsScrollView;
        this.exoFullscreen = exoFullscreen;
        this.exoMinimalControls = exoMinimalControls;
        this.exoMinimalFullscreen = exoMinimalFullscreen;
        this.exoNext = exoNext;
        this.exoOverflowHide = exoOverflowHide;
        this.exoOverflowShow = exoOverflowShow;
        this.exoPlayPause = exoPlayPause;
        this.exoPosition = exoPosition;
        this.exoPrev = exoPrev;
        this.exoProgress = exoProgress;
        this.exoRepeatToggle = exoRepeatToggle;
        this.exoTime = exoTime;
        this.exoVr = exoVr;
    }

    /**
     * Returns the root passed to bind. After inflate this is the caller's parent, not a view
     * created by this class.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Only this two-argument form exists because the layout's contents are placed directly into a
     * parent; there is no detached inflate.
     */
    public static ExoStyledPlayerControlViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Fails fast with a NullPointerException whose message is "parent", before any inflation
        // starts.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the inflated views to parent because parent is
        // non-null, so no separate addView is needed.
        inflater.inflate(R.layout.exo_styled_player_control_view, parent);
        // Binds parent rather than the value inflate returns. findViewById therefore searches all
        // of parent's descendants, including views that were already there before the call.
        return bind(parent);
    }

    /**
     * Accepts any View as root and never casts it, unlike the ScrollView-rooted bindings. Each
     * lookup result is still cast to its variable's declared type.
     */
    public static ExoStyledPlayerControlViewBinding bind(View rootView) {
        // id tracks the current lookup so that the exception names the first missing view. For
        // example, if exo_basic_controls through exo_prev are found but exo_progress is not, the
        // chain exits with id equal to R.id.exo_progress, and the remaining three ids are never
        // checked.
        int id = R.id.exo_basic_controls;
        LinearLayout exoBasicControls = rootView.findViewById(R.id.exo_basic_controls);
        if (exoBasicControls != null) {
            id = R.id.exo_bottom_bar;
            FrameLayout exoBottomBar = rootView.findViewById(R.id.exo_bottom_bar);
            if (exoBottomBar != null) {
                id = R.id.exo_center_controls;
                LinearLayout exoCenterControls = rootView.findViewById(R.id.exo_center_controls);
                if (exoCenterControls != null) {
                    id = R.id.exo_controls_background;
                    FrameLayout exoControlsBackground = rootView.findViewById(R.id.exo_controls_background);
                    if (exoControlsBackground != null) {
                        id = R.id.exo_duration;
                        TextView exoDuration = rootView.findViewById(R.id.exo_duration);
                        if (exoDuration != null) {
                            id = R.id.exo_extra_controls;
                            LinearLayout exoExtraControls = rootView.findViewById(R.id.exo_extra_controls);
                            if (exoExtraControls != null) {
                                id = R.id.exo_extra_controls_scroll_view;
                                HorizontalScrollView exoExtraControlsScrollView = rootView.findViewById(R.id.exo_extra_controls_scroll_view);
                                if (exoExtraControlsScrollView != null) {
                                    id = R.id.exo_fullscreen;
                                    ImageButton exoFullscreen = rootView.findViewById(R.id.exo_fullscreen);
                                    if (exoFullscreen != null) {
                                        id = R.id.exo_minimal_controls;
                                        LinearLayout exoMinimalControls = rootView.findViewById(R.id.exo_minimal_controls);
                                        if (exoMinimalControls != null) {
                                            id = R.id.exo_minimal_fullscreen;
                                            ImageButton exoMinimalFullscreen = rootView.findViewById(R.id.exo_minimal_fullscreen);
                                            if (exoMinimalFullscreen != null) {
                                                id = R.id.exo_next;
                                                ImageButton exoNext = rootView.findViewById(R.id.exo_next);
                                                if (exoNext != null) {
                                                    id = R.id.exo_overflow_hide;
                                                    ImageButton exoOverflowHide = rootView.findViewById(R.id.exo_overflow_hide);
                                                    if (exoOverflowHide != null) {
                                                        id = R.id.exo_overflow_show;
                                                        ImageButton exoOverflowShow = rootView.findViewById(R.id.exo_overflow_show);
                                                        if (exoOverflowShow != null) {
                                                            id = R.id.exo_play_pause;
                                                            ImageButton exoPlayPause = rootView.findViewById(R.id.exo_play_pause);
                                                            if (exoPlayPause != null) {
                                                                id = R.id.exo_position;
                                                                TextView exoPosition = rootView.findViewById(R.id.exo_position);
                                                                if (exoPosition != null) {
                                                                    id = R.id.exo_prev;
                                                                    ImageButton exoPrev = rootView.findViewById(R.id.exo_prev);
                                                                    if (exoPrev != null) {
                                                                        id = R.id.exo_progress;
                                                                        CustomDefaultTimeBar exoProgress = rootView.findViewById(R.id.exo_progress);
                                                                        if (exoProgress != null) {
                                                                            id = R.id.exo_repeat_toggle;
                                                                            ImageButton exoRepeatToggle = rootView.findViewById(R.id.exo_repeat_toggle);
                                                                            if (exoRepeatToggle != null) {
                                                                                id = R.id.exo_time;
                                                                                LinearLayout exoTime = rootView.findViewById(R.id.exo_time);
                                                                                if (exoTime != null) {
                                                                                    id = R.id.exo_vr;
                                                                                    ImageButton exoVr = rootView.findViewById(R.id.exo_vr);
                                                                                    if (exoVr != null) {
                                                                                        // The argument order must match the constructor's
                                                                                        // parameter list. Many arguments are ImageButton or
                                                                                        // LinearLayout, so a swapped pair would compile but
                                                                                        // bind the wrong view to a field.
                                                                                        return new ExoStyledPlayerControlViewBinding(rootView, exoBasicControls, exoBottomBar, exoCenterControls, exoControlsBackground, exoDuration, exoExtraControls, exoExtraControlsScrollView, exoFullscreen, exoMinimalControls, exoMinimalFullscreen, exoNext, exoOverflowHide, exoOverflowShow, exoPlayPause, exoPosition, exoPrev, exoProgress, exoRepeatToggle, exoTime, exoVr);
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
        }
        // Resolves the missing id to its resource name through rootView's resources, for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing means a caller never receives a binding with a null field. A caller that must
        // tolerate a missing control has to catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
