/*
 * Holds one tile of a FunctionView. The constructor gets the data binding for the tile and routes
 * clicks on its itemLayout to this holder. bind fills the title and icon from a FunctionItem and
 * remembers that item. A click forwards the remembered item to the listener, if one is set.
 */
package com.pellero.palmesh.view.functionview;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.pellero.palmesh.biz.function.model.FunctionItem;

import app.databinding.LayoutDollFunctionItemBinding;

import listener.FunctionItemListener;

public class FunctionItemViewHolder extends FunctionView.ItemViewHolder implements View.OnClickListener {
    public LayoutDollFunctionItemBinding binding;
    public FunctionItem item;
    public FunctionItemListener listener;


    public FunctionItemViewHolder(View itemView) {
        super(itemView);
        // The binding exposes the itemLayout, itemTitle and itemIcon views used below; this only
        // works for a view inflated from a data-binding layout.
        this.binding = DataBindingUtil.bind(itemView);
        this.binding.itemLayout.setClickable(true);
        this.binding.itemLayout.setOnClickListener(this);
    }

    public void bind(FunctionItem item) {
        this.item = item;
        this.binding.itemTitle.setText(item.getName());
        // The icon resource id is resolved by the item using the tile's own context.
        this.binding.itemIcon.setImageResource(item.getImageResourceId(binding.getRoot().getContext()));
    }

    public void setListener(FunctionItemListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // A click that lands before bind passes a null item to the listener.
        if (this.listener != null) {
            this.listener.onFunctionItemClick(this.item);
        }
    }
}
