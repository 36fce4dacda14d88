/*
 * Captures a modifier and three loosely typed arguments so that a list, a selector row or a
 * permission rationale can be drawn later from a Function2 body. On invoke, kind picks the target,
 * and the Object fields are cast to that target's parameter types. Callers must pair kind with
 * matching argument types, since nothing checks them before the casts.
 */
package app.ui.choice;

import kotlin.Function;
import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.support.CaptionListKt;

import app.support.ChoiceWidgetsKt;

import app.ui.PermissionRationaleKt;

import app.item.Item;

import app.translation.ComposableFunction;

import app.captions.Caption;

import kotlin.jvm.functions.Function1;

import app.permission.Permission;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// kind selects which list composable is called with the captured arguments.
public final class ListContentLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Holds the list for kinds 0 to 2, the first String for kind 3, and the Permission for any
     * other kind.
     */
    public final Object items;
    /**
     * Typed as kotlin.Function so that it can carry a Function1 selection callback for kinds 0 to
     * 2, or a Function0 for the rest.
     */
    public final Function onSelect;
    /**
     * Holds the current selection for kinds 0 to 2, the second String for kind 3, and the first
     * Function0 for any other kind.
     */
    public final Object selected;
    public final int kind;
    /**
     * Takes items, selected and onSelect in that order, which differs from the field order above.
     */
    public ListContentLambda(Modifier modifier,Object items,Object selected,Function onSelect,int unused,int kind)
    {
        this.kind = kind;
        this.modifier = modifier;
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
    }
    @Override
    public final Object invoke(Object composer,Object changed)
    {
        int flags;
        // Kinds 0 to 2 expect a List, a selection and a Function1. Kind 3 expects two Strings and a
        // Function0. Any other kind expects a Permission and two Function0 values. Every branch
        // passes V(7), and changed is unused.
        switch (kind) {
        // Kinds 0 to 2 make the same CaptionList call and differ only in how selected is cast: to
        // Item, ComposableFunction or Caption.
        case 0:
            flags = O.d_2.V(7);
            CaptionListKt.CaptionList(
                modifier,(List)items,(Item)selected,(Function1)onSelect,(Composer)composer,flags
            );
            return Unit.INSTANCE;
        case 1:
            flags = O.d_2.V(7);
            CaptionListKt.CaptionList(
                modifier,(List)items,(ComposableFunction)selected,(Function1)onSelect,(Composer)composer,flags
            );
            return Unit.INSTANCE;
        case 2:
            flags = O.d_2.V(7);
            CaptionListKt.CaptionList(
                modifier,(List)items,(Caption)selected,(Function1)onSelect,(Composer)composer,flags
            );
            return Unit.INSTANCE;
        case 3:
            flags = O.d_2.V(7);
            ChoiceWidgetsKt.SelectorRow(
                modifier,(String)items,(String)selected,(Function0)onSelect,(Composer)composer,flags
            );
            return Unit.INSTANCE;
        default:
            flags = O.d_2.V(7);
            PermissionRationaleKt.PermissionRationale(
                modifier,(Permission)items,(Function0)selected,(Function0)onSelect,(Composer)composer,flags
            );
            return Unit.INSTANCE;
        }
    }
}
