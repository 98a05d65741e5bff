package bubble;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pellero.palmesh.biz.http.data.RobotBubbleInfo;

/**
 * The doll's speech bubble beside its head: start shows the small bubble at once and the text bubble after the given
 * delay; stop hides both. show puts the latest use dynamic into the text bubble.
 */
public class BubbleAnimator {

    private static final long FADE_MS = 300;

    private final View smallBubble;

    private final FrameLayout bubbleFrame;

    private final TextView bubbleText;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable showBubble = new Runnable() {
        @Override
        public void run() {
            bubbleFrame.setAlpha(0f);
            bubbleFrame.setVisibility(View.VISIBLE);
            bubbleFrame.animate().alpha(1f).setDuration(FADE_MS).start();
        }
    };

    public BubbleAnimator(View smallBubble, FrameLayout bubbleFrame, TextView bubbleText) {
        this.smallBubble = smallBubble;
        this.bubbleFrame = bubbleFrame;
        this.bubbleText = bubbleText;
    }

    /**
     * The greeting: the text the holder gives the bubble before any dynamic is shown.
     */
    private CharSequence greeting;

    /**
     * A null bubble puts back the greeting; one without a description keeps the text shown now.
     */
    public void show(RobotBubbleInfo bubbleInfo) {
        if (greeting == null) {
            greeting = bubbleText.getText();
        }
        if (bubbleInfo == null) {
            bubbleText.setText(greeting);
        } else if (!TextUtils.isEmpty(bubbleInfo.getActionDesc())) {
            bubbleText.setText(bubbleInfo.getActionDesc());
        }
    }

    public void start(int delayMs) {
        stop();
        smallBubble.setVisibility(View.VISIBLE);
        handler.postDelayed(showBubble, delayMs);
    }

    public void stop() {
        handler.removeCallbacks(showBubble);
        bubbleFrame.animate().cancel();
        smallBubble.setVisibility(View.INVISIBLE);
        bubbleFrame.setVisibility(View.INVISIBLE);
    }
}
