// Stands in for the in-app review service (not rebuilt; no member is called).
package app.reviews

import app.reviews.api.ReviewPrompt

class ReviewPromptImpl : ReviewPrompt
