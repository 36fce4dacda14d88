/*
 * Draws a transparent Material 3 top app bar with no title and one back-arrow button that calls
 * onNavBack.
 */
@file:JvmName("TopBarKt")

package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * OptIn is required because TopAppBar is marked experimental in material3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
public fun TopBar(onNavBack: () -> Unit) {
    return TopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onNavBack) {
                // The auto-mirrored arrow flips in right-to-left layouts. The null
                // contentDescription gives accessibility services no label for the button.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
    )
}
