package home

import app.captions.Caption

/** The home screen: whether the user is premium and the caption language picked (null until one is). */
data class HomeState(val isPremium: Boolean = false, val language: Caption? = null)
