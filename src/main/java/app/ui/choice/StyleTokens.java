package app.ui.choice;

import W.a_2;

public abstract class StyleTokens {
    /**
     * Each style wraps one shared screen content: kind 1 and kind 2.
     */
    public static final a_2
    defaultStyle = new a_2(1496346386, false, ScreenContentLambda.textContent),
    altStyle = new a_2(278625299, false, ScreenContentLambda.actionContent);
}
