/*
 * Holds the key that the activity and fragment share for the track list.
 */
package com.bk.lrandom.audioplayer.conf;

public class constants {

    /** The key of the track list in TrackFragment's arguments. */
    public static final String TRACKS_KEY = "tracks";

}
