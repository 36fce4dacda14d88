/*
 * Builds a Config from a name, an array length and option flags.
 */
package app.errors;

import java.util.EnumMap;

import app.config.Config;

public interface ConfigFactory {
    Config build(String name,int arrayLength,EnumMap optionFlags);
}
