/*
 * Drives a vertical RecyclerView inside the given binding from the switcher's own copy of the
 * robot list. setRobots replaces that copy and redraws everything. The inner adapter shows one row
 * per robot and, after them, always one extra row. Both holder kinds read the shared listener
 * field only when a row is tapped, so a listener set after the rows exist still receives clicks.
 */
package robotswitch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddDollItemBinding;
import app.databinding.LayoutMainDollSwitchBinding;
import app.databinding.MainSwitchDollBinding;
import app.robot.RobotLineStatusUtil;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.model.UserRobot;
import com.pellero.palmesh.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The home page's doll switch panel: one row per bound doll (image, name, online state) and a last row that adds a
 * doll. A tap on a doll or on the add row goes to the listener.
 */
public class RobotSwitcher {

    /**
     * These are the view types: robot rows take positions 0 to size-1, and the add row takes
     * position size.
     */
    private static final int TYPE_ROBOT = 0;

    private static final int TYPE_ADD = 1;

    private final LayoutMainDollSwitchBinding binding;

    /**
     * The list object belongs to the switcher, and setRobots copies entries into it, so changes to
     * the caller's list show only after the next setRobots.
     */
    private final List<UserRobot> robots = new ArrayList<>();

    private final RobotAdapter adapter = new RobotAdapter();

    private Listener listener;

    public RobotSwitcher(LayoutMainDollSwitchBinding binding) {
        this.binding = binding;
        // LinearLayoutManager defaults to vertical, so robots stack top to bottom with the add row
        // last.
        binding.dollList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.dollList.setAdapter(adapter);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setRobots(List<UserRobot> robots) {
        // Clearing first means a null argument leaves just the add row. A full redraw is used
        // because both the row count and the row types can change.
        this.robots.clear();
        if (robots != null) {
            this.robots.addAll(robots);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The panel starts hidden (its layout says so); the home page shows and hides it.
     */
    public int getVisibility() {
        return binding.getRoot().getVisibility();
    }

    public void setVisibility(int visibility) {
        binding.getRoot().setVisibility(visibility);
    }

    public interface Listener {
        void onRobotSelected(UserRobot robot);

        void onNetConfigRequested();
    }

    private class RobotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // With 2 robots, positions 0 and 1 give TYPE_ROBOT and position 2 gives TYPE_ADD.
            return position < robots.size() ? TYPE_ROBOT : TYPE_ADD;
        }

        @Override
        public int getItemCount() {
            // The +1 is the add row, so an empty list still shows one row.
            return robots.size() + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_ROBOT) {
                return new RobotHolder(inflater.inflate(R.layout.item_main_switch_doll, parent, false));
            }
            return new AddHolder(inflater.inflate(R.layout.item_main_add_doll, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Add rows have nothing to bind, because their click is wired once in the AddHolder
            // constructor.
            if (holder instanceof RobotHolder) {
                ((RobotHolder) holder).bind(robots.get(position));
            }
        }
    }

    private class RobotHolder extends RecyclerView.ViewHolder {
        private final MainSwitchDollBinding itemBinding;

        RobotHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }

        void bind(UserRobot robot) {
            ViewUtils.setDollSmallImage(itemBinding.imageIcon, robot.getIpId());
            itemBinding.textTitle.setText(robot.getName());
            ViewUtils.setDeviceStatus(itemBinding.textSubtitle, RobotLineStatusUtil.resolveLineStatus(robot));
            // The click is set on each bind because holders are recycled. The lambda captures this
            // row's robot, and listener is read at click time.
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRobotSelected(robot);
                }
            });
        }
    }

    private class AddHolder extends RecyclerView.ViewHolder {
        AddHolder(View itemView) {
            super(itemView);
            AddDollItemBinding itemBinding = DataBindingUtil.bind(itemView);
            itemBinding.getRoot().setOnClickListener(v -> {
                if (listener != null) {
                    listener.onNetConfigRequested();
                }
            });
        }
    }
}
