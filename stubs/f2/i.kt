// Stands in for media3's track-selector parameters; hands on to nothing: it holds no setting the callers read.
package f2

class i
