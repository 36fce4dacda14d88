// Stands in for ML Kit's default download conditions (hands on to A6.ModelManager.download).
package x6

object Conditions
