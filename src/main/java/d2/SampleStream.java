/*
 * Stream over media samples that reports its buffered position and end time and is stepped with
 * next().
 */
package d2;

import Z1.SampleHelper;

public interface SampleStream {
    public static final SampleHelper PLACEHOLDER = new SampleHelper(9);

    public abstract long getBufferedPositionUs();

    public abstract long getEndTimeUs();

    public abstract boolean next();
}
