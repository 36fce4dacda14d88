package d3;

import h3.EventSink;

/**
 * Declares no members; only joins EventSink with Delegating.
 */
public abstract class AbstractDelegate implements EventSink, Delegating {}
