/*
 * Picks metadata decoders and track selections for a media pipeline and implements several
 * callback interfaces. createDecoder and supportsMetadata accept the same five metadata MIME
 * types, so a caller can check support before asking for a decoder. createTrackSelections maps
 * each selection argument to the result slot with the same index. The extractor, chunk and detach
 * callbacks refuse calls by throwing.
 */
package media.decoder;

import android.graphics.Bitmap;
import android.util.Log;

import com.bumptech.glide.e_2;

import java.util.Map;

import media.extractor.ChunkData;
import media.extractor.ExerciseBankState;
import media.extractor.ExtractorOutput;
import media.format.TrackFormat;
import media.metadata.Id3Decoder;
import media.metadata.IcyDecoder;
import media.metadata.MetadataDecoder;
import media.metadata.Scte35Decoder;
import media.session.Composer;
import media.session.ExercisesBankManager;
import media.session.SessionResult;
import media.source.SourceListener;
import media.track.AdaptiveTrackSelection;
import media.track.TrackListener;
import media.track.TrackSelection;
import media.track.WorkoutArg;
import media.util.ParticipantDisconnected;
import media.util.TextStyleHolder;

public final class DecoderFactory implements ExtractorOutput, SourceListener, Composer, TrackListener {
    /**
     * Matches the exact MIME string. The two MetadataDecoder cases differ only in the int passed:
     * 1 for emsg and 0 for DVB AIT.
     */
    public e_2 createDecoder(TrackFormat types) {
        String string;
        if (types.sampleMimeType != null) {
            switch (types.sampleMimeType) {
                case "application/id3":
                    return new Id3Decoder(null);
                case "application/x-emsg":
                    return new MetadataDecoder(1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                case "application/x-icy":
                    return new IcyDecoder();
                case "application/vnd.dvb.ait":
                    return new MetadataDecoder(0);
                default:
                    break;
            }
        }
        // String.valueOf turns a null MIME type into "null". For example, "video/mp4" yields
        // "Attempted to create decoder for unsupported MIME type: video/mp4".
        String valueOf = String.valueOf(types.sampleMimeType);
        if (valueOf.length() != 0) {
            string = "Attempted to create decoder for unsupported MIME type: ".concat(valueOf);
        } else {
            string = new String("Attempted to create decoder for unsupported MIME type: ");
        }
        throw new IllegalArgumentException(string);
    }

    

    /**
     * Detaching is not supported and always throws.
     */
    @Override
    public void onDetach() {
        throw new UnsupportedOperationException();
    }

    

    
    /**
     * Returns an array as long as the input. Null arguments and arguments with no tracks leave a
     * null slot. For example, [null, {tracks [2]}, {tracks [0,1]}] gives [null, a fixed selection
     * of track 2, an adaptive selection over tracks 0 and 1].
     */
    public TrackSelection[] createTrackSelections(WorkoutArg[] workoutArgs) {
        ParticipantDisconnected participantDisconnected = AdaptiveTrackSelection.buildOverlaps(workoutArgs);
        TrackSelection[] trackSelectionArr = new TrackSelection[workoutArgs.length];
        for (int i = 0; i < workoutArgs.length; i++) {
            WorkoutArg workoutArg = workoutArgs[i];
            if (workoutArg != null) {
                int[] iArr = workoutArg.tracks;
                // With one track, the selection is fixed to that track and keeps the argument's
                // type. With several tracks, it adapts over all of them.
                if (iArr.length != 0) {
                    if (iArr.length == 1) {
                        trackSelectionArr[i] = new AdaptiveTrackSelection(workoutArg.trackGroup, workoutArg.tracks[0], workoutArg.type);
                    } else {
                        // Fetches the entry that buildOverlaps made for index i, which is released
                        // once this selection is built.
                        TextStyleHolder textStyleHolder = (TextStyleHolder) participantDisconnected.get(i);
                        trackSelectionArr[i] = new AdaptiveTrackSelection(workoutArg.trackGroup, workoutArg.tracks);
                        // The constant comparison is false, so this warning is not logged.
                        if (25000 < 10000) {
                            Log.w("AdaptiveTrackSelection", "Adjusting minDurationToRetainAfterDiscardMs to be at least minDurationForQualityIncreaseMs");
                        }
                        TextStyleHolder.release(textStyleHolder);
                    }
                }
            }
        }
        return trackSelectionArr;
    }

    

    /**
     * Accepts exactly the MIME types that createDecoder handles. A null MIME type returns false,
     * because equals on a literal never matches null.
     */
    public boolean supportsMetadata(TrackFormat trackGroup) {
        String str = trackGroup.sampleMimeType;
        return "application/id3".equals(str) || "application/x-emsg".equals(str) || "application/x-scte35".equals(str) || "application/x-icy".equals(str) || "application/vnd.dvb.ait".equals(str);
    }

    

    @Override
    public void onResourceReady(ExercisesBankManager request, Bitmap resource, Map opt, int url) {
    }

    /**
     * Chunk delivery is not supported and always throws.
     */
    @Override
    public void onChunk(ChunkData resource) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onIndexChanged(int index) {

    }

    @Override
    public SessionResult createRequest(ExercisesBankManager scope) {
        // No request is created, and callers receive null.
        return null;
    }

    /**
     * Track outputs are not supported, so any call throws.
     */
    @Override
    public ExerciseBankState createTrackOutput(int info, int whichFormat) {
        throw new UnsupportedOperationException();
    }
}
