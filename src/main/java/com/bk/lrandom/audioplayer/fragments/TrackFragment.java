/*
 * Builds a list screen for a fixed set of bundled audio tracks and hands it to a shared helper for
 * display. When the fragment has arguments, onCreateView takes the track list stored under
 * constants.TRACKS_KEY, empties it and refills it in a set order with one Track per raw audio
 * resource, each carrying a title and a path string. The filled list, the inflated ListView and
 * the activity's support fragment manager then go to Ultils.sendTrackToPlayer. The tracks and list
 * fields are shared with refreshUI, which removes a track and redraws the rows, so refreshUI
 * relies on onCreateView having run with arguments first.
 */
package com.bk.lrandom.audioplayer.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.apps.islam.quransudais.R;
import com.bk.lrandom.audioplayer.business.Ultils;
import com.bk.lrandom.audioplayer.conf.constants;
import com.bk.lrandom.audioplayer.models.Track;

import java.util.ArrayList;

public class TrackFragment extends Fragment {

    /**
     * Looked up only inside the arguments branch of onCreateView, so it stays null when the
     * fragment was created without arguments.
     */
    ListView list;

    /**
     * Holds the list returned by the arguments Bundle; onCreateView clears and refills it, and
     * refreshUI removes entries from it in place.
     */
    ArrayList<Track> tracks;

    /**
     * Returns a fragment with no arguments set; unless the caller adds a Bundle before the view is
     * created, onCreateView skips building the track list and shows only the empty layout.
     */
    public static final TrackFragment newInstance() {
        return new TrackFragment();
    }

    /**
     * Only delegates to the superclass, so this fragment adds no context menu items of its own.
     */
    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself; attaching here as well would add it twice.
        final View v = inflater.inflate(R.layout.listview_container_layout, container, false);
        // A single reference is reused, but each block assigns a new Track before setting fields,
        // so every list entry is a separate object and later edits to one do not change the
        // others.
        Track t;
        // Without arguments nothing is built or bound, and the bare inflated layout is returned.
        if (getArguments() != null) {
            tracks = getArguments().getParcelableArrayList(constants.TRACKS_KEY);
            // replace whatever was passed in with the fixed list of bundled recitations
            tracks.clear();

            // Every block follows the same pattern: raw resource id, Arabic title, path string,
            // then append. Block order is list order, so _078 lands at index 0 and _114 at index
            // 36, giving 37 entries in all.
            t = new Track();
            t.setRawId(R.raw._078);
            t.setTitle("سورة النبأ");
            // The path and the raw id are set independently, so editing or reordering a block
            // means keeping both fields of that block in step by hand.
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099648");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._079);
            t.setTitle("سورة النازعات");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099649");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._080);
            t.setTitle("سورة عبس");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099650");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._081);
            t.setTitle("سورة التكوير");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099651");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._082);
            t.setTitle("سورة الانفطار");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099652");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._083);
            t.setTitle("سورة المطففين");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099653");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._084);
            t.setTitle("سورة الانشقاق");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099654");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._085);
            t.setTitle("سورة البروج");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099655");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._086);
            t.setTitle("سورة الطارق");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099656");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._087);
            t.setTitle("سورة الأعلى");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099657");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._088);
            t.setTitle("سورة الغاشية");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099658");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._089);
            t.setTitle("سورة الفجر");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099659");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._090);
            t.setTitle("سورة البلد");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099660");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._091);
            t.setTitle("سورة الشمس");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099661");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._092);
            t.setTitle("سورة الليل");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099662");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._093);
            t.setTitle("سورة الضحى");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099663");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._094);
            t.setTitle("سورة الشرح");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099664");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._095);
            t.setTitle("سورة التين");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099665");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._096);
            t.setTitle("سورة العلق");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099666");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._097);
            t.setTitle("سورة القدر");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099667");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._098);
            t.setTitle("سورة البينة");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099668");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._099);
            t.setTitle("سورة الزلزلة");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099669");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._100);
            t.setTitle("سورة العاديات");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099670");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._101);
            t.setTitle("سورة القارعة");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099671");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._102);
            t.setTitle("سورة التكاثر");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099672");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._103);
            t.setTitle("سورة العصر");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099673");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._104);
            t.setTitle("سورة الهمزة");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099674");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._105);
            t.setTitle("سورة الفيل");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099675");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._106);
            t.setTitle("سورة قريش");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099676");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._107);
            t.setTitle("سورة الماعون");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099677");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._108);
            t.setTitle("سورة الكوثر");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099678");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._109);
            t.setTitle("سورة الكافرون");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099679");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._110);
            t.setTitle("سورة النصر");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099680");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._111);
            t.setTitle("سورة المسد");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099681");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._112);
            t.setTitle("سورة الإخلاص");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099682");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._113);
            t.setTitle("سورة الفلق");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099683");
            tracks.add(t);

            t = new Track();
            t.setRawId(R.raw._114);
            t.setTitle("سورة الناس");
            t.setPath("android.resource://com.bk.lrandom.audioplayer/2131099684");
            tracks.add(t);


            if (tracks != null) {
                // The lookup uses v, the view just inflated, because getView() only returns this
                // view after onCreateView has returned.
                list = v.findViewById(R.id.list);
                // getActivity() is non-null here since the fragment is attached while its view is
                // created; the activity's fragment manager is passed rather than this fragment's
                // child manager.
                Ultils.sendTrackToPlayer(getActivity(), tracks, list, getActivity().getSupportFragmentManager());
            }
        }
        // Returned in both branches, so the screen always shows the inflated container even when
        // no tracks were loaded.
        return v;
    }

    /**
     * List.remove(Object) drops the first element equal to trackItem by its equals method and
     * leaves the list unchanged if none matches. invalidateViews then makes the ListView redraw
     * its visible rows. Both fields must already be set by onCreateView with arguments, otherwise
     * either call here hits a null field.
     */
    public void refreshUI(Track trackItem) {
        tracks.remove(trackItem);
        list.invalidateViews();
    }

}
