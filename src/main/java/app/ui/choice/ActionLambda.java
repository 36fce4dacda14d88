/*
 * Wraps a no-argument action as a composable body. When Compose invokes it with a Composer, it
 * hands the action to one of four composables chosen by kind: kind 0 draws a SubmitButton with
 * true as its third argument, 1 an ActionButton, 2 a NavBar, and any other value a TopBar. The
 * changed argument is never read, and every branch passes V(1) as its flags.
 */
package app.ui.choice;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import app.support.ChoiceWidgetsKt;
import app.support.NavBarKt;

import app.ui.ActionButtonKt;
import app.ui.TopBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// kind selects which composable receives the action.
public final class ActionLambda implements Function2 {
    public final Function0 action;
    public final int kind;
    public ActionLambda(int unused,int kind,Function0 action)
    {
        this.kind = kind;
        this.action = action;
    }
    @Override
    public final Object invoke(Object composer,Object changed)
    {
        Composer $composer = (Composer) composer;
        switch (kind) {
        case 0:
            ChoiceWidgetsKt.SubmitButton(Modifier.Companion,action,true,$composer,O.d_2.V(1));
            return Unit.INSTANCE;
        case 1:
            ActionButtonKt.ActionButton(Modifier.Companion,action,$composer,O.d_2.V(1));
            return Unit.INSTANCE;
        case 2:
            NavBarKt.NavBar(action,$composer,O.d_2.V(1));
            return Unit.INSTANCE;
        default:
            TopBarKt.TopBar(action,$composer,O.d_2.V(1));
            return Unit.INSTANCE;
        }
    }
}
