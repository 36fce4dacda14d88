// Stands in for the ML Kit model-download argument passed as Conditions.INSTANCE; hands on to nothing.
package x6

object Conditions
