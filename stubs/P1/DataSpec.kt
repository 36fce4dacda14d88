// Stands in for media3 DataSpec (where a request reads); hands on to nothing: media3 is not served here.
package P1

class DataSpec
