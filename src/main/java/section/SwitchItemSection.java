/*
 * A one-row section for the WeChat binding state. setBound and setWechatName store their fields
 * and redraw, and onBindViewHolder turns them into the status and action texts. A tap on the
 * action text goes to the listener, which acts on the current state.
 */
package section;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellero.palmesh.R;

import app.databinding.WxBindItemBinding;
import base.BaseSection;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

/**
 * The WeChat row of the account screen: bound or not, the WeChat name when bound, and an action to
 * bind or unbind that goes to the listener.
 */
public class SwitchItemSection extends BaseSection {

    private boolean bound;

    private String wechatName;

    private SwitchListener listener;

    public SwitchItemSection(SectionedRecyclerViewAdapter adapter) {
        super(adapter, SectionLayoutBuilder.builder().itemLayout(R.layout.item_account_wx_bind_item).build());
    }

    public void setBound(boolean bound) {
        this.bound = bound;
        notifySectionChanged();
    }

    public void setWechatName(String wechatName) {
        this.wechatName = wechatName;
        notifySectionChanged();
    }

    public void setListener(SwitchListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(View view) {
        return new SwitchViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WxBindItemBinding binding = ((SwitchViewHolder) holder).binding;
        binding.titleText.setText("微信");
        // When bound with no name, the status is empty rather than null. When unbound, the
        // not-bound label is shown and the name is ignored.
        binding.statusText.setText(bound ? (wechatName == null ? "" : wechatName) : "未绑定");
        // The action text flips with bound, but a click only calls onSwitchClick, so the listener
        // must check the state itself.
        binding.actionText.setText(bound ? "解绑" : "绑定");
    }

    public interface SwitchListener {
        void onSwitchClick();
    }

    public class SwitchViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public WxBindItemBinding binding;

        public SwitchViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // Only the action text is clickable, not the whole row. The listener is read at click
            // time, so setListener may come later.
            binding.actionText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onSwitchClick();
            }
        }
    }
}
