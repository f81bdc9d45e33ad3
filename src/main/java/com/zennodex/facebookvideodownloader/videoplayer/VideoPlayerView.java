/*
 * A FrameLayout that stacks a full-size VideoView under two buttons pinned to its top end corner,
 * all created in the constructor. setSource hands a path to the VideoView and starts playback at
 * once. The enter button's listener finds the hosting Activity through findActivity, then swaps
 * which button is visible.
 */
package com.zennodex.facebookvideodownloader.videoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.zennodex.facebookvideodownloader.R;

/**
 * The player of activity_video_player: playback goes to the platform's VideoView with a
 * MediaController. It holds the enter and exit fullscreen buttons; enter turns the activity to
 * landscape, and the activity handles the way back.
 */
public class VideoPlayerView extends FrameLayout {

    private final VideoView videoView;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        // The video is added first, so the buttons added later draw above it in the FrameLayout.
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        MediaController controller = new MediaController(context);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);

        Button enter = addButton(R.id.exo_enter_fullscreen, "Fullscreen");
        // Both buttons get the same gravity and overlap, so only one shows at a time, enter at
        // first.
        Button exit = addButton(R.id.exo_exit_fullscreen, "Exit fullscreen");
        exit.setVisibility(GONE);
        enter.setOnClickListener(v -> {
            Activity activity = findActivity();
            // A context chain with no Activity leaves the orientation alone, but the buttons still
            // swap.
            if (activity != null) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
            enter.setVisibility(GONE);
            exit.setVisibility(VISIBLE);
        });
    }

    /**
     * Plays the file path or url from its start.
     */
    public void setSource(String url) {
        videoView.setVideoPath(url);
        videoView.start();
    }

    private Button addButton(int id, String text) {
        Button button = new Button(getContext());
        button.setId(id);
        button.setText(text);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return button;
    }

    private Activity findActivity() {
        Context context = getContext();
        // Each ContextWrapper is unwrapped through its base context until an Activity turns up; a
        // chain ending in a non-wrapper context gives null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
