// Stands in for the app's local store service (not rebuilt; no member is called).
package a7

class LocalStore
