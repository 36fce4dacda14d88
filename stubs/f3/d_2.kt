// stands in for Room's TableInfo.Index (hands on to androidx.room.util.TableInfo.Index)
package f3

typealias d_2 = androidx.room.util.TableInfo.Index
