/*
 * Base for chunk requests: passes track type 1 to the shared request base and adds a chunk
 * duration in microseconds.
 */
package d2;

import J1.Format;

import P1.DataSource;
import P1.DataSpec;

public abstract class BaseChunkRequest extends BaseDataRequest {
    public final long chunkDurationUs;

    public BaseChunkRequest(DataSource upstream, DataSpec dataSpec, Format format, int selectionReason, Object trackData, long startTimeUs, long endTimeUs, long chunkDurationUs) {
        super(upstream, dataSpec, 1, format, selectionReason, trackData, startTimeUs, endTimeUs);
        // Throws NullPointerException when format is null.
        format.getClass();
        this.chunkDurationUs = chunkDurationUs;
    }
}
