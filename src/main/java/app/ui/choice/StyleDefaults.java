package app.ui.choice;

import W.a_2;

public abstract class StyleDefaults {
    /**
     * Built once at class load around the kind-0 screen content.
     */
    public static final a_2
    defaultStyle = new a_2(81855301, false, ScreenContentLambda.iconContent);
}
