/*
 * Captures a modifier, an enabled flag, a content object and a callback so that one of several
 * composables can be drawn later from a Function2 body. Kind 0 draws an ItemCard for an Item, 1 an
 * ActionButton for a ComposableFunction, 2 an ItemCard for a Caption, and any other kind an
 * IconButton for an ImageSource. The changed argument is never read.
 */
package app.ui.choice;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.support.ActionButtonKt;

import app.support.ItemCardKt;

import app.ui.IconButtonKt;

import app.item.Item;

import app.translation.ComposableFunction;

import app.captions.Caption;

import app.image.ImageSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// kind selects which composable is called with the captured arguments.
public final class ModifiedContentLambda implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final Object content;
    public final Function0 callback;
    public final int kind;
    public ModifiedContentLambda(Modifier modifier,boolean enabled,Object content,Function0 callback,int unused,int kind)
    {
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = content;
        this.callback = callback;
        this.kind = kind;
    }
    /**
     * Fixes kind at 3, so content is always drawn as an IconButton. This constructor takes the
     * image before enabled, the reverse of the general constructor.
     */
    public ModifiedContentLambda(Modifier modifier,ImageSource content,boolean enabled,Function0 callback,int unused)
    {
        this.kind = 3;
        this.modifier = modifier;
        this.content = content;
        this.enabled = enabled;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer,Object changed)
    {
        // content is cast differently in each branch, so a value that does not match kind throws
        // ClassCastException.
        switch (kind) {
        case 0:
            ItemCardKt.ItemCard(
                modifier,enabled,(Item)content,callback,(Composer)composer,O.d_2.V(1),0
            );
            return Unit.INSTANCE;
        case 1:
            ActionButtonKt.ActionButton(
                 modifier,enabled,(ComposableFunction)content,callback,(Composer)composer,O.d_2.V(1)
            );
            return Unit.INSTANCE;
        case 2:
            ItemCardKt.ItemCard(
                modifier,enabled,(Caption)content,callback,(Composer)composer,O.d_2.V(1),0
            );
            return Unit.INSTANCE;
        default:
            ImageSource image = (ImageSource)content;
            Composer $composer = (Composer)composer;
            // Only this branch passes V(7) as its flags; the other branches pass V(1).
            int triggerFlags = O.d_2.V(7);
            IconButtonKt.IconButton(
                modifier,image,enabled,callback,$composer,triggerFlags
            );
            return Unit.INSTANCE;
        }
    }
}
