// Stands in for androidx.activity's ActivityResult under its minified name; hands on to it.
package f

typealias a_2 = androidx.activity.result.ActivityResult
