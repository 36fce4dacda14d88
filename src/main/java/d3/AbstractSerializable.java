package d3;

import P7.CoroutineContextElement;

import Z4.SerialParser;

public abstract class AbstractSerializable implements CoroutineContextElement {
    /**
     * One SerialParser, created once and shared by all subclasses.
     */
    public static final SerialParser PARSER = new SerialParser(9);
}
