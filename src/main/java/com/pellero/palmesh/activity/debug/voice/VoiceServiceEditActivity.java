/*
 * Edits the list of voice service hosts kept by VoiceServiceIpStore and picks which one is
 * selected. initViews copies the host list and the selected host from the store into ipList and
 * selectedIp, which IpAdapter reads to draw one row per host with a selected mark. Tapping a row
 * saves it as the selected host, and tapping its delete control removes it after confirmation. The
 * top titleText opens a dialog to add a host, and each change writes to the store and then redraws
 * the whole list.
 */
package com.pellero.palmesh.activity.debug.voice;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.pellero.palmesh.R;
import com.pellero.palmesh.activity.debug.voice.biz.VoiceServiceIpStore;
import com.pellero.palmesh.common.base.BaseActivity;
import com.pellero.palmesh.utils.DialogUtils;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.utils.OnInputListener;

import app.databinding.VoiceServiceIpBinding;
import app.databinding.ActivityVoiceServiceEditBinding;
import app.voice.NoopVoiceCallback;

import java.util.List;

public class VoiceServiceEditActivity extends BaseActivity<ActivityVoiceServiceEditBinding, NoopVoiceCallback> implements View.OnClickListener {

    /**
     * Read from the store in initViews and not reassigned when hosts are added or deleted; the
     * adapter draws from this reference.
     */
    public List<String> ipList;
    /**
     * Compared with equals against each row's host; while it is null, no row is marked.
     */
    public String selectedIp;
    public IpAdapter ipAdapter;


    @Override
    public View getInsetsTargetView() {
        return binding.divider;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_voice_service_edit;
    }

    @Override
    public View getRootView() {
        return binding.rootLayout;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindBackButton(binding.navigationBar.titleText);
        binding.titleText.setOnClickListener(this);

        ipAdapter = new IpAdapter();
        binding.recyclerView.setAdapter(ipAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void initViews() {
        VoiceServiceIpStore ipStore = VoiceServiceIpStore.getInstance();
        ipList = ipStore.getHosts();
        selectedIp = ipStore.getSelectedHost();
    }

    @Override
    public void initParams() {
        presenter = new NoopVoiceCallback();
    }

    public final void showAddIpDialog() {
        // The text entered in the dialog is passed to addIp as is.
        DialogUtils.showEditDialog(this, null, "输入IP地址", null, "", new OnInputListener() {
            @Override
            public void onInput(String content) {
                addIp(content);
            }
        });
    }

    public final void addIp(String ip) {
        VoiceServiceIpStore ipStore = VoiceServiceIpStore.getInstance();
        ipStore.addHost(ip);
        ipAdapter.notifyDataSetChanged();
    }

    /**
     * ip is final so the confirm Runnable can capture it, and the store is changed only inside
     * that Runnable.
     */
    public final void deleteIp(final String ip) {
        DialogUtils.showConfirm(this, "确定删除吗？", new Runnable() {
            @Override
            public void run() {
                VoiceServiceIpStore.getInstance().removeHost(ip);
                ipAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void saveSelectedIp(String ip) {
        // The field is updated along with the store so that onBindViewHolder marks the new row on
        // the full redraw.
        selectedIp = ip;
        VoiceServiceIpStore ipStore = VoiceServiceIpStore.getInstance();
        ipStore.setSelectedHost(selectedIp);
        ipAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only the screen's own titleText is handled here; row views get their own listeners in
        // IpViewHolder.
        if (v == binding.titleText) {
            showAddIpDialog();
        }
    }

    public class IpAdapter extends RecyclerView.Adapter<IpViewHolder> {
        @Override
        public int getItemCount() {
            return ListUtils.size(ipList);
        }

        @Override
        public void onBindViewHolder(@NonNull IpViewHolder holder, int position) {
            // ip.equals needs a non-null host at every position.
            String ip = ipList.get(position);
            holder.bind(ip, ip.equals(selectedIp));
        }

        @NonNull
        @Override
        public IpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_voice_service_ip, parent, false);
            return new IpViewHolder(itemView);
        }
    }

    public class IpViewHolder extends RecyclerView.ViewHolder {

        /**
         * The holder's own row binding, which hides the activity's binding field inside this
         * class.
         */
        public VoiceServiceIpBinding binding;
        public String ip;

        public IpViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = (VoiceServiceIpBinding) DataBindingUtil.bind(itemView);
            // Listeners are attached once per holder and read the ip field at click time, so a
            // recycled holder acts on the host it was last bound to.
            binding.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveSelectedIp(ip);
                }
            });
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    deleteIp(ip);
                }
            });
        }


        public void bind(String ip, boolean selected) {
            this.ip = ip;
            String displayHost = VoiceServiceIpStore.decorateHostLabel(ip);
            this.binding.descriptionText.setText(displayHost);
            this.binding.coverImage.setSelected(selected);
            // Built-in hosts hide the delete control, and INVISIBLE keeps its space so that rows
            // line up.
            binding.titleText.setVisibility(VoiceServiceIpStore.getInstance().isBuiltinHost(ip) ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
