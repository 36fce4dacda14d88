// Stand-in for foundation's ColumnScopeInstance under an obfuscated name (typealias of ColumnScope; members in the callers' packages).
package z

typealias u_2 = androidx.compose.foundation.layout.ColumnScope
