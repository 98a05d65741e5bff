/*
 * Keeps one audio player per FragmentActivity by attaching a UI-less fragment under a fixed tag
 * and handing out the player that fragment owns. getPlayerFor walks a Context's wrapper chain to a
 * FragmentActivity, then getOrCreateFragment finds or adds the tagged fragment, so repeated calls
 * for the same activity return the same player. The fragment's lifecycle drives the player:
 * onPause stops playback and onDestroy releases it.
 */
package app.audio;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.application.ApplicationHolder;
import logging.Logger;
import com.pellero.palmesh.biz.audio.QuestionAudioPlayContext;

public class AudioPlayFragment extends Fragment {

    public static final String LOG_TAG = "AudioPlayFragment";
    public static final String FRAGMENT_TAG = "AudioPlayFragment_akdk";
    public QuestionAudioPlayContext player;

    public QuestionAudioPlayContext getPlayer() {
        return player;
    }

    public static AudioPlayFragment getOrCreateFragment(FragmentActivity activity) {
        FragmentManager manager = activity.getSupportFragmentManager();
        AudioPlayFragment fragment = (AudioPlayFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new AudioPlayFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(fragment, FRAGMENT_TAG);
            transaction.commit();
            // Runs the add at once, so a later lookup in the same pass finds the fragment by tag
            // instead of adding a second one.
            manager.executePendingTransactions();
        }
        return fragment;
    }

    public AudioPlayFragment() {
        // Built from the application object rather than an activity, and in the constructor, so
        // the player exists before the fragment is attached.
        player = new QuestionAudioPlayContext(ApplicationHolder.getApplication());

    }

    public static QuestionAudioPlayContext getPlayerFor(Context context) {
        FragmentActivity activity = findFragmentActivity(context);
        if (activity == null) {
            return null;
        }
        AudioPlayFragment fragment = getOrCreateFragment(activity);
        return fragment != null? fragment.getPlayer() : null;
    }

    public static FragmentActivity findFragmentActivity(Context context) {
        if (context == null) {
            return null;
        }

        // Recurses through getBaseContext until a FragmentActivity appears; a null or non-wrapper
        // context ends the search with null.
        if (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) {
                return (FragmentActivity) context;
            } else {
                return findFragmentActivity(((ContextWrapper) context).getBaseContext());
            }

        }

        return null;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        player.destroy();
        Logger.d(LOG_TAG, "onDestroy");
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d(LOG_TAG, "onPause");
        player.stop();
    }
}
