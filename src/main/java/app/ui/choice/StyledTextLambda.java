/*
 * Passes a captured Function0 to f0_2 together with one of five composable lambdas. Kind 0 uses
 * StyleTokens.altStyle, kinds 1 to 3 use ToolbarStyles, ChipStyles and InputStyles, and any other
 * kind uses ButtonStyles. changed is read only to decide whether the call can be skipped.
 */
package app.ui.choice;

import kotlin.Unit;

import L.f0_2;

import app.toolbar.ToolbarStyles;
import app.chip.ChipStyles;

import app.form.InputStyles;
import app.form.ButtonStyles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// kind selects which content lambda the button is drawn with.
public final class StyledTextLambda implements Function2 {
    public final Function0 $content;
    public final int kind;
    public StyledTextLambda(Function0 $content,int kind)
    {
        this.kind = kind;
        this.$content = $content;
    }
    @Override
    public final Object invoke(Object composer,Object changed)
    {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        switch (kind) {
        case 0:
            // Each branch calls f0_2 unless the low two bits of changed equal 2 and the composer
            // is skipping, in which case it jumps to the group end.
            if (($changed & 3)!=2 || !$composer.getSkipping())
                f0_2.e($content,null,false,null,StyleTokens.altStyle,$composer,196608,30);
            else
                $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        case 1:
            if (($changed & 3)!=2 || !$composer.getSkipping())
                f0_2.e($content,null,false,null,ToolbarStyles.style,$composer,196608,30);
            else
                $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        case 2:
            if (($changed & 3)!=2 || !$composer.getSkipping())
                f0_2.e($content,null,false,null,ChipStyles.style,$composer,196608,30);
            else
                $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        case 3:
            if (($changed & 3)!=2 || !$composer.getSkipping())
                f0_2.g($content,null,false,null,null,null,InputStyles.style,$composer,805306368);
            else
                $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        default:
            if (($changed & 3)!=2 || !$composer.getSkipping())
                f0_2.e($content,null,false,null,ButtonStyles.style,$composer,196608,30);
            else
                $composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
