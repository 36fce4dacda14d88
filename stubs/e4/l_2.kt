// Stands in for the analytics SDK's file-download callback; hands on to whoever implements it.
package e4

import java.io.File

interface l_2 {
    fun c(file: File)
}
