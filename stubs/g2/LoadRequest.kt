// Stands in for media3 Loader.Loadable (what a loader runs); hands on to nothing: media3 is not served here.
package g2

interface LoadRequest
