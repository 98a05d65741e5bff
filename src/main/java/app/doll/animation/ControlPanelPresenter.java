/*
 * Maps three tappable text views on the add-device start panel to listener callbacks. The title
 * goes to cancelSearch, the price text to scanQrCode and the subtitle to openAddDollGuide. Taps
 * are dropped while no listener is set.
 */
package app.doll.animation;

import android.view.View;

import app.databinding.AddDollInitBinding;

public class ControlPanelPresenter extends BasePresenter<AddDollInitBinding> implements View.OnClickListener {

    public ControlPanelListener listener;

    public ControlPanelPresenter(AddDollInitBinding binding) {
        super(binding);
        binding.titleText.setOnClickListener(this);
        binding.priceText.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
    }

    /**
     * Only delegates to the base class and adds no behavior.
     */
    @Override
    public void setVisibility3(int visible) {
        super.setVisibility3(visible);
    }

    /**
     * The flag is inverted: true makes countText invisible, where it still takes up layout space,
     * and false shows it.
     */
    public void setDescriptionVisible(boolean b) {
        binding.countText.setVisibility(b ? View.INVISIBLE : View.VISIBLE);
    }

    public void setListener(ControlPanelListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if(view == binding.titleText) {
            if(listener != null) {
                listener.cancelSearch();
            }
        } else if(view == binding.priceText) {
            if(listener != null) {
                listener.scanQrCode();
            }
        } else if(view == binding.subtitleText) {
            if(listener != null) {
                listener.openAddDollGuide();
            }
        }
    }

    public interface ControlPanelListener {
        void cancelSearch();
        void scanQrCode();
        void openAddDollGuide();
    }
}
