/*
 * Robolectric tests that start MainActivity and check what its TrackFragment shows and does. They
 * cover the 37 rows, a fragment with no arguments, a single list after re-creation, playback on
 * tap and the removal of a row. The helpers find the list and read row text straight from its
 * adapter.
 */
package com.bk.lrandom.audioplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.apps.islam.quransudais.R;
import com.bk.lrandom.audioplayer.fragments.TrackFragment;
import com.bk.lrandom.audioplayer.models.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static ListView list(MainActivity activity) {
        return activity.findViewById(R.id.list);
    }

    /**
     * Asks the adapter for a fresh row with no recycled view, so the text checked is what getView
     * sets, whether or not the row is laid out.
     */
    static String row(ListView list, int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)).getText().toString();
    }

    static void assertShowsTheRecitations(MainActivity activity) {
        ListView list = list(activity);
        assertEquals(37, list.getAdapter().getCount());
        assertEquals("سورة النبأ", row(list, 0));
        assertEquals("سورة الناس", row(list, 36));
    }

    @Test
    public void launchShowsThe37TitlesInOrder() {
        assertShowsTheRecitations(Robolectric.setupActivity(MainActivity.class));
        assertEquals(2131099648, R.raw._078);
        assertEquals(2131099684, R.raw._114);
    }

    @Test
    public void fragmentWithoutArgumentsShowsItsEmptyContainer() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        TrackFragment fragment = TrackFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        activity.getSupportFragmentManager().executePendingTransactions();
        // A fragment added without arguments still inflates its list, but its list gets no
        // adapter.
        assertNull(((ListView) fragment.getView().findViewById(R.id.list)).getAdapter());
    }

    @Test
    public void recreatedScreenShowsOneList() {
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Bundle saved = new Bundle();
        // The saved bundle goes through a real Parcel, so restoring it needs Track's CREATOR and
        // the class loader passed to readBundle.
        first.saveInstanceState(saved);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(saved);
        parcel.setDataPosition(0);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class)
                .setup(parcel.readBundle(Track.class.getClassLoader())).get();
        // A single child in the content view shows that onCreate added no second fragment when it
        // was given saved state.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertShowsTheRecitations(activity);
    }

    @Test
    public void tapPlaysTheTrackAndReleasesThePrevious() {
        final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
        // Records every MediaPlayer the shadow creates, in order, so the players made by both taps
        // can be checked.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        for (int raw : new int[] {R.raw._078, R.raw._083}) {
            // The shadow player needs media info for each data source it may load: here a resource
            // URI for each raw id, with a 1000 ms duration.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.apps.islam.quransudais/" + raw),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        ListView list = list(Robolectric.setupActivity(MainActivity.class));
        list.performItemClick(null, 0, 0);
        // Row 0 plays _078 and row 5 plays _083; the second tap must release the first player.
        list.performItemClick(null, 5, 5);
        assertEquals(2, players.size());
        assertEquals(R.raw._078, shadowOf(players.get(0)).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
        assertEquals(R.raw._083, shadowOf(players.get(1)).getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(1)).getState());
    }

    @Test
    public void refreshUITakesTheTrackOffTheRows() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView list = list(activity);
        Track track = (Track) list.getAdapter().getItem(2);
        ((TrackFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).refreshUI(track);
        // Runs the main looper's queued work, so the list shows the removal before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // Removing row 2 drops the count from 37 to 36 and moves the former row 3 up to position
        // 2.
        assertEquals(36, list.getCount());
        assertEquals("سورة التكوير", ((TextView) list.getChildAt(2)).getText().toString());
    }
}
