package d3;

import h3.EventSink;

public interface Delegating {
    /**
     * Returns the EventSink that the implementer wraps.
     */
    EventSink getDelegate();
}
