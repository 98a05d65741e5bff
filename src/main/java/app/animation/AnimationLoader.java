/*
 * Loads the data.json animation inside a folder into a Lottie view, and resolves its image assets
 * from that same folder.
 */
package app.animation;

import com.airbnb.lottie.LottieAnimationView;

import java.io.File;

public class AnimationLoader {
    public static void loadFromFolder(LottieAnimationView lottieAnimationView, String folderPath) {
        lottieAnimationView.setImageAssetsFolder(folderPath);
        lottieAnimationView.setAnimation(folderPath + File.separator + "data.json");
    }
}
