/*
 * Shows one group of function items as a single row in a sectioned RecyclerView: a four-column
 * grid of items plus an edit button that is visible only for the "home" section. The section holds
 * a FunctionSectionItem and an editing flag. onBindItemViewHolder passes the title, the button
 * state and the item list into SectionHolder. Its grid adapter then picks each cell's status from
 * the editing flag, the item and section types, and FunctionSelectionCache. Taps on cells and on
 * the edit button go back through the notify methods to the single FunctionSectionListener; if no
 * listener is set, they are dropped.
 */
package app.function;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import app.databinding.FunctionGridBinding;
import app.databinding.LayoutDollFunctionEditItemBinding;
import functions.FunctionSelectionCache;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.function.model.FunctionItem;
import com.pellero.palmesh.biz.function.model.FunctionSectionItem;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.view.functionview.FunctionView;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;

import java.util.List;

public class FunctionSection extends Section {

    /**
     * Source of the title, the function type and the item list; it must be set before binding,
     * because onBindItemViewHolder dereferences it.
     */
    public FunctionSectionItem sectionItem;
    public FunctionSectionListener listener;
    /**
     * When true, cells can show the add, remove or selected states; changing it does not redraw
     * anything until the section is bound again.
     */
    public boolean editing;

    public FunctionSection() {
        // Only an item layout is supplied, so the section has no header or footer; its one item is
        // the whole grid card.
        super(SectionParameters.builder().itemResourceId(R.layout.section_doll_function_set).build());
    }

    public FunctionSectionItem getSectionItem() {
        return sectionItem;
    }

    public void setSectionItem(FunctionSectionItem sectionItem) {
        this.sectionItem = sectionItem;
    }

    public void setListener(FunctionSectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        // Always one row: every function item lives in the nested grid inside that row, not as a
        // separate RecyclerView item.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new SectionHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The edit button is shown only when the section's function type is "home". setItems both
        // stores the list and redraws the grid, so every cell reads the editing flag again here.
        SectionHolder holder1 = (SectionHolder) holder;
        holder1.setTitle(sectionItem.getTitle());
        holder1.bindEditButton(sectionItem.getFunctionType().equals("home"));
        holder1.setItems(sectionItem.getFunctionItems());
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public void notifyEditClicked() {
        if (listener != null) {
            listener.onEditClick();
        }
    }

    /**
     * Reached from a tap on a cell's root layout, which accepts taps only while that cell has the
     * normal status.
     */
    public final void notifyItemRemoved(FunctionItem item) {
        if(listener != null){
            listener.onItemRemove(item);
        }
    }

    /**
     * Passes this section and the cell's status at tap time, so the listener can tell an add tap
     * from a remove tap.
     */
    public final void notifyItemAdded(FunctionItem item, int status) {
        if (listener != null) {
            listener.onItemAdd(this, item, status);
        }
    }

    /**
     * Removes by FunctionItem equality, unlike addFunctionItem, which compares ids; an item that
     * is not present leaves the list unchanged.
     */
    public void removeFunctionItem(FunctionItem item) {
        sectionItem.getFunctionItems().remove(item);
    }

    /**
     * Skips the item if one with the same id already exists, so repeated adds keep one copy;
     * otherwise it appends to the end.
     */
    public void addFunctionItem(FunctionItem item) {
        for (FunctionItem i : sectionItem.getFunctionItems()) {
            if (i.getId().equals(item.getId())) {
                return;
            }
        }
        sectionItem.getFunctionItems().add(item);
    }

    public String getFunctionType2() {
        return sectionItem.getFunctionType();
    }

    /**
     * Holder for the section's single row; it binds the grid layout once and builds one anonymous
     * FunctionView adapter that reads from items.
     */
    public class SectionHolder extends RecyclerView.ViewHolder {

        public List<FunctionItem> items;
        public FunctionGridBinding binding;
        public FunctionView.FunctionAdapter adapter;
        public FunctionSectionItem sectionItem;

        public SectionHolder(@NonNull View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            // The adapter reads items and the outer section's state on every bind instead of
            // caching them, so a reused holder shows current data.
            adapter = new FunctionView.FunctionAdapter() {
                @Override
                public int getColumnCount() {
                    return 4;
                }

                @Override
                public int getItemCount() {
                    return ListUtils.size(items);
                }

                @Override
                public FunctionView.ItemViewHolder createViewHolder(ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_doll_function_edit_item, parent, false);
                    return new EditItemHolder(view);
                }

                @Override
                public void bindViewHolder(FunctionView.ItemViewHolder holder, int position) {
                    EditItemHolder holder1 = (EditItemHolder) holder;
                    FunctionItem item = items.get(position);
                    // bindItem must run before setStatus, because attaching a click listener to an
                    // Android view also makes it clickable; setStatus then sets the clickability
                    // the status needs.
                    holder1.bindItem(item);
                    // Example: while editing, a non-home item whose id is in
                    // FunctionSelectionCache gets STATUS_REMOVE in the home section and
                    // STATUS_SELECTED in other sections, and an uncached item gets STATUS_ADD;
                    // outside editing every cell is STATUS_NORMAL.
                    if (!isSectionEditing(FunctionSection.this)) {
                        holder1.setStatus(EditItemHolder.STATUS_NORMAL);
                    } else {
                        if (item.getType().equals("home")) {
                            holder1.setStatus(EditItemHolder.STATUS_NORMAL);
                        } else if (FunctionSelectionCache.getInstance().contains(item.getId())) {
                            if (readSectionItem(FunctionSection.this).getFunctionType().equals("home")) {
                                holder1.setStatus(EditItemHolder.STATUS_REMOVE);
                            } else {
                                holder1.setStatus(EditItemHolder.STATUS_SELECTED);
                            }
                        } else {
                            holder1.setStatus(EditItemHolder.STATUS_ADD);
                        }
                    }
                }
            };
            binding.functionView.setAdapter(adapter);
            binding.editButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyEditClicked();
                }
            });

        }

        public static List readItems(SectionHolder holder) {
            return holder.items;
        }

        public void setItems(List<FunctionItem> items) {
            this.items = items;
            adapter.notifyDataChanged();
        }

        /**
         * visible is true only for the home section; INVISIBLE hides the button but keeps its
         * space in the layout.
         */
        public void bindEditButton(boolean visible) {
            if (visible) {
                binding.editButton.setVisibility(View.VISIBLE);
                if (isSectionEditing(FunctionSection.this)) {
                    binding.editButton.setVisibility(View.VISIBLE);
                    // While editing, the icon is removed and a text label is shown; otherwise the
                    // edit icon is shown with empty text.
                    binding.editButton.setCompoundDrawables(null, null, null, null);
                    binding.editButton.setText("完成");
                } else {
                    binding.editButton.setVisibility(View.VISIBLE);
                    Drawable drawable = binding.editButton.getContext().getResources().getDrawable(R.mipmap.ic_edit, null);
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // bounds are first set to its intrinsic size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                    binding.editButton.setCompoundDrawables(drawable, null, null, null);
                    binding.editButton.setText("");
                }

            } else {
                binding.editButton.setVisibility(View.INVISIBLE);
            }
        }

        public void setTitle(String title) {
            binding.titleText.setText(title);
        }
    }

    /**
     * Holder for one grid cell; status is one of the four STATUS_ values and controls the root's
     * alpha and clickability and the icon shown on titleText.
     */
    public class EditItemHolder extends FunctionView.ItemViewHolder {

        private static final int STATUS_NORMAL = 0;
        private static final int STATUS_ADD = 1;
        private static final int STATUS_REMOVE = 2;
        private static final int STATUS_SELECTED = 3;
        public LayoutDollFunctionEditItemBinding binding;
        public FunctionItem item;
        public int status;

        public EditItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

        /**
         * REMOVE and ADD show titleText with an action icon and block root taps; SELECTED hides
         * titleText and dims the cell to half opacity; any other value is treated as normal,
         * restoring full opacity and root taps.
         */
        public void setStatus(int status) {
            this.status = status;
            if (status == STATUS_REMOVE) {
                binding.rootLayout.setAlpha(1.0f);
                binding.rootLayout.setClickable(false);
                binding.titleText.setVisibility(View.VISIBLE);
                Drawable drawable = binding.titleText.getContext().getResources().getDrawable(R.mipmap.ic_device_offline, null);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                binding.titleText.setCompoundDrawables(null, null, drawable, null);
            } else if (status == STATUS_ADD) {
                binding.rootLayout.setAlpha(1.0f);
                binding.rootLayout.setClickable(false);
                binding.titleText.setVisibility(View.VISIBLE);
                Drawable drawable = binding.titleText.getContext().getResources().getDrawable(R.mipmap.ic_function_add, null);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                binding.titleText.setCompoundDrawables(null, null, drawable, null);
            } else if (status == STATUS_SELECTED) {
                binding.rootLayout.setClickable(false);
                binding.titleText.setVisibility(View.INVISIBLE);
                binding.rootLayout.setAlpha(0.5f);
            } else {
                binding.rootLayout.setAlpha(1.0f);
                binding.rootLayout.setClickable(true);
                binding.titleText.setVisibility(View.INVISIBLE);
            }
        }

        public void bindItem(FunctionItem item) {
            this.item = item;
            binding.subtitleText.setText(item.getName());
            binding.iconImage.setImageResource(item.getImageResourceId(binding.iconImage.getContext()));
            // The item and status are read when the tap happens, not when the listener is
            // attached, so a later setStatus on a reused holder is reflected.
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyItemAdded(readItem(EditItemHolder.this), readStatus(EditItemHolder.this));
                }
            });
            // Root taps report a removal; they only arrive while setStatus has left the root
            // clickable.
            binding.rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    notifyItemRemoved(readItem(EditItemHolder.this));
                }
            });
        }

        public static FunctionItem readItem(EditItemHolder holder) {
            return holder.item;
        }

        public static int readStatus(EditItemHolder holder) {
            return holder.status;
        }


    }

    public static boolean isSectionEditing(FunctionSection section) {
        return section.editing;
    }

    public static FunctionSectionItem readSectionItem(FunctionSection section) {
        return section.sectionItem;
    }

    public static void forwardItemAdd(FunctionSection section, FunctionItem item, int status) {
        section.notifyItemAdded(item, status);
    }

    public static void forwardItemRemove(FunctionSection section, FunctionItem item) {
        section.notifyItemRemoved(item);
    }
}
