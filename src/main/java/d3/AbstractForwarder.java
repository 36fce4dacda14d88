package d3;

import h3.EventSink;

/**
 * Declares no members; it has the same shape as AbstractDelegate.
 */
public abstract class AbstractForwarder implements EventSink, Delegating {}
