// Stands in for androidx.activity's ActivityResultCallback under its minified name; hands on to it.
package f

typealias b_2 = androidx.activity.result.ActivityResultCallback<Any?>
