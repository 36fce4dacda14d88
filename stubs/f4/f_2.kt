// Stands in for the analytics SDK's model utilities (the model directory); holds the directory set at start.
package f4

import java.io.File

object f_2 {
    @JvmStatic
    var mlDir: File? = null

    @JvmStatic
    fun b(): File? = mlDir
}
