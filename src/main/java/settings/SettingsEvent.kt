package settings

/** What the settings screen sends to its view model. */
sealed interface SettingsEvent {
	object SelectUiLanguage : SettingsEvent
	object ChangeTextColor : SettingsEvent
	object ChangeBackgroundColor : SettingsEvent
	object IncreaseTextSize : SettingsEvent
	object DecreaseTextSize : SettingsEvent
	object ToggleShowOnlyTranslation : SettingsEvent
	/** OK in an open colour dialog: the colour picked, as ARGB. */
	data class ColorConfirmed(val color: Int) : SettingsEvent
	object DismissTextColor : SettingsEvent
	object DismissBackgroundColor : SettingsEvent
	object Close : SettingsEvent
}
