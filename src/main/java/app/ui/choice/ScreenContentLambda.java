/*
 * Draws one of three fixed pieces of screen content from a Function2 body. Kind 0 draws the
 * screen_image drawable, kind 1 draws the screen_title string with the poppins_semibold font
 * resource, and any other kind draws the icon_action drawable. Three shared instances at the
 * bottom cover these kinds, and StyleDefaults and StyleTokens wrap them as ComposableLambda
 * values.
 */
package app.ui.choice;

import kotlin.Unit;

import L.a0_2;
import L.p1_2;

import androidx.compose.runtime.Composer;

import app.support.h4_2;
import app.support.j4_2;
import app.support.j5_2;
import app.support.x_2;
import app.support.y_2;

import app.ui.ImageComposables;

import com.live.caption.live.subtitle.R;

import h0.v_2;

import kotlin.jvm.functions.Function2;

// kind selects which content is drawn.
public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public ScreenContentLambda(int kind) { this.kind = kind; }

    @Override
    public final Object
    invoke(Object composer,Object changed)
    {
        Composer $composer = (Composer) composer;
        // changed must be a Number, or this cast throws ClassCastException.
        int $changed = ((Number) changed).intValue();
        switch (kind) {
        case 0:
            // Draws unless the low two bits of changed equal 2 and the composer is skipping. In
            // that case skipToGroupEnd reuses the earlier output.
            if (($changed & 3)!=2 || !$composer.getSkipping())
                ImageComposables.drawImageContent(x_2.a($composer,R.drawable.screen_image),null,null,null,0f,null,
                        $composer,48,62);
            else
                $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        case 1:
            if (($changed & 3)!=2 || !$composer.getSkipping())
                p1_2.b(y_2.a($composer,R.string.screen_title),null,0L,j5_2.b(20),
                        h4_2.a(j4_2.a(R.font.poppins_semibold)),0L,null,null,
                        0L,0,false,0,0,null,null,$composer,3072,0,130998);
            else
                $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        default:
            if (($changed & 3)!=2 || !$composer.getSkipping())
                a0_2.a(x_2.a($composer,R.drawable.icon_action),null,v_2.d,$composer,3120,4);
            else
                $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }

    /**
     * One shared instance per kind: iconContent is 0, textContent is 1 and actionContent is 2.
     */
    public static final ScreenContentLambda
    iconContent = new ScreenContentLambda(0), textContent = new ScreenContentLambda(1),
    actionContent = new ScreenContentLambda(2);
}
