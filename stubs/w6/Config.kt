// Stands in for the remote configuration the session view model is given (not rebuilt; no member is called).
package w6

class Config
