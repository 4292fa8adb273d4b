/*
 * Performs one of several small conversions chosen by the type fixed at construction. apply turns
 * bundle-convertible objects and media entries into bundles, wraps event flags in FlaggedEvents,
 * or takes the time or payload from a Segment, while invoke only casts its argument to
 * EventListener. Each branch casts its argument, so an object of the wrong kind throws
 * ClassCastException.
 */
package app.core;

import extractor.ChunkParser;
import extractor.ChunkTrack;

import functions.Mapper;

import media.BundleConvertible;
import media.MediaEntry;

import ordering.SegmentOrdering;

import segments.Segment;
import segments.SegmentMerger;

import util.EventFlags;
import util.ObjectConsumer;

public final class FunctionMapper implements ObjectConsumer, Mapper {
    // selects which mapping this instance performs
    public final int type;

    public FunctionMapper(int type) {
        this.type = type;
    }

    @Override
    public Object apply(Object object) {
        // Types 6 and above, and any negative type, convert a MediaEntry with toBundle(true).
        switch (this.type) {
            case 0:
                return ((BundleConvertible) object).toBundle();
            case 1:
                return new FlaggedEvents((EventFlags) object);
            case 2: {
                Segment segment = (Segment) object;
                com.google.common.collect.g0_2 ordering = SegmentOrdering.ORDER;
                return segment.time;
            }
            case 3: {
                Segment segment = (Segment) object;
                com.google.common.collect.g0_2 ordering = SegmentOrdering.ORDER;
                return segment.payload;
            }
            case 4: {
                // The track comes back unchanged, so this type acts as an identity map that only
                // checks the argument is a ChunkTrack.
                ChunkTrack track = (ChunkTrack) object;
                int flags = ChunkParser.FLAGS;
                return track;
            }
            case 5: {
                Segment segment = (Segment) object;
                com.google.common.collect.v_2 ordering = SegmentMerger.ORDERING;
                // For example, a time of 2500 returns 2500 boxed as a Long, while exactly
                // -9223372036854775807 returns 0.
                long time = segment.time;
                // an unset time is reported as zero
                return time == -9223372036854775807L ? 0L : time;
            }
            case 6:
                return ((MediaEntry) object).toBundle(true);
            case 7:
                return ((MediaEntry) object).toBundle(true);
            case 8:
                return ((MediaEntry) object).toBundle(true);
            case 9:
                return ((MediaEntry) object).toBundle(true);
            default:
                return ((MediaEntry) object).toBundle(true);
        }
    }

    @Override
    public void invoke(Object object) {
        // Both branches behave alike: a null argument throws NullPointerException from getClass, a
        // non-EventListener throws ClassCastException, and otherwise nothing happens.
        switch (this.type) {
            case 0: {
                ((EventListener) object).getClass();
                return;
            }
            default: {
                ((EventListener) object).getClass();
                return;
            }
        }
    }

    public FunctionMapper(EventInfo eventInfo, String label, long firstValue, long secondValue, int type) {
        this.type = type;
    }
}
