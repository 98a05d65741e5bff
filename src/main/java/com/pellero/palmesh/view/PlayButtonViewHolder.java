/*
 * Binds a play button layout to a four-state status. setStatus switches between a play icon, a
 * pause icon, and buttonLayout, which is shown while buffering. Clicks on the icon become start,
 * resume or pause callbacks, chosen by the current status. onClick never changes the status
 * itself, so the caller must call setStatus after handling a callback for the icon and the next
 * click to match.
 */
package com.pellero.palmesh.view;

import android.view.View;

import com.pellero.palmesh.R;

import app.databinding.PlayButtonBinding;

import logging.Logger;

public class PlayButtonViewHolder implements View.OnClickListener {
    public PlayButtonBinding binding;

    public interface PlayActionListener {
        void onStart();
        void onResume();
        void onPause();
    }

    public PlayActionListener listener;

    public void setListener(PlayActionListener listener) {
        this.listener = listener;
    }

    public enum Status {
        Init,
        Playing,
        PAUSE,
        BUFFER
    }

    /**
     * onClick reads this to pick the callback. It starts at Init, so the first click calls
     * onStart.
     */
    public Status status = Status.Init;

    public PlayButtonViewHolder(PlayButtonBinding binding) {
        this.binding = binding;
        binding.playIcon.setOnClickListener(this);
    }


    public void setStatus(Status status) {
        this.status = status;
        // Init and PAUSE both show the play image. BUFFER hides the icon, which then cannot be
        // tapped, and shows buttonLayout instead.
        switch (status) {
            case Init:
            case PAUSE:
                binding.playIcon.setVisibility(View.VISIBLE);
                binding.buttonLayout.setVisibility(View.INVISIBLE);
                binding.playIcon.setImageResource(R.mipmap.ic_play_btn);
                break;
            case BUFFER:
                binding.playIcon.setVisibility(View.INVISIBLE);
                binding.buttonLayout.setVisibility(View.VISIBLE);
                break;
            case Playing:
                binding.playIcon.setVisibility(View.VISIBLE);
                binding.playIcon.setImageResource(R.mipmap.ic_pause_btn);
                binding.buttonLayout.setVisibility(View.INVISIBLE);
        }
    }

    public int getVisibility2() {
        return binding.getRoot().getVisibility();
    }

    public void setVisibility2(int visibility2) {
        binding.getRoot().setVisibility(visibility2);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.playIcon) {
            switch (status) {
                case Init: {
                    if (listener != null) listener.onStart();
                }
                break;
                case PAUSE: {
                    if (listener != null) listener.onResume();
                }
                break;
                case Playing: {
                    if (listener != null) listener.onPause();
                }
                break;
                case BUFFER: {
                    // While buffering a click is only logged and no callback fires.
                    Logger.log("story play in buffer");
                }
            }
        }
    }
}
