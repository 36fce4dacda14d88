package app.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.runtime.R

object ViewTreeUtils {
    // Walks up the view hierarchy and returns the first owner stored in a view tag
    fun getViewOwner(view: View): LifecycleOwner? {
        // The walk starts at view itself and stops at the first parent that is not a View. A null
        // result means no view on the path carries an owner tag.
        return generateSequence(view) { it.parent as? View }
            .mapNotNull { it.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner }
            .firstOrNull()
    }

    fun setViewOwner(view: View, owner: LifecycleOwner?) {
        view.setTag(2131362120, owner)
    }
}
