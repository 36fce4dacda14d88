// Stands in for the analytics SDK's crash-report type; hands on to nothing: the SDK is not rebuilt.
package app.report

enum class ReportType { CrashReport, CrashShield }
