/*
 * Lays out a permission prompt as a centred column: a top spacer, a title and a description from
 * the permission's string resources, an image taking the leftover height, the Allow button, a Skip
 * text button and a bottom spacer. Allow goes to allowClick through ActionButton, and Skip goes to
 * onSkipClick. Every child, spacers included, is separated by 12dp.
 */
@file:JvmName("PermissionRationaleKt")

package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.permission.Permission as PermissionDescription

/**
 * permission supplies the string resource ids for the title and description and the drawable id
 * for the image.
 */
@Composable
public fun PermissionRationale(
    modifier: Modifier,
    permission: PermissionDescription,
    allowClick: () -> Unit,
    onSkipClick: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // spacedBy also adds 12dp after this spacer, so the title starts 72dp below the top.
        Spacer(Modifier.height(60.dp))

        // Colour and font are loaded from raw integer resource ids. The title uses 20sp text on a
        // 22sp line height, and the description below uses 16sp on 18sp.
        Text(
            text = stringResource(permission.title),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colorResource(2131099774),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(2131296256)),
            textAlign = TextAlign.Center,
            lineHeight = 22.sp,
        )

        /**
         * Show the user why we need this permission
         */
        Text(
            text = stringResource(permission.description),
            modifier = Modifier.padding(horizontal = 24.dp),
            color = colorResource(2131099774),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(2131296257)),
            textAlign = TextAlign.Center,
            lineHeight = 18.sp,
        )

        // weight(1f) gives the image whatever height the fixed children leave. The padding comes
        // before the weight, so the image is inset 36dp on every side, and the null
        // contentDescription leaves it unlabelled for accessibility services.
        Image(
            painter = painterResource(permission.image),
            contentDescription = null,
            modifier = Modifier.padding(36.dp).weight(1f).fillMaxWidth(),
        )

        // ActionButton fixes its own 48dp height and "Allow" label, so only padding and width are
        // set here.
        ActionButton(Modifier.padding(horizontal = 24.dp).fillMaxWidth(), allowClick)

        TextButton(onClick = onSkipClick) {
            Text(text = "Skip")
        }

        // Counting the 12dp gap above it, Skip ends 52dp from the bottom.
        Spacer(Modifier.height(40.dp))
    }
}
