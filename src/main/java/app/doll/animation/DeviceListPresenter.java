/*
 * Shows scanned devices in a vertical RecyclerView with one guide row appended after them, keeps a
 * single selected device, and reports connect, select and guide-retry events to a
 * DeviceListListener. Each device row forwards taps to the adapter, which updates the selection
 * and calls onSelect; the tvFirst button sends the current selection to onConnect. Making the
 * panel visible hides the guide bar and starts a PeriodicTask that shows it again, and hiding the
 * panel stops that task. The adapter creates the guide row holder once and caches it in
 * guideHolder so the timer can reach it.
 */
package app.doll.animation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.CheckSearchGuideItemBinding;
import app.databinding.DeviceItemBinding;
import app.databinding.SearchedDeviceListBinding;
import app.device.ScannedDevice;
import app.timer2.PeriodicTask;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 搜索列表界面
 */
public class DeviceListPresenter extends BasePresenter<SearchedDeviceListBinding> implements View.OnClickListener {

    /**
     * Row view types: every row is a device except the last, which is the guide footer.
     */
    public static final int TYPE_DEVICE = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * At most one task is held at a time: startTimer cancels the old one before creating a new
     * one, and cancelTimer sets the field to null.
     */
    public PeriodicTask timer;
    public DeviceAdapter adapter;


    /**
     * initRecycler must run here, because getSelectedDevice, setDevices and clearDevices all
     * dereference adapter.
     */
    public DeviceListPresenter(SearchedDeviceListBinding binding) {
        super(binding);
        initRecycler();
    }

    /**
     * Null when the list is empty or nothing has been chosen yet.
     */
    public ScannedDevice getSelectedDevice() {
        return adapter.getSelected();
    }

    /**
     * Calling this twice is harmless, since the second call finds timer already null.
     */
    public final void cancelTimer() {
        if(timer != null) {
            timer.stop();
        }
        timer = null;
    }

    /**
     * Afterwards the adapter holds an empty list, so only the footer row shows and no device is
     * selected.
     */
    public void clearDevices() {
        adapter.selected = null;
        setDevices(new ArrayList<>());
    }
    public interface DeviceListListener {
        void onConnect(ScannedDevice device);
        void onSelect(ScannedDevice device);
        void onGuideRetry();
    }

    @Override
    public void setState(int state) {
        super.setState(state);
        // State 5 turns the button into a connecting label that cannot be clicked; every other
        // value restores the clickable start label.
        if(state == 5) {
            binding.tvFirst.setText("蓝牙连接中...");
            binding.tvFirst.setClickable(false);
        } else {
            binding.tvFirst.setText("开始配网");
            binding.tvFirst.setClickable(true);
        }
    }

    @Override
    public void setVisibility3(int visibility) {
        super.setVisibility3(visibility);
        // Showing the panel hides the guide bar and restarts the timer, so the guide appears only
        // once the new task runs. guideHolder stays null until the footer row has been created.
        if(visibility == View.VISIBLE) {
            if(guideHolder != null) {
                guideHolder.setBarVisibility(View.INVISIBLE);
            }
            startTimer();
        } else {
            cancelTimer();
            if(guideHolder != null) {
                guideHolder.setBarVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A full refresh is used because setDevices may move the selection to a different row.
     */
    public void setDevices(List<ScannedDevice> devices) {
        adapter.setDevices(devices);
        adapter.notifyDataSetChanged();
    }

    public interface ItemSelectListener {
        void onItemSelected(ScannedDevice device);
    }


    public final void initRecycler() {
        // LinearLayoutManager defaults to vertical orientation.
        LinearLayoutManager layout = new LinearLayoutManager(getView().getContext());
        binding.recyclerView.setLayoutManager(layout);
        adapter = new DeviceAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.tvFirst.setOnClickListener(this);
    }

    public DeviceListListener listener;

    public void setListener(DeviceListListener listener) {
        this.listener = listener;
    }

    public final void startTimer() {
        // Cancelling first means a repeated show never leaves two tasks running.
        cancelTimer();
        // The runnable only reveals the guide bar; 2000 is the timing value handed to
        // PeriodicTask.
        timer = new PeriodicTask(new Runnable() {
            @Override
            public void run() {
                if(guideHolder != null) {
                    guideHolder.setBarVisibility(View.VISIBLE);
                }
            }
        }, 2000);
        timer.start();
    }

    /**
     * Footer row. It has no listener field of its own, so a guideText tap goes to the presenter's
     * DeviceListListener as onGuideRetry.
     */
    public class GuideViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public CheckSearchGuideItemBinding binding;

        public GuideViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.guideText.setOnClickListener(this);
        }

        public final void setBarVisibility(int visiblity) {
            binding.rootLayout.setVisibility(visiblity);
        }

        @Override
        public void onClick(View v) {
            if(v == binding.guideText) {
                if(listener != null) {
                    listener.onGuideRetry();
                }
            }
        }
    }

    public GuideViewHolder guideHolder;

    /**
     * Device row. Its listener field holds the adapter, set in onCreateViewHolder, and shadows the
     * presenter's listener.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemSelectListener listener;
        public DeviceItemBinding binding;
        public ScannedDevice device;

        public DeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            binding.divider.setOnClickListener(this);
        }

        public void bind(ScannedDevice device) {
            this.device = device;

            // Falls back to getDisplayName when getName is empty.
            if(TextFormatUtils.isEmpty(device.getName())) {
                binding.deviceNameText.setText(device.getDisplayName());
            } else {
                binding.deviceNameText.setText(device.getName());
            }
        }

        public void setListener(ItemSelectListener l) {
            listener = l;
        }

        public void setSelected(boolean selected) {
            binding.divider.setSelected(selected);
        }

        @Override
        public void onClick(View v) {
            if(binding.divider == v) {
                // The row is marked selected at once; the adapter's full refresh then redraws
                // every row from its selected field.
                binding.divider.setSelected(true);
                if(listener != null) {
                    listener.onItemSelected(device);
                }
            }
        }
    }

    public class DeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemSelectListener {

        public List<ScannedDevice> devices;
        public ScannedDevice selected;

        @Override
        public int getItemCount() {
            // One extra row is counted for the footer: with 3 devices the count is 4, and position
            // 3 is the footer.
            return ListUtils.size(devices) + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if(position == getItemCount() - 1) {
                return TYPE_FOOTER;
            } else {
                return TYPE_DEVICE;
            }
        }

        @Override
        public void onItemSelected(ScannedDevice device) {
            // Tapping the row that is already selected (same id) returns early, so onSelect is not
            // repeated and no refresh happens.
            if(device != null && selected != null && device.getId().equals(selected.getId())) {
                return;
            }
            this.selected = device;
            if(listener != null) {
                listener.onSelect(device);
            }
            notifyDataSetChanged();
        }

        public ScannedDevice getSelected() {
            return selected;
        }

        /**
         * Keeps the selection across list updates by id. If a new item has the selected id, that
         * new object becomes selected, and with duplicate ids the last match wins; otherwise the
         * first item is chosen. For example, with X selected, a new list [Y, X] keeps X, while [Y,
         * Z] selects Y. An empty or null list clears the selection, and none of these changes
         * calls onSelect.
         */
        public void setDevices(List<ScannedDevice> devices) {
            this.devices = devices;
            if(CollectionUtils.isEmpty(devices)) {
                selected = null;
            } else {
                ScannedDevice exist = null;
                if(selected != null) {
                    for (ScannedDevice device : devices) {
                        if(device.getId().equals(selected.getId())) {
                            exist = device;
                        }
                    }
                }
                if(exist != null) {
                    selected = exist;
                } else {
                    selected = devices.get(0);
                }
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The footer holder is skipped. Device positions map straight into devices because the
            // footer is always last.
            if(holder instanceof DeviceViewHolder) {
                DeviceViewHolder viewHolder = (DeviceViewHolder) holder;
                ScannedDevice device = devices.get(position);
                if(selected != null) {
                    viewHolder.setSelected(selected.getId().equals(device.getId()));
                } else {
                    viewHolder.setSelected(false);
                }
                viewHolder.bind(device);
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only one footer holder is ever built: later footer requests return the cached
            // guideHolder, so the timer and setVisibility3 always address the same view.
            if(viewType == TYPE_FOOTER) {
                if(guideHolder != null) {
                    return guideHolder;
                }
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_check_search_guide_item, parent, false);
                guideHolder = new GuideViewHolder(v);
                return guideHolder;
            }
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_device_item, parent, false);
            DeviceViewHolder holder = new DeviceViewHolder(v);
            // The adapter, not the presenter, receives row taps.
            holder.setListener(this);
            return holder;
        }
    }

    @Override
    public void onClick(View v) {
        // Sends the current selection, which is null when the list is empty.
        if(v == binding.tvFirst) {
            if(listener != null) {
                listener.onConnect(adapter.getSelected());
            }
        }
    }
}
