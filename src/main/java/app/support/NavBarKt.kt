/*
 * Draws a top bar with an empty title and a white back-arrow button that calls onNavBack.
 */
@file:JvmName("NavBarKt")

package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * TopAppBar is an experimental Material 3 API, so the opt-in is needed to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NavBar(onNavBack: () -> Unit) {
    // The bar's container is transparent, so whatever lies behind it shows through.
    TopAppBar(
        title = { Text(text = "") },
        navigationIcon = {
            IconButton(onClick = onNavBack) {
                Icon(
                    imageVector = Icons.Default.ArrowBack,
                    contentDescription = "navBack",
                    tint = Color.White
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent
        )
    )
}
