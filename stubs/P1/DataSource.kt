// Stands in for media3 DataSource (the upstream a request reads); hands on to nothing: media3 is not served here.
package P1

interface DataSource
