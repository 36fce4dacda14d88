/*
 * Settings summary screen built from a SettingsScreenState, with a top bar, a live caption preview
 * and four labelled sections. Three of the sections are identical bordered cards whose content
 * comes from SettingsCardContent, selected by kind. The fourth is a switch choosing between
 * showing both texts or only the translation. The composable only reads state and turns every user
 * action into a SettingsEvent passed to action. It changes nothing itself, so the UI reflects an
 * action only after the caller updates the state. Colour picker dialogs are drawn on top while the
 * matching request flags are set.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.live.caption.live.subtitle.R
import settings.SettingsEvent
import settings.SettingsScreenState
import settings.SettingsCardContent
import app.support.Callback
import app.support.CaptionPreview
import app.support.screenPadding

object SummaryScreen {
    @Composable
    internal fun SummaryContent(
        state: SettingsScreenState,
        action: Callback
    ) {
        // screenPadding applies the screen-wide insets, and the inner column adds its own 16dp.
        Column(
            modifier = Modifier.fillMaxSize().screenPadding(),
            verticalArrangement = Arrangement.Top
        ) {
            // Back navigation is only reported as Close; leaving the screen is up to whoever
            // handles the event.
            TopBar(onNavBack = { action(SettingsEvent.Close) })
            // spacedBy(12.dp) separates the preview and the four sections, so adding a section
            // keeps the spacing without extra spacers.
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // The preview draws the state's current text and colours, so a confirmed colour
                // shows here once the state carries it.
                CaptionPreview(
                    state.previewText,
                    state.captionBackgroundColor,
                    state.captionTextColor,
                    true,
                    Modifier.fillMaxWidth()
                )
                // Each section is a label above its control with an 8dp gap, and the next three
                // sections repeat this layout.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.settings_ui_language),
                        color = colorResource(R.color.normal_text_color),
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_semibold))
                    )
                    // Fixed 60dp height with a transparent container, so only the thin 0.5dp
                    // border outlines the card.
                    Card(
                        modifier = Modifier.fillMaxWidth().height(60.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                        border = BorderStroke(0.5.dp, colorResource(R.color.card_title_text))
                    ) {
                        // kind picks which setting the shared card content renders. The three
                        // cards use 0, 1 and 2 and are otherwise identical.
                        SettingsCardContent(
                            callback = action,
                            state = state,
                            kind = 0
                        )(this)
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.settings_text_color_size),
                        color = colorResource(R.color.normal_text_color),
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_semibold))
                    )
                    Card(
                        modifier = Modifier.fillMaxWidth().height(60.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                        border = BorderStroke(0.5.dp, colorResource(R.color.card_title_text))
                    ) {
                        // Same card content as above, with kind 1.
                        SettingsCardContent(
                            callback = action,
                            state = state,
                            kind = 1
                        )(this)
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.settings_background_color),
                        color = colorResource(R.color.normal_text_color),
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_semibold))
                    )
                    Card(
                        modifier = Modifier.fillMaxWidth().height(60.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = CardDefaults.cardColors(containerColor = Color.Transparent),
                        border = BorderStroke(0.5.dp, colorResource(R.color.card_title_text))
                    ) {
                        // Same card content as above, with kind 2.
                        SettingsCardContent(
                            callback = action,
                            state = state,
                            kind = 2
                        )(this)
                    }
                }
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    Text(
                        text = stringResource(R.string.settings_captions_show),
                        color = colorResource(R.color.normal_text_color),
                        fontSize = 15.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_semibold))
                    )
                    // The switch sits between its two labels: "both texts" on the left matches
                    // unchecked and "translation only" on the right matches checked.
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = stringResource(R.string.settings_both_texts),
                            color = colorResource(R.color.normal_text_color),
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_semibold))
                        )
                        // The new checked value is ignored and a toggle event is sent, so the
                        // switch moves only when state.showOnlyTranslation changes.
                        Switch(
                            checked = state.showOnlyTranslation,
                            onCheckedChange = { action(SettingsEvent.ToggleShowOnlyTranslation) },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = colorResource(R.color.accent),
                                checkedTrackColor = Color(0xFF181D1A),
                                checkedBorderColor = colorResource(R.color.card_title_text),
                                uncheckedTrackColor = Color(0xFF181D1A),
                                uncheckedBorderColor = colorResource(R.color.card_title_text)
                            )
                        )
                        Text(
                            text = stringResource(R.string.settings_translation_only),
                            color = colorResource(R.color.normal_text_color),
                            fontSize = 15.sp,
                            fontFamily = FontFamily(Font(R.font.poppins_semibold))
                        )
                    }
                }
            }
        }
        // The two request flags are checked separately, so if both are true both dialogs are
        // composed at the same time.
        if (state.textColorChangeRequest) {
            // The stored colour is an ARGB Int, and Color(Int) reads it as such; for example
            // 0xFFFFFFFF.toInt() gives opaque white.
            val color = Color(state.captionTextColor)
            // The dialog gets the Compose colour's packed value as a Long. On confirm, the picked
            // colour is turned back into an ARGB Int, so the event carries the same format the
            // state stores.
            ColorPickerDialog(color.value.toLong(), onColorChanged = { action(SettingsEvent.ColorConfirmed(it.toArgb())) }, onDismiss = { action(SettingsEvent.DismissTextColor) })
        }
        if (state.bgColorChangeRequest) {
            val color = Color(state.captionBackgroundColor)
            // Confirming sends the same ColorConfirmed event as the text colour dialog, with no
            // target field. Only the dismiss event tells the two dialogs apart.
            ColorPickerDialog(color.value.toLong(), onColorChanged = { action(SettingsEvent.ColorConfirmed(it.toArgb())) }, onDismiss = { action(SettingsEvent.DismissBackgroundColor) })
        }
    }

}
