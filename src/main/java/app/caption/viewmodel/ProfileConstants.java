package app.caption.viewmodel;

import W.ConfigEntry;

public final class ProfileConstants {
    /**
     * Default entry built once, when the class loads, from fixed arguments and
     * ProfileLambdas.content.
     */
    public static final ConfigEntry DEFAULT_CONFIG = new ConfigEntry(12213530, false, ProfileLambdas.content);
}
