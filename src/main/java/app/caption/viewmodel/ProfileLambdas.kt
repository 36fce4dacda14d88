package app.caption.viewmodel

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.live.caption.live.subtitle.R

/** Content of the default profile entry: the app's name. */
object ProfileLambdas {
    @JvmField
    val content: @Composable () -> Unit = { Text(stringResource(R.string.app_name)) }
}
