// Stands in for the in-app review service's interface (not rebuilt; no member is called).
package app.reviews.api

interface ReviewPrompt
