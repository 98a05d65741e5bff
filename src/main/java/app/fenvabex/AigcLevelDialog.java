/*
 * Shows a list of AIGC levels inside a dialog and marks every level up to the chosen one as
 * reached. setLevels stores the list and turns the chosen level name into an index. onBind creates
 * the adapter, whose rows read the shared levels list and selectedIndex each time they are bound.
 * LevelViewHolder draws one row from a level plus its first, last and selected flags.
 */
package app.fenvabex;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.pellero.palmesh.R;
import com.pellero.palmesh.biz.http.data.AIGCLevel;
import com.pellero.palmesh.utils.ListUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import app.databinding.AigcUserLevelBinding;
import app.databinding.AigcUserLevelDialogBinding;
import app.dialog.BaseDialogBinding;

import java.util.List;

public class AigcLevelDialog extends BaseDialogBinding<CustomDialog, AigcUserLevelDialogBinding>{
    public LevelAdapter adapter;

    public List<AIGCLevel> levels;
    /**
     * Index of the last entry whose level equals selectedLevel; it is 0 when nothing matches, so
     * the first level is then treated as chosen.
     */
    public int selectedIndex;
    public String selectedLevel;

    @Override
    public void onBind() {
        adapter = new LevelAdapter();
        binding.list.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext()));
        binding.list.setAdapter(adapter);
    }

    /**
     * Needs a non-null list whose entries return non-null levels. It does not notify the adapter,
     * so rows already bound keep their old state until they are rebound.
     */
    public void setLevels(List<AIGCLevel> levels, String selectedLevel) {
        this.levels = levels;
        this.selectedLevel = selectedLevel;
        selectedIndex = 0;
        // The loop has no break, so with duplicate level names the last match wins; e.g. levels A,
        // B, B with "B" gives index 2.
        for (int i = 0; i < this.levels.size(); i++) {
            if (this.levels.get(i).getLevel().equals(this.selectedLevel)) {
                selectedIndex = i;
            }
        }
    }

    public class LevelViewHolder extends RecyclerView.ViewHolder {
        public AigcUserLevelBinding binding;

        public LevelViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = AigcUserLevelBinding.bind(itemView);
        }

        public final void renderLevel(AIGCLevel level, boolean isFirst, boolean isLast, boolean selected) {
            int levelImageId = level.getLevelImageId();
            // A bundled resource id wins over the URL; with neither, the icon is left as it was.
            if (levelImageId != 0) {
                binding.midIcon.setImageResource(levelImageId);
            } else if (!TextFormatUtils.isEmpty(level.getLevelImageUrl())) {
                Glide.with(binding.getRoot().getContext())
                        .load(level.getLevelImageUrl())
                        .into(binding.midIcon);
            }
            binding.bottomDivider.setVisibility(isFirst ? View.INVISIBLE : View.VISIBLE);
            binding.topDivider.setVisibility(isLast ? View.INVISIBLE : View.VISIBLE);
            binding.levelValue.setText(level.getLevelTitle());
            binding.levelName.setText(level.getLevelDesc());
            binding.leftIcon.setSelected(selected);
            binding.rightIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public class LevelAdapter extends RecyclerView.Adapter<LevelViewHolder> {
        @NonNull
        @Override
        public LevelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_aigc_user_level, parent, false);
            return new LevelViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull LevelViewHolder holder, int position) {
            // Marks every row at or before the chosen index, so selectedIndex 2 renders rows 0, 1
            // and 2 as selected and the rest as unselected.
            holder.renderLevel(levels.get(position), position == 0, position == levels.size() - 1, position <= selectedIndex);
        }

        @Override
        public int getItemCount() {
            return ListUtils.size(levels);
        }
    }
}
