/*
 * Puts a TrackFragment, given an empty track list under TRACKS_KEY, in as the screen's whole
 * content when the activity starts fresh.
 */
package com.bk.lrandom.audioplayer;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.bk.lrandom.audioplayer.conf.constants;
import com.bk.lrandom.audioplayer.fragments.TrackFragment;
import com.bk.lrandom.audioplayer.models.Track;

import java.util.ArrayList;

public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // a re-created screen gets its fragment back from the saved state
        if (savedInstanceState == null) {
            TrackFragment fragment = TrackFragment.newInstance();
            Bundle args = new Bundle();
            args.putParcelableArrayList(constants.TRACKS_KEY, new ArrayList<Track>());
            fragment.setArguments(args);
            // Adding to android.R.id.content places the fragment in the window's root container,
            // so the activity needs no layout of its own.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }

}
