package app.work

import androidx.work.impl.model.WorkSpec
import java.util.UUID

/**
 * Holds a work id together with its [WorkSpec] and tags.
 */
class WorkSpecWithTags(
    public val id: UUID,
    public val workSpec: WorkSpec,
    public val tags: Set<String>
)
