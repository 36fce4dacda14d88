/*
 * Draws the body of one settings card, choosing the layout by kind: a UI language row, a caption
 * text colour row with a text size stepper, or a caption background colour row. Every value shown
 * comes from the passed state. Each clickable area only sends a SettingsEvent through the callback
 * and changes nothing itself. So the card shows a new value only when the caller builds it again
 * with a new state.
 */
package settings

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.live.caption.live.subtitle.R

/**
 * Content of a settings card.
 * kind 0: UI language row, kind 1: caption text color and text size row,
 * any other kind: caption background color row.
 */
internal class SettingsCardContent(
	private val kind: Int,
	private val callback: (SettingsEvent) -> Unit,
	private val state: SettingsScreenState
) {

	/**
	 * Being an operator, invoke lets an instance be called like a composable function inside a
	 * column.
	 */
	@Composable
	operator fun invoke(
		scope: ColumnScope
	) {
		// Any kind other than 0 or 1, negative values included, falls through to the background
		// colour row.
		when(kind) {
			0 -> Row(
				modifier = Modifier
					.fillMaxSize(),
				verticalAlignment = Alignment.CenterVertically
			) {
				Row(
					modifier = Modifier
						.weight(1f)
						.clickable(
							onClick = { callback(SettingsEvent.SelectUiLanguage) }
						).padding(
							horizontal = 12.dp
						),
					horizontalArrangement = Arrangement.spacedBy(8.dp),
					verticalAlignment = Alignment.CenterVertically
				) {
					// A null translation shows the follow-device string. The weight makes the name
					// take the free width, which pushes the image to the row's end.
					Text(
						text = state.uiTranslation?.name ?: stringResource(R.string.follow_device_settings),
						modifier = Modifier
							.weight(1f),
						color = colorResource(R.color.normal_text_color),
						fontSize = 20.sp,
						fontFamily = FontFamily(Font(R.font.poppins_medium))
					)
					Image(
						painter = painterResource(R.drawable.ic_close),
						contentDescription = null
					)
				}
			}
			1 -> {
				Row(
					modifier = Modifier
						.fillMaxSize(),
					verticalAlignment = Alignment.CenterVertically
				) {
					Row(
						modifier = Modifier
							.weight(1f)
							.clickable(
								onClick = { callback(SettingsEvent.ChangeTextColor) }
							).padding(
								horizontal = 12.dp
							),
						horizontalArrangement = Arrangement.spacedBy(8.dp)
					) {
						Box(
							modifier = Modifier
								.size(29.dp)
								.background(Color(state.captionTextColor), CircleShape)
						)
						// Worked example: the opaque black int -16777216 becomes 0xFF000000 after
						// the mask and prints "#FF000000". Without the mask the sign-extended long
						// would print sixteen digits, "FFFFFFFFFF000000".
						Text(
							// printed as an unsigned ARGB value
							text = String.format("#%08X", state.captionTextColor.toLong() and 0xFFFFFFFFL),
							color = colorResource(R.color.normal_text_color),
							fontSize = 20.sp,
							fontFamily = FontFamily(Font(R.font.poppins_medium))
						)
					}
					VerticalDivider(
						thickness = 0.5.dp,
						color = colorResource(R.color.device_border)
					)
					// The float size is truncated toward zero for display, so 16.7 shows as "16".
					Text(
						text = state.textSize.toInt().toString(),
						modifier = Modifier.padding(
							horizontal = 28.dp
						),
						color = colorResource(R.color.normal_text_color),
						fontSize = 20.sp,
						fontFamily = FontFamily(Font(R.font.poppins_medium))
					)
					// This is a 50dp column as tall as the row. Equal weights split it into an
					// upper and a lower button, and the 1dp spacing leaves a thin gap between
					// them.
					Column(
						modifier = Modifier
							.width(50.dp)
							.fillMaxHeight(),
						verticalArrangement = Arrangement.spacedBy(1.dp)
					) {
						// The upper half only sends IncreaseTextSize. Any limit on the size, and
						// the new value itself, come from whoever handles the event and passes
						// back a new state.
						Box(
							modifier = Modifier
								.weight(1f)
								.fillMaxWidth()
								.background(Color(0xFF181D1A))
								.clickable(
									onClick = { callback(SettingsEvent.IncreaseTextSize) }
								),
							contentAlignment = Alignment.Center
						) {
							Icon(
								painter = painterResource(R.drawable.style_preview_background),
								contentDescription = null,
								tint = Color.White
							)
						}
						// The lower half sends DecreaseTextSize, mirroring the upper half.
						Box(
							modifier = Modifier
								.weight(1f)
								.background(Color(0xFF181D1A))
								.fillMaxWidth()
								.clickable(
									onClick = { callback(SettingsEvent.DecreaseTextSize) }
								),
							contentAlignment = Alignment.Center
						) {
							Icon(
								painter = painterResource(R.drawable.ic_close),
								contentDescription = null,
								tint = Color.White
							)
						}
					}
				}
			}
			else -> {
				Row(
					modifier = Modifier
						.fillMaxSize(),
					verticalAlignment = Alignment.CenterVertically
				) {
					Row(
						modifier = Modifier
							.weight(1f)
							.clickable(
								onClick = { callback(SettingsEvent.ChangeBackgroundColor) }
							).padding(
								horizontal = 12.dp
							),
						horizontalArrangement = Arrangement.spacedBy(8.dp)
					) {
						// This circle swatch shows the background colour and has a thin border in
						// the device border colour drawn over it.
						Box(
							modifier = Modifier
								.size(29.dp)
								.background(Color(state.captionBackgroundColor), CircleShape)
								.border(BorderStroke(0.5.dp, colorResource(R.color.device_border)), CircleShape)
						)
						// With the state's default colour of 0 this prints "#00000000".
						Text(
							// printed as an unsigned ARGB value
							text = String.format("#%08X", state.captionBackgroundColor.toLong() and 0xFFFFFFFFL),
							color = colorResource(R.color.normal_text_color),
							fontSize = 20.sp,
							fontFamily = FontFamily(Font(R.font.poppins_medium))
						)
					}
				}
			}
		}
	}
}
