/*
 * Common state for a media load request: where to read it from, through a stats-wrapping source,
 * which format and track it serves, its time range in microseconds, and a sequence number.
 */
package d2;

import J1.Format;

import P1.StatsDataSource;
import P1.DataSource;
import P1.DataSpec;

import c2.ChunkIdGenerator;

import g2.LoadRequest;

public abstract class BaseDataRequest implements LoadRequest {
    public final StatsDataSource dataSource;
    public final DataSpec dataSpec;
    public final int trackType;
    public final Format format;
    public final int selectionReason;
    public final Object trackData;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long chunkIndex;

    public BaseDataRequest(DataSource upstream, DataSpec dataSpec, int trackType, Format format, int selectionReason, Object trackData, long startTimeUs, long endTimeUs) {
        // Each request wraps the upstream in its own StatsDataSource.
        this.dataSource = new StatsDataSource(upstream);
        this.dataSpec = dataSpec;
        this.trackType = trackType;
        this.format = format;
        this.selectionReason = selectionReason;
        this.trackData = trackData;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // Each construction takes the next value from the shared ChunkIdGenerator counter, so
        // requests created one after another get increasing numbers.
        this.chunkIndex = ChunkIdGenerator.counter.getAndIncrement();
    }
}
