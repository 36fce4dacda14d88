package d3;

import kotlin.coroutines.CoroutineContext;

import Z4.SerialParser;

public abstract class AbstractSerializable implements CoroutineContext.Element {
    /**
     * One SerialParser, created once and shared by all subclasses.
     */
    public static final SerialParser PARSER = new SerialParser(9);
}
