/*
 * Renders one entry for a lazy list or a navigation host, and kind selects how the untyped
 * constructor values are read. For the list kinds, items is a list indexed by p2, selected is the
 * current choice, and onSelect is a callback wrapped in a remembered SelectItemAction tagged 0, 1
 * or 2. For kind 2, items is a SaveableStateHolder, selected is a predictive-back flag and
 * onSelect is the visible back stack.
 */
package app.ui.choice

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.LocalOwnersProvider
import app.model.LabelOption
import app.model.ModeOption
import app.model.SourceOption
import app.support.ActionButton
import app.support.ItemCard
import app.support.ModeItemCard

class ChoiceListItem(val items: Any?, val selected: Any?, val onSelect: Any?, val kind: Int) {

    @Composable
    operator fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val callback = onSelect as (Any?) -> Unit
                val item = (items as List<*>)[index] as LabelOption
                // Labels count as selected by equality, and when selected is null no row matches.
                val isSelected = item == (selected as LabelOption?)
                ItemCard(null, isSelected, item, remember(callback, item) {
                    SelectItemAction(0, callback, item)
                })
            }
            1 -> {
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val callback = onSelect as (Any?) -> Unit
                val item = (items as List<*>)[index] as SourceOption
                val current = selected as SourceOption?
                val isSelected = item.id == current?.id
                ActionButton(null, isSelected, item, remember(callback, item) {
                    SelectItemAction(1, callback, item)
                })
            }
            2 -> {
                val contentScope = p1 as AnimatedContentScope
                var target = p2 as NavBackStackEntry?
                // Outside predictive back, only the latest visible entry matching the target is shown
                if (!(selected as State<Boolean>).value) {
                    val wanted = target
                    // If no visible entry equals the target, target becomes null and nothing is
                    // composed.
                    target = (onSelect as State<List<NavBackStackEntry>>).value.lastOrNull { wanted == it }
                }
                val entry = target
                // LocalOwnersProvider gives the destination content the entry's lifecycle,
                // view-model and saved-state owners, and the shared SaveableStateHolder keeps its
                // saveable state.
                entry?.LocalOwnersProvider(items as SaveableStateHolder) {
                    (entry.destination as ComposeNavigator.Destination).content(contentScope, entry)
                }
            }
            else -> {
                p1 as LazyItemScope
                val index = (p2 as Number).toInt()
                val callback = onSelect as (Any?) -> Unit
                val item = (items as List<*>)[index] as ModeOption
                val isSelected = item == (selected as ModeOption?)
                ModeItemCard(null, isSelected, item, remember(callback, item) {
                    SelectItemAction(2, callback, item)
                })
            }
        }
    }
}
