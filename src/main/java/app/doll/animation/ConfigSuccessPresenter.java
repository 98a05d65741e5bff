/*
 * Drives the network-setup success panel. The constructor makes the title text act as a button and
 * loads an animation folder into the animation view. bindRobot stores a robot and an auto-play
 * flag and sets the congratulation message. A tap on the title then hands both stored values to
 * the listener.
 */
package app.doll.animation;

import android.view.View;

import com.pellero.palmesh.biz.model.UserRobot;

import app.animation.AnimationLoader;
import app.databinding.ConfigNetSuccessBinding;

/**
 * 配网成功
 */
public class ConfigSuccessPresenter extends BasePresenter<ConfigNetSuccessBinding> implements View.OnClickListener {

    public ConfigSuccessPresenter(ConfigNetSuccessBinding binding) {
        super(binding);
        binding.titleText.setOnClickListener(this);
        AnimationLoader.loadFromFolder(binding.animationView, "ani_config_net_success");
    }

    public interface ConfigSuccessListener {
        void onPlayClick(UserRobot robot, boolean state);
    }

    public ConfigSuccessListener listener;
    public UserRobot robot;
    public boolean autoPlay;

    public void setListener(ConfigSuccessListener listener) {
        this.listener = listener;
    }

    public void bindRobot(UserRobot robot, boolean autoPlay) {
        this.robot = robot;
        this.autoPlay = autoPlay;
        binding.messageText.setText("恭喜，配网成功\n现在可以开始玩乐之旅啦！");
    }

    @Override
    public void onClick(View v) {
        // Before bindRobot has run, the listener receives a null robot and false.
        if(v == binding.titleText) {
            if (listener != null) {
                this.listener.onPlayClick(robot, autoPlay);
            }
        }
    }
}
