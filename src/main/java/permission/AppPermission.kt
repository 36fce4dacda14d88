package permission

import app.permission.Permission

/** The three grants captioning needs, each with its rationale. */
sealed class AppPermission(
    override val title: Int,
    override val description: Int,
    override val image: Int,
) : Permission
